/*
 * Registers Allot as the only entry here that maps IPay, alongside IUser.
 */
package com.ym.sdk.register;

import com.ym.sdk.router.IRegisterRouter;

public final class SDKRegisterf2febeced implements IRegisterRouter {
    @Override
    public String getName() {
        return "Allot";
    }

    @Override
    public String getSdkClass() {
        return "com.ym.sdk.allot.AllotSDK";
    }

    @Override
    public String getPluginClass() {
        return "{\"com.ym.sdk.base.IUser\":\"com.ym.sdk.allot.AllotUser\",\"com.ym.sdk.base.IPay\":\"com.ym.sdk.allot.AllotPay\"}";
    }

    @Override
    public Integer getLevel() {
        // Integer.MAX_VALUE is the largest possible Integer, so no other registration can report a
        // higher level.
        return Integer.MAX_VALUE;
    }
}

/*
 * Describes the XiaoMiSDK registration with its entry class, a JSON object mapping IApp and IUser
 * to XiaoMi classes, and a level.
 */
package com.ym.sdk.register;

import com.ym.sdk.router.IRegisterRouter;

public final class SDKRegister85e784681 implements IRegisterRouter {
    @Override
    public String getName() {
        return "XiaoMiSDK";
    }

    @Override
    public String getSdkClass() {
        return "com.ym.sdk.xiaomi.XiaoMiSDK";
    }

    @Override
    public String getPluginClass() {
        return "{\"com.ym.sdk.base.IApp\":\"com.ym.sdk.xiaomi.XiaoMiSDKApp\",\"com.ym.sdk.base.IUser\":\"com.ym.sdk.xiaomi.XiaoMiSDKUser\"}";
    }

    @Override
    public Integer getLevel() {
        // Level 1 is lower than the 50 that most sibling registrations here return.
        return 1;
    }
}

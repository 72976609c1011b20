/*
 * Checks that each of six register classes reports, through IRegisterRouter, the name, SDK class,
 * level and plugin map this test expects. read() flattens one register into a single string, which
 * routerReadsEachRegister() compares with a literal.
 */
package com.ym.sdk.register;

import static org.junit.Assert.assertEquals;

import com.ym.sdk.router.IRegisterRouter;

import org.json.JSONObject;
import org.junit.Test;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class SDKRegisterTest {

    /** What the router reads of a register: name, SDK class, level, and plugin interface -> class. */
    private static String read(IRegisterRouter register) throws Exception {
        JSONObject plugins = new JSONObject(register.getPluginClass());
        // A TreeMap sorts the keys, so the expected text does not depend on the key order of the
        // JSON that getPluginClass() returns.
        Map<String, String> map = new TreeMap<>();
        for (Iterator<String> keys = plugins.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Only the com.ym.sdk.base. prefix is cut: com.ym.sdk.base.IUser becomes IUser, while
            // a key without that prefix stays whole.
            map.put(key.replace("com.ym.sdk.base.", ""), plugins.getString(key));
        }
        // Map.toString prints its entries as {key=value, key=value}, the form each expected
        // literal ends with.
        return register.getName() + " " + register.getSdkClass() + " " + register.getLevel() + " " + map;
    }

    @Test
    public void routerReadsEachRegister() throws Exception {
        assertEquals("UMSDK com.ym.sdk.umsdk.UMSDK 50 {IApp=com.ym.sdk.umsdk.UMSDKApp, IStats=com.ym.sdk.umsdk.UMSDKStats, IUser=com.ym.sdk.umsdk.UMSDKUser}",
                read(new SDKRegister2df6364e0()));
        assertEquals("AdSDK com.ym.sdk.ymad.AdSDK 50 {IUser=com.ym.sdk.ymad.AdSDKUser}", read(new SDKRegister540d8e6eb()));
        assertEquals("XiaoMiSDK com.ym.sdk.xiaomi.XiaoMiSDK 1 {IApp=com.ym.sdk.xiaomi.XiaoMiSDKApp, IUser=com.ym.sdk.xiaomi.XiaoMiSDKUser}",
                read(new SDKRegister85e784681()));
        assertEquals("AdAppSdk com.ym.sdk.ymad.AdApplication 50 {IApp=com.ym.sdk.ymad.AdAppSdkApp}", read(new SDKRegisterbd9c3f920()));
        assertEquals("SmallProgramSDK com.xm.smallprogram.SmallProgramSDK 50 {IStats=com.xm.smallprogram.SmallProgramSDKStats, IUser=com.xm.smallprogram.SmallProgramSDKUser}",
                read(new SDKRegisterc48a6c0d2()));
        // String concatenation prints Integer.MAX_VALUE as 2147483647.
        assertEquals("Allot com.ym.sdk.allot.AllotSDK " + Integer.MAX_VALUE + " {IPay=com.ym.sdk.allot.AllotPay, IUser=com.ym.sdk.allot.AllotUser}",
                read(new SDKRegisterf2febeced()));
    }
}

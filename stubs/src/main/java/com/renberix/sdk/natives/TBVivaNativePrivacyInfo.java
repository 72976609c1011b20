/*
 * Stand-in for the TBViva mediation SDK (outside code, not in this project): the app info of a native ad.
 */
package com.renberix.sdk.natives;

public class TBVivaNativePrivacyInfo extends TBVivaNativeData.AppInfo {

    public TBVivaNativePrivacyInfo(String appName, String versionName, long appSize, String packageName, String developerName,
                                   String privacyUrl, String functionDescUrl, String permissionsUrl, String descriptionUrl) {
        super(appName, versionName, appSize, packageName, developerName, privacyUrl, functionDescUrl, permissionsUrl, descriptionUrl);
    }
}

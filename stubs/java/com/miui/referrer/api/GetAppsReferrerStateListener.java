/*
 * Stand-in for the optional Xiaomi install-referrer API's GetAppsReferrerStateListener
 * (com.miui.referrer:homereferrer is not served). AppsFlyer looks its client up by name and skips
 * the feature when absent, but HotSpot's verifier needs this interface to load AppsFlyer's
 * classes: without it the first AppsFlyerLib.init() on the JVM host throws NoClassDefFoundError.
 */
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}

// Stand-in for the RevSDK ad SDK's settings: no ads, no network.
package com.revsdk.pub.settings;

public class GlobalSettings {
    public static boolean ENABLE_EXTERNAL_SETTINGS = false;
}

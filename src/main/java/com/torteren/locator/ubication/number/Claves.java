/*
 * Supplies the app and ad-unit keys that RevSDK reads through the two ad-network interfaces this
 * class implements. Each method returns a fixed literal, so changing a key means editing the
 * string here; nothing is read from resources or files.
 */
package com.torteren.locator.ubication.number;

import com.revsdk.pub.settings.models.IAdMob;
import com.revsdk.pub.settings.models.IStartApp;

public class Claves implements IStartApp, IAdMob {

    //for StartApp
    @Override
    public String appID() {
        return "YOUR_STARTAPP_APP_ID";
    }

    @Override
    public String developerID() {
        return "YOUR_STARTAPP_DEVELOPER_ID";
    }

    //for adMob
    @Override
    public String initializeKey() {

        return "YOUR_ADMOB_APP_ID";
    }

    @Override
    public String bannerKey() {
        return "YOUR_ADMOB_BANNER_UNIT_ID";
    }

    @Override
    public String interstitialKey() {
        return "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    }

    @Override
    public String videoRewardKey() {
        return "";
    }
}

// Stand-in for the RevSDK ad SDK's AdMob keys: no ads, no network.
package com.revsdk.pub.settings.models;

public interface IAdMob {
    String initializeKey();

    String bannerKey();

    String interstitialKey();

    String videoRewardKey();
}

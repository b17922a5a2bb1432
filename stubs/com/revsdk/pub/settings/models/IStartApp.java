// Stand-in for the RevSDK ad SDK's StartApp keys: no ads, no network.
package com.revsdk.pub.settings.models;

public interface IStartApp {
    String appID();

    String developerID();
}

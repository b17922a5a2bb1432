// Stand-in for the RevSDK ad SDK's launcher screen base: no ads, no network.
package com.revsdk.pub;

public class MainRevSDK extends ActivityRevSDK {
}

package com.applovin.sdk;

// Stand-in for AppLovin's AppLovinSdkConfiguration (not served here): handed to the initialisation listener.
public class AppLovinSdkConfiguration {
}

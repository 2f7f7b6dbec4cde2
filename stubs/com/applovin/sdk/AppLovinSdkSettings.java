package com.applovin.sdk;

import android.content.Context;

// Stand-in for AppLovin's AppLovinSdkSettings (not served here): accepts the settings, which nothing reads.
public class AppLovinSdkSettings {
    public AppLovinSdkSettings(Context context) {
    }

    public void setMuted(boolean muted) {
    }

    public void setVerboseLogging(boolean verboseLogging) {
    }

    public void setExceptionHandlerEnabled(boolean enabled) {
    }

    public void setLocationCollectionEnabled(boolean enabled) {
    }
}

/*
 * Both getInstance overloads ignore their arguments and return one shared instance.
 */
package com.applovin.sdk;

import android.content.Context;

// Stand-in for AppLovin's AppLovinSdk (not served here): no ad service; initialising reports at once.
public class AppLovinSdk {
    private static final AppLovinSdk INSTANCE = new AppLovinSdk();

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static AppLovinSdk getInstance(String sdkKey, AppLovinSdkSettings settings, Context context) {
        return INSTANCE;
    }

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        listener.onSdkInitialized(new AppLovinSdkConfiguration());
    }

    public void setMediationProvider(String provider) {
    }
}

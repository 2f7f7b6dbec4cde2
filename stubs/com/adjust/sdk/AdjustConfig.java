package com.adjust.sdk;

import android.content.Context;

// Stand-in for the Adjust SDK's AdjustConfig (not served here): accepts the settings, which nothing reads.
public class AdjustConfig {
    /**
     * Keeps no argument, unlike Adjust's config, which stores them.
     */
    public AdjustConfig(Context context, String appToken, String environment) {
    }

    public void setAppSecret(long secretId, long info1, long info2, long info3, long info4) {
    }

    public void setSendInBackground(boolean sendInBackground) {
    }

    public void setLogLevel(LogLevel logLevel) {
    }

    public void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
    }
}

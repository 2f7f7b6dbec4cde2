package app.context;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnAttributionChangedListener;

import app.config.ConfigConstants;
import app.util.Preferences;
import app.ui.screens.StringDecoder;

public class AdjustTracker implements Application.ActivityLifecycleCallbacks, OnAttributionChangedListener {
    public static volatile AdjustTracker instance;

    public static AdjustTracker getInstance() {
        if (instance == null) {
            synchronized (AdjustTracker.class) {
                if (instance == null) {
                    instance = new AdjustTracker();
                }
            }
        }
        return instance;
    }

    public void init(Application context) {
        String BuildConfig_ADJUST_TOKEN = StringDecoder.decode("",
                "");
        StringDecoder.decode("", "");
        String BuildConfig_ADJUST_ENV = StringDecoder.decode("",
                "");

        AdjustConfig config = new AdjustConfig(context, BuildConfig_ADJUST_TOKEN, BuildConfig_ADJUST_ENV);
        config.setAppSecret(
                ConfigConstants.appSecretId,
                ConfigConstants.appSecretInfo1,
                ConfigConstants.appSecretInfo2,
                ConfigConstants.appSecretInfo3,
                ConfigConstants.appSecretInfo4
        );
        config.setSendInBackground(true);
        config.setLogLevel(LogLevel.ERROR);
        config.setOnAttributionChangedListener(this);
        Adjust.onCreate(config);
        context.registerActivityLifecycleCallbacks(this);

        EventTracker.trackEvent(StringDecoder.decode("",
                ""), "",
                "");
        Preferences.putBoolean(StringDecoder.decode("", ""), true);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        Adjust.onPause();
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        Adjust.onResume();
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    @Override
    public void onAttributionChanged(AdjustAttribution attribution) {
        RewardBridge.sendAttribution(attribution);
    }

}

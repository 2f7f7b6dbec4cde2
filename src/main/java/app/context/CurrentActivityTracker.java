package app.context;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicReference;

import valrevex.wnls.lkuk.app.MainApplication;
import app.util.ActivityLifecycleHelper;
import app.util.IntentLauncher;
import app.ui.screens.StringDecoder;

public class CurrentActivityTracker implements Application.ActivityLifecycleCallbacks {

    public static final String TAG = StringDecoder.decode("",
            "");
    public static AtomicReference<Activity> currentActivity;

    public static Application getApplication() {
        return MainApplication.getApplication();
    }

    public static void setActivity(Activity activity) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            if (currentActivity == null) {
                currentActivity = new AtomicReference<>();
            }
            currentActivity.set(activity);
        }
    }

    public static void clearActivity(Activity activity) {
        if (currentActivity == null) {
            currentActivity = new AtomicReference<>();
        }
        if (currentActivity.get() != null && activity != null) {
            if (activity.hashCode() == currentActivity.get().hashCode() && currentActivity.get().equals(activity)) {
                currentActivity.set(null);
            }
        }
    }

    public static Activity getCurrentActivity() throws Exception {
        if (currentActivity == null) {
            currentActivity = new AtomicReference<>();
        }
        Activity foundActivity = IntentLauncher.findActivity();
        if (IntentLauncher.isValid(foundActivity)) {
            currentActivity.set(foundActivity);
            return foundActivity;
        }
        if (!IntentLauncher.isValid(currentActivity.get())) {
            ActivityLifecycleHelper.report(TAG);
            throw new Exception(StringDecoder.decode("",
                    ""));
        }
        return currentActivity.get();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        setActivity(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        setActivity(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        setActivity(activity);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        setActivity(activity);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        clearActivity(activity);
    }

}

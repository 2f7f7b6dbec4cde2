/*
 * Writes debug and info logs through android.util.Log only while the shared Settings has logging
 * enabled, and under its current tag. Settings is a single static instance, so any change made
 * through getSettings applies to every later log call. Settings also holds a retry count and a
 * load timeout that nothing in this class reads.
 */
package app.util;

import android.util.Log;

/**
 * Logs to android.util.Log under the tag and switch kept in {@link #getSettings()}.
 */
public class Logger {

    private static final Settings settings = new Settings();

    public static Settings getSettings() {
        return settings;
    }

    public static void log(String msg) {
        if (settings.enabled) {
            // String.valueOf turns a null message into the text "null" instead of passing null on
            // to Log.
            Log.d(settings.tag, String.valueOf(msg));
        }
    }

    public static void logDebug(String msg) {
        // Same as log, at debug level.
        log(msg);
    }

    public static void logInfo(String msg) {
        if (settings.enabled) {
            Log.i(settings.tag, String.valueOf(msg));
        }
    }

    public static class Settings {
        public boolean enabled = true;
        public String tag = Logger.class.getSimpleName();
        public int retryCount;
        public int loadTimeout;

        // Logging on or off.
        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        // The tag the logs are written under.
        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setRetryCount(int retryCount) {
            this.retryCount = retryCount;
        }

        public void setLoadTimeout(int loadTimeout) {
            this.loadTimeout = loadTimeout;
        }
    }
}

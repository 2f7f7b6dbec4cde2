/*
 * Every call looks up the application context from CurrentActivityTracker and asks it for the
 * package-named preferences file again. The platform keeps one SharedPreferences instance per
 * name, so repeated calls cost only a lookup, not a reload. Getters take a default, and the put
 * methods write with apply; saveString can commit instead.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.context.CurrentActivityTracker;
import app.ui.screens.StringDecoder;

/**
 * The app's SharedPreferences: one file, named after the package. A key that holds a value of
 * another type answers the default.
 */
public class Preferences {

    private static SharedPreferences getPrefs() {
        Context context = CurrentActivityTracker.getApplication();
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        try {
            // For example, getString on a key that holds an int returns defValue instead of
            // throwing.
            return getPrefs().getString(key, defValue);
        } catch (ClassCastException otherType) {
            return defValue;
        }
    }

    public static int getInt(String key, int defValue) {
        try {
            return getPrefs().getInt(key, defValue);
        } catch (ClassCastException otherType) {
            return defValue;
        }
    }

    public static boolean getBoolean(String key, boolean defValue) {
        try {
            return getPrefs().getBoolean(key, defValue);
        } catch (ClassCastException otherType) {
            return defValue;
        }
    }

    public static long getLong(String key, long defValue) {
        try {
            return getPrefs().getLong(key, defValue);
        } catch (ClassCastException otherType) {
            return defValue;
        }
    }

    public static float getFloat(String key, float defValue) {
        try {
            return getPrefs().getFloat(key, defValue);
        } catch (ClassCastException otherType) {
            return defValue;
        }
    }

    public static void putString(String key, String value) {
        // apply updates the in-memory copy at once and writes to disk in the background, so reads
        // in this process see the new value straight away.
        getPrefs().edit().putString(key, value).apply();
    }

    public static void putInt(String key, int value) {
        getPrefs().edit().putInt(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        getPrefs().edit().putBoolean(key, value).apply();
    }

    public static void putLong(String key, long value) {
        getPrefs().edit().putLong(key, value).apply();
    }

    public static void saveString(String key, String value, boolean commit) {
        SharedPreferences.Editor editor = getPrefs().edit().putString(key, value);
        // commit blocks until the value is on disk and returns a success flag, which this method
        // ignores.
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public static void setUnlocked(boolean unlocked) {
        // Stores the flag under a decoded key; reading it back needs getBoolean with the same
        // decoded key.
        putBoolean(StringDecoder.decode("", ""), unlocked);
    }
}

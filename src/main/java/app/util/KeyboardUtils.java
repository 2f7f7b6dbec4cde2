package app.util;

import android.app.Activity;

/**
 * Hides the soft keyboard for an activity by delegating to the utilcode library's KeyboardUtils.
 */
public class KeyboardUtils {

    public static void hideSoftKeyboard(Activity activity) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity);
    }
}

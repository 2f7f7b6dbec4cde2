/*
 * Follows the app's launch chain from the package's launch intent. Each step builds the named
 * activity through setup, drains ready main-thread tasks, prints the visible texts and then
 * follows the intent that activity started. The chain stops when no intent is started or after
 * five screens. Afterwards every log entry whose tag starts with Cocos2dxJavascript is printed.
 * collectTexts walks the view tree depth-first.
 */
package launch;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android would, with Robolectric as the host: the manifest's Application, then the
 * launcher activity, then each activity it hands over to. Prints what each screen shows and what the
 * JavaScript bridge received. Run: mvn -q test -Dtest=launch.Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The cap of five stops activities that keep starting one another; the null check ends the
        // chain when nothing new was started.
        for (int i = 0; intent != null && i < 5; i++) {
            // The class is resolved by name, and asSubclass throws ClassCastException if the
            // component is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Runs tasks already due on the main thread, so work posted during setup takes effect
            // before the texts are read.
            ShadowLooper.idleMainLooper();
            StringBuilder texts = new StringBuilder();
            collectTexts(activity.getWindow().getDecorView(), texts);
            System.out.println("screen: " + type.getName() + (activity.isFinishing() ? " (finished)" : "")
                    + " texts: [" + texts + "]");
            // Returns the intent this activity started, or null, which ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.startsWith("Cocos2dxJavascript")) {
                System.out.println("javascript bridge: " + item.msg);
            }
        }
    }

    private static void collectTexts(View view, StringBuilder out) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, and entries are joined with ", " in tree order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(out.length() > 0 ? ", " : "").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}

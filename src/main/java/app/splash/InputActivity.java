/*
 * Screen with a text field and a submit button, built on ButterKnifeActivity. A submit stores the
 * trimmed entry and sets the unlocked and session-active flags when two decoded strings match. A
 * similar comparison decides whether the entry container is shown at all. Music pauses and resumes
 * with the activity, and a touch release that no view handled hides the keyboard by moving focus
 * to a placeholder view.
 */
package app.splash;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.numbermaster.game.R;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import app.ui.screens.StringDecoder;
import app.ui.screens.AdConstants;
import app.media.BackgroundMusic;
import app.media.ClickThrottle;
import app.util.ActivityTracker;
import app.util.KeyboardUtils;
import app.util.Preferences;
import app.util.SessionManager;

public class InputActivity extends ButterKnifeActivity {
    public LinearLayout containerLayout;
    public View focusView;
    public EditText inputField;
    public TextView submitButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTracker.setVisible(this, false);
        
        // Both close controls behave the same: play the close sound at full volume, then finish.
        findViewById(R.id.fj).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BackgroundMusic.getInstance().loadSound(1.0f, R.raw.close);
                finish();
            }
        });
        findViewById(R.id.fl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BackgroundMusic.getInstance().loadSound(1.0f, R.raw.close);
                finish();
            }
        });
        
        // initViews looks views up by id, so it depends on super.onCreate having already set the
        // layout.
        initViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.a4;
    }

    @Override
    public void onPause() {
        super.onPause();
        BackgroundMusic.getInstance().setPlaying(false);
    }

    @Override
    public void onResume() {
        // super.onResume runs first, so the ActivityTracker updates in the base class happen
        // before music restarts.
        super.onResume();
        BackgroundMusic.getInstance().setPlaying(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent only gets events no view consumed, so a release over empty space
        // hides the keyboard.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            KeyboardUtils.hideSoftKeyboard(this);
            hideKeyboard();
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        DetectTouchUtils.activityOnTouch("butterknife", ev);
        return super.dispatchTouchEvent(ev);
    }

    public final void hideKeyboard() {
        ensureFocusView();
        // After focus is cleared, Android gives it to the first focusable view, which
        // ensureFocusView has just made the placeholder, so the input field loses focus.
        getWindow().getDecorView().clearFocus();
    }

    // Keeps a focusable placeholder as the decor view's first child so focus can leave the input field.
    public final void ensureFocusView() {
        if (focusView == null) {
            focusView = new View(this);
            focusView.setFocusable(true);
            focusView.setFocusableInTouchMode(true);
        }
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        // Re-adding only when it is not already the first child stops repeated calls from stacking
        // copies. A placeholder attached elsewhere is detached first because a view can have only
        // one parent.
        if (decorView.getChildAt(0) != focusView) {
            if (focusView.getParent() != null) {
                ((ViewGroup) focusView.getParent()).removeView(focusView);
            }
            decorView.addView(focusView, 0);
        }
    }

    public final void initViews() {
        containerLayout = findViewById(R.id.fy);
        inputField = findViewById(R.id.db);
        submitButton = findViewById(R.id.p_);
        
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A throttled tap returns before the field is read.
                if (ClickThrottle.checkThrottle()) {
                    return;
                }
                String input = inputField.getText().toString().trim();
                submitCode(input);
            }
        });
        
        String decoded2 = StringDecoder.decode("", "");
        String target2 = StringDecoder.decode("", "");
        // The container is shown only when the two decoded values match ignoring case. Otherwise
        // GONE also removes it from layout.
        if (decoded2.equalsIgnoreCase(target2)) {
            containerLayout.setVisibility(View.VISIBLE);
        } else {
            containerLayout.setVisibility(View.GONE);
        }
    }

    public final void submitCode(String input) {
        // The click handler trims the text first, so blank and whitespace-only entries end up here
        // and store nothing.
        if (TextUtils.isEmpty(input)) {
            return;
        }
        String decoded = StringDecoder.decode("", "");
        String decoded4 = StringDecoder.decode("", "");
        // On a match, the unlock flag, the entered text under AdConstants.prefKey and the active
        // session are all set. Without a match, the submit has no effect.
        if (decoded.equalsIgnoreCase(decoded4)) {
            Preferences.setUnlocked(true);
            Preferences.saveString(AdConstants.prefKey, input, true);
            SessionManager.setSessionActive(true);
        }
    }
}

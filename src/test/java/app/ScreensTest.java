/*
 * Robolectric tests for two screens: the withdraw screen's channel picker, withdraw button and
 * close button, and a code-entry screen that stores a code and starts a session. setUp resets the
 * static reward type, last click time and session flag, all of which would otherwise carry over
 * from earlier tests. click() performs a click and drains the main looper so posted work, toasts
 * included, finishes before assertions.
 */
package app;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.android.game.activity.MineActivityImpl;
import com.fensavio.game.activity.MineActivity;
import com.fensavio.game.response.WithdrawResponse;
import com.numbermaster.game.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import app.media.ClickThrottle;
import app.splash.InputActivity;
import app.util.JsonHelper;
import app.util.SessionManager;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void setUp() {
        MineActivityImpl.rewardType = 1;
        // Cleared so a click made in an earlier test does not count against the first click here.
        ClickThrottle.lastCallTime = 0;
        SessionManager.sessionActive = false;
    }

    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void withdrawScreenChannelsWithdrawAndClose() {
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        // The conditions row starts hidden.
        assertEquals(View.GONE, mine.rlConditions.getVisibility());
        // Choosing a channel sets channel to its number and moves the selected mark to that row.
        click(mine.rlChannelTwo);
        assertEquals(2, mine.channel);
        assertEquals(View.GONE, mine.ivChannelOneSelected.getVisibility());
        assertEquals(View.VISIBLE, mine.ivChannelTwoSelected.getVisibility());
        click(mine.rlChannelOne);
        assertEquals(1, mine.channel);
        assertEquals(View.VISIBLE, mine.ivChannelOneSelected.getVisibility());
        assertEquals(View.GONE, mine.ivChannelTwoSelected.getVisibility());

        // No stored tiers (nothing decrypts without the hidden cipher): withdraw does nothing.
        click(mine.tvWithdrawBtn);
        assertNull(ShadowToast.getLatestToast());
        assertFalse(mine.isFinishing());
        // A tier whose conditions are not finished answers with its button toast.
        mine.amounts = Collections.singletonList(JsonHelper.fromJson(
                "{\"amount\":\"5\",\"ruleGroup\":{\"btn_toast\":\"Not yet\",\"finish_status\":0}}",
                WithdrawResponse.Amount.class));
        // finish_status 0 makes the button show the tier's btn_toast text.
        click(mine.tvWithdrawBtn);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("Not yet", toast.getText().toString());
        // With finish_status 1 no new toast appears (the count stays 1) and the screen stays open.
        mine.amounts.get(0).getRuleGroup().setFinish_status(1);
        click(mine.tvWithdrawBtn);
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(mine.isFinishing());

        // The close icon finishes the screen.
        click(mine.ivClose);
        assertTrue(mine.isFinishing());
    }

    @Test
    public void codeEntryScreen() {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
        // The value under the "" key before the screen runs; a blank entry must leave it
        // unchanged.
        Object before = prefs.getAll().get("");
        InputActivity input = Robolectric.buildActivity(InputActivity.class).setup().get();
        assertEquals(View.VISIBLE, input.containerLayout.getVisibility());

        // Whitespace-only input is refused: nothing is stored and no session starts.
        input.inputField.setText("  ");
        click(input.submitButton);
        assertEquals(before, prefs.getAll().get(""));
        assertFalse(SessionManager.sessionActive);

        // Cleared again so the second submit is not treated as coming too soon after the first.
        ClickThrottle.lastCallTime = 0;
        // Worked: the stored code is " abc1 " trimmed to "abc1".
        input.inputField.setText(" abc1 ");
        click(input.submitButton);
        // The hidden codes are equal (""), so the code is taken; flag and code share the hidden key "",
        // and the code, written last, is what it holds.
        assertEquals("abc1", prefs.getAll().get(""));
        assertTrue(SessionManager.sessionActive);
        assertFalse(input.isFinishing());

        // R.id.fj and R.id.fl each finish the screen; a second instance is built for fl because
        // the first is already finishing.
        click(input.findViewById(R.id.fj));
        assertTrue(input.isFinishing());
        InputActivity second = Robolectric.buildActivity(InputActivity.class).setup().get();
        click(second.findViewById(R.id.fl));
        assertTrue(second.isFinishing());
    }
}

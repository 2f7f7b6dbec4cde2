package app.splash;

import android.content.Intent;
import android.os.Bundle;

import com.android.game.MainActivity;
import com.numbermaster.game.R;

import app.context.RewardBridge;

/**
 * Entry screen that starts tracking through RewardBridge, then opens MainActivity at once and
 * finishes itself so it does not stay on the back stack.
 */
public class SplashActivity extends ButterKnifeActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RewardBridge.initTracking(this);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.splash;
    }
}

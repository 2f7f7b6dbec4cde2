package valrevex.wnls.lkuk.app;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import com.bytedance.R;
import com.fensavio.game.bean.DefaultConfigBean;

import app.ui.screens.StringDecoder;
import app.config.ConfigConstants;
import app.context.AdjustTracker;
import app.context.AppPrefs;
import app.context.CurrentActivityTracker;
import app.context.RewardBridge;
import app.util.Logger;
import app.util.ProcessInfo;

public class MainApplication extends Application {
    static {
        // The decoded value is not kept
        StringDecoder.decode("", "");
    }

    public static Application getApplication() {
        return mApplication;
    }

    public static MainApplication mApplication;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        mApplication = this;
        RewardBridge.installMultiDex(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mApplication = this;
        if (ProcessInfo.isMainProcess()) {
            Logger.log(StringDecoder.decode("", ""));
            if (ConfigConstants.whitePackage) {
                return;
            }
            registerActivityLifecycleCallbacks(new CurrentActivityTracker());
            RewardBridge.initSdk(this, new DefaultConfigBean.Builder().appCode(StringDecoder.decode("", ""))
                    .appName(getString(R.string.app_name))
                    .appVersionCode(106)
                    .appVersionName(StringDecoder.decode("", ""))
                    .channel(StringDecoder.decode("", ""))
                    .debug(false)
                    .build());
            if (AppPrefs.isAdjustEnabled()) {
                AdjustTracker.getInstance().init(this);
            }
        }
        String processName = ProcessInfo.getProcessName();
        if (processName != null && !processName.equals(getPackageName())) {
            // All processes except the main process set the WebView data directory name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WebView.setDataDirectorySuffix(ProcessInfo.getProcessName());
            }
        }
    }

}

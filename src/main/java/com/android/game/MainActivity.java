package com.android.game;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.android.game.activity.MineActivityImpl;
import com.fensavio.game.activity.MineActivity;
import com.fensavio.game.request.ZeusEvent;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.cocos2dx.javascript.SDKWrapper;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONObject;

import app.ui.screens.StringDecoder;
import app.config.ConfigConstants;
import app.config.IntConfig;
import app.util.Logger;
import app.util.Preferences;
import app.util.IntentLauncher;
import app.context.RewardBridge;
import app.context.EventTracker;
import app.context.MaxAdManager;
import app.context.AppPrefs;
import app.context.CurrentActivityTracker;
import app.splash.ButterKnifeCocosActivity;
import app.media.NotificationHelper;
import app.media.CryptoUtils;
import app.util.ActivityTracker;
import app.util.ActivityLifecycleHelper;

public class MainActivity extends ButterKnifeCocosActivity {


  public void setActivity() {
    CurrentActivityTracker.setActivity(this);
  }

  public static void PrivacyPolicy() {
    Uri uri =
        Uri.parse(StringDecoder.decode("",""));
    Intent intent = new Intent(StringDecoder.decode("",""), uri);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    IntentLauncher.launch(intent);
  }

  public static void TermsofUse() {
    Uri uri =
        Uri.parse(StringDecoder.decode("",""));
    Intent intent = new Intent(StringDecoder.decode("",""), uri);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    IntentLauncher.launch(intent);
  }

  public static void buryPoint(String id, String key, String value) {
    if (ConfigConstants.whitePackage) {
      return;
    }
    EventTracker
        .trackEvent(StringDecoder.decode("","") + id,key,value);
  }

  public static void buryZeusEvent(String event, String money) {
    if (ConfigConstants.whitePackage) {
      return;
    }
    ZeusEvent zeusEvent = new ZeusEvent();
    zeusEvent.setEvent(event);
    zeusEvent.setMoney(money);
    EventTracker.trackZeusEvent(zeusEvent);
  }


  public static void moneyDrawCash() {
    if (ConfigConstants.whitePackage) {
      return;
    }
    EventTracker
        .trackEvent(StringDecoder.decode("",""),
        StringDecoder.decode("",""),
        StringDecoder.decode("",""));
    MineActivityImpl.setRewardType(1);
    MineActivity.open(Cocos2dxActivity.getContext());
  }

  public static void coinDrawCash() {
    if (ConfigConstants.whitePackage) {
      return;
    }
    EventTracker
        .trackEvent(StringDecoder.decode("",""),
        StringDecoder.decode("",""),
        StringDecoder.decode("",""));
    MineActivityImpl.setRewardType(0);
    MineActivity.open(Cocos2dxActivity.getContext());
  }

  public static void showWithdraw() {
    if (ConfigConstants.whitePackage) {
      return;
    }
    EventTracker.trackEvent(StringDecoder.decode("",""),StringDecoder.decode("",""),"");
    MineActivity.open(Cocos2dxActivity.getContext());

  }

  public static int getmaxValueReward() {
    if (ConfigConstants.whitePackage) {
      return 2000;
    }
    return RewardBridge.computeWithdrawTarget();
  }

  public static String getTotalReward() {
    if (ConfigConstants.whitePackage) {
      return StringDecoder.decode("","");
    }
    Logger.log(StringDecoder.decode("",""));
    NotificationHelper.getInstance().checkEnabled();
    return AppPrefs.getBalance();
  }

  public static void getMergeReward() {
    if (ConfigConstants.whitePackage) {
      return;
    }
    RewardBridge.fetchProfitInfo();
  }

  public static void getEveryRewardAmount() {
  }

  public static void showInterstitialAd() {
    if (ConfigConstants.whitePackage) {
      return;
    }
    if (AppPrefs.isFirstRun()) {
      EventTracker.trackEvent(StringDecoder.decode("",""),StringDecoder.decode("","")+AppPrefs.isFirstRun(),StringDecoder.decode("",""));
      RewardBridge.sendInstallEvent();
      return;
    }
    boolean isShow = MaxAdManager.getInstance().showInterstitial(true);
    if (!isShow) {
      RewardBridge.sendInstallEvent();
    }
  }

  public static void showVideoAd() {
    if (ConfigConstants.whitePackage) {
      return;
    }
    if (AppPrefs.isFirstRun()) {
      EventTracker.trackEvent(StringDecoder.decode("",""),StringDecoder.decode("","")+AppPrefs.isFirstRun(),StringDecoder.decode("",""));
      RewardBridge.sendInstallEvent();
      return;
    }
    MaxAdManager.getInstance().showRewarded();
  }

  public static String getServerIP() {
    String result = IntConfig.getServerAddress();
    // Strip a trailing separator from the address
    if (!TextUtils.isEmpty(result)&&result.contains(StringDecoder.decode("","")
    )&&result.lastIndexOf(StringDecoder.decode("",""))==result.length()-1){
      result = result.substring(0,result.length()-1);
    }
    Logger.log(result);
    return result;
  }

  public static String getLanguage() {
    return RewardBridge.getSupportedLanguage();
  }

  public static void buryPoint(String id, String key) {
    if (ConfigConstants.whitePackage) {
      return;
    }
    EventTracker
        .trackEvent(StringDecoder.decode("","") + id,"",key);

  }

  public static boolean requestIsWhiteBao() {
    return ConfigConstants.whitePackage;
  }

  public static String getCommonParm() {
    JSONObject jsonObject = new JSONObject();
    try {
      Map<String, Object> commonParams = RewardBridge.buildRequestParams();
      if (commonParams != null && !commonParams.isEmpty()) {
        Set<String> strings = commonParams.keySet();
        for (String string : strings) {
          jsonObject.put(string, commonParams.get(string));
        }
      }
      jsonObject.put(StringDecoder.decode("",""), RewardBridge.getSupportedLanguage());
      jsonObject.put(StringDecoder.decode("",""), AppPrefs.getCountry().toLowerCase(Locale.ROOT));
      jsonObject.put(StringDecoder.decode("",""), Preferences.getInt(StringDecoder.decode("",""),5));
      jsonObject.put(StringDecoder.decode("",""), 3);
      jsonObject.put(StringDecoder.decode("",""), AppPrefs.getUserId());
    } catch (Exception e) {
    }
    Logger.log(jsonObject.toString());
    return jsonObject.toString();
  }

  public static String encodeMesPack(String msg) {
    try {
      return CryptoUtils.encryptString(msg);
    } catch (Throwable throwable) {
      throwable.printStackTrace();
      return StringDecoder.decode("","")+throwable.getMessage();
    }
  }

  public static String decodeMesPack(String msg) {
    try {
      return CryptoUtils.decryptString(msg);
    } catch (Throwable throwable) {
      throwable.printStackTrace();
      return StringDecoder.decode("","")+throwable.getMessage();
    }
  }

  public static int getMyLevel() {
    return AppPrefs.getLastVersion();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityTracker.register(this);
    if (!isTaskRoot()) {
      return;
    }
    SDKWrapper.getInstance().init(this);

    if (!ConfigConstants.whitePackage) {
      MaxAdManager.getInstance().initSdk("",StringDecoder.decode("",""));
      ActivityLifecycleHelper.attach(this);
    }

  }

  @Override
  public Cocos2dxGLSurfaceView onCreateView() {
    final Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
    glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

    SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView, this);

    return glSurfaceView;
  }

  @Override
  public void onResume() {
    super.onResume();

    SDKWrapper.getInstance().onResume();

    EventTracker.trackEvent(StringDecoder.decode("",""),StringDecoder.decode("",""),"");

  }

  @Override
  public void onPause() {
    super.onPause();
    SDKWrapper.getInstance().onPause();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    try {
      if (!isTaskRoot()) {
        return;
      }
      SDKWrapper.getInstance().onDestroy();
      RewardBridge.cancelPendingAdMessages();
      ActivityLifecycleHelper.release(this);
    } catch (Throwable e) {
    }

  }

  @Override
  public void onStart() {
    SDKWrapper.getInstance().onStart();
    super.onStart();
  }

  @Override
  public void onStop() {

    super.onStop();
    SDKWrapper.getInstance().onStop();
  }

  @Override
  public void onBackPressed() {
    SDKWrapper.getInstance().onBackPressed();
    moveTaskToBack(false);

  }

  @Override
  public void onRestart() {
    super.onRestart();
    SDKWrapper.getInstance().onRestart();
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    SDKWrapper.getInstance().onNewIntent(intent);
    this.setIntent(intent);

  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    SDKWrapper.getInstance().onSaveInstanceState(outState);
  }

  @Override
  public void onRestoreInstanceState(Bundle savedInstanceState) {
    SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
    super.onRestoreInstanceState(savedInstanceState);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    SDKWrapper.getInstance().onConfigurationChanged(newConfig);
    super.onConfigurationChanged(newConfig);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {

    super.onActivityResult(requestCode, resultCode, data);

    SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    DetectTouchUtils.activityOnTouch("butterknife", ev);
    return super.dispatchTouchEvent(ev);
  }

}

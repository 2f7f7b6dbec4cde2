package app.context;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxNetworkResponseInfo;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkSettings;
import com.fensavio.game.bean.BILocation;
import com.fensavio.game.bean.TopOnPlacement;
import com.fensavio.game.request.AdSouceRequest;
import com.fensavio.game.request.BaseInfoRequest;
import com.fensavio.game.request.ReportRequest;
import com.fensavio.game.request.ReqestObject;
import com.fensavio.game.response.AdSouceResponse;
import com.fensavio.game.response.BaseInfoResponse;
import com.fensavio.game.response.SourceInfo;
import com.fensavio.game.response.ZeusResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.network.api.ParsingObserver;
import app.config.IntConfig;
import app.ui.screens.constants.ReportKeys;
import app.media.CryptoUtils;
import app.ui.screens.StringDecoder;
import app.util.JsonHelper;
import app.util.Logger;
import app.util.Preferences;
import app.util.TaskRunner;

public class MaxAdManager {
    public static MaxAdManager instance;
    public static AtomicBoolean sdkInitialized = new AtomicBoolean(false);
    public static BaseInfoResponse baseInfoResponse = null;
    public static ConcurrentHashMap<String, TopOnPlacement> placements = new ConcurrentHashMap<>(8);


    public static AtomicReference<MaxInterstitialAd> interstitialAd;
    public static AtomicReference<MaxRewardedAd> rewardedAd;

    public static AtomicReference<Boolean> interstitialLoading = new AtomicReference<>(false);
    public static AtomicReference<Boolean> rewardedLoading = new AtomicReference<>(false);

    public ConcurrentHashMap<String, MaxAd> loadedAds = new ConcurrentHashMap<>();

    public InterstitialAdListener interstitialListener;
    public RewardedAdListener rewardedListener;
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 256:
                    try {
                        List<BILocation> list = (List<BILocation>) msg.obj;
                        loadAdLocations(list);
                    } catch (Throwable ignore) {

                    }
                    break;

                case 257:
                    handler.removeMessages(257);
                    loadRewardedAd(StringDecoder.decode("",""));
                    break;

                case 258:
                    handler.removeMessages(258);
                    loadInterstitialAd(StringDecoder.decode("",""));
                    break;

                case 259:
                    RewardBridge.reportProfitSimple(StringDecoder.decode("",""),0.0);
                    break;
            }
        }
    };

    public static MaxAdManager getInstance() {
        if (instance == null) {
            synchronized (MaxAdManager.class) {
                if (instance == null) {
                    instance = new MaxAdManager();
                }
            }
        }
        return instance;
    }

    public final void loadPlacements() {
        String placementJson = StringDecoder.decode("","");
        String rewardedJson = StringDecoder.decode("","");
        TopOnPlacement interstitialPlacement = parsePlacement(placementJson);
        if (placements == null) {
            placements = new ConcurrentHashMap<>();
        }
        if (interstitialPlacement != null) {
            Logger.logDebug(interstitialPlacement.getPlacementId());
            placements.put(StringDecoder.decode("",""), interstitialPlacement);
        }
        TopOnPlacement rewardedPlacement = parsePlacement(rewardedJson);
        if (rewardedPlacement != null) {
            Logger.logDebug(rewardedPlacement.getPlacementId());
            placements.put(StringDecoder.decode("",""), rewardedPlacement);
        }

        String jsonInfo = Preferences.getString(StringDecoder.decode("",""),"");
        String json = Preferences.getString(StringDecoder.decode("",""),"");
        if (TextUtils.isEmpty(jsonInfo) || TextUtils.isEmpty(json)) {
            fetchBaseInfo();
        }

        cachePlacement(StringDecoder.decode("",""), jsonInfo);
        cachePlacement(StringDecoder.decode("",""), json);
    }

    public boolean showRewarded() {
        boolean result = false;
        TopOnPlacement onPlacement = getPlacement(StringDecoder.decode("",""));
        if (onPlacement == null) {
            return false;
        }

        ReportRequest request = new ReportRequest();
        request.setExtendParam(buildAdParams(StringDecoder.decode("",""), StringDecoder.decode("",""), onPlacement.getSourceType(),  onPlacement.getId(), null));
        request.setTarget(onPlacement.getTarget());
        EventTracker.sendReport(request);

        if (rewardedAd == null) {
            rewardedAd = new AtomicReference<>();
        }
        if (rewardedAd.get() == null) {
            loadRewardedAd(StringDecoder.decode("",""));
            EventTracker.trackEvent(StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""));
        } else {
            if (rewardedAd.get().isReady()) {
                rewardedListener = new RewardedAdListener(onPlacement, true);
                rewardedAd.get().setListener(rewardedListener);
                rewardedAd.get().showAd();
                result = true;
            } else {
                request = new ReportRequest();
                request.setExtendParam(buildAdParams(StringDecoder.decode("",""), StringDecoder.decode("",""), onPlacement.getSourceType(),  onPlacement.getId(), null));
                request.setTarget(onPlacement.getTarget());
                EventTracker.sendReport(request);
                handler.sendEmptyMessage(257);
            }
        }
        return result;
    }

    public final Map<String, Object> buildAdParams(String env, String data, String position, String adPlacementId, MaxAd ad, long elapsed) {
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecoder.decode("",""), env);
        params.put(StringDecoder.decode("",""), data);
        if (ad != null) {
            params.put(StringDecoder.decode("",""), ad.getNetworkName());
            params.put(StringDecoder.decode("",""), ad.getNetworkPlacement());
            params.put(StringDecoder.decode("",""), ad.getAdUnitId());
            params.put(StringDecoder.decode("",""), ad.getRevenue() * 1000);
            params.put(StringDecoder.decode("",""), ad.getRevenuePrecision());
        }
        params.put(StringDecoder.decode("",""), adPlacementId);
        params.put(StringDecoder.decode("",""), StringDecoder.decode("",""));
        params.put(StringDecoder.decode("",""), position);
        params.put(ReportKeys.elapsedTimeKey, elapsed);
        return params;
    }

    public final Map<String,Object> buildAdParams(String env, String data, String position, String adPlacementId, MaxAd ad) {
        return buildAdParams(env, data, position, adPlacementId, ad, 0L);
    }

    // Picks the ready ad with the highest revenue: key 1 holds its placement, key 2 the report log.
    public final Map<Integer, String> selectBestAd() {
        Map<Integer, String> selectAd = new HashMap<>();
        String bestPlacement = "";
        StringBuilder reportLog = new StringBuilder();
        try {
            if (loadedAds == null) {
                loadedAds = new ConcurrentHashMap<>();
            }
            if (rewardedAd == null) {
                rewardedAd = new AtomicReference<>();
            }
            if (interstitialAd == null) {
                interstitialAd = new AtomicReference<>();
            }
            List<String> placements = new ArrayList<>();
            placements.add(StringDecoder.decode("",""));
            placements.add(StringDecoder.decode("",""));
            double bestPrice = 0.0;
            for (String placementName : placements) {
                MaxAd ad = loadedAds.get(placementName);
                if (placementName.equals(StringDecoder.decode("",""))) {
                    if (interstitialAd.get() == null) {
                        loadInterstitialAd(StringDecoder.decode("",""));
                    } else {
                        if (interstitialAd.get().isReady() && ad != null) {
                            double price = ad.getRevenue();
                            if (price >= bestPrice) {
                                bestPrice = price;
                                bestPlacement = placementName;
                            }
                            reportLog.append(StringDecoder.decode("","")
                                    + placementName + StringDecoder.decode("","")
                                    + ad.getAdUnitId() + StringDecoder.decode("","")
                                    + price * 1000 + StringDecoder.decode("",""));
                        } else {
                            reportLog.append(StringDecoder.decode("","")
                                    +placementName + StringDecoder.decode("",""));
                        }
                    }

                } else {
                    if (rewardedAd.get() == null) {
                        loadRewardedAd(StringDecoder.decode("",""));
                    } else {
                        if (rewardedAd.get().isReady() && ad != null) {
                            if (ad.getRevenue() > bestPrice) {
                                bestPrice = ad.getRevenue();
                                bestPlacement = placementName;
                            }
                            reportLog.append(StringDecoder.decode("","")
                                    + placementName + StringDecoder.decode("","")
                                    + ad.getAdUnitId() + StringDecoder.decode("","")
                                    + ad.getRevenue() * 1000 +  StringDecoder.decode("","") );
                        } else {
                            reportLog.append(StringDecoder.decode("","")
                                    +placementName + StringDecoder.decode("",""));
                        }
                    }
                }
            }
        } catch (Throwable ignore) {
        }
        EventTracker.trackEvent(StringDecoder.decode("",""), bestPlacement, reportLog.toString());
        selectAd.put(1, bestPlacement);
        selectAd.put(2, reportLog.toString());
        return selectAd;
    }

    public final void loadInterstitialAd(String placementId) {
        String sb = "";
        if (interstitialAd != null && interstitialAd.get() != null && interstitialAd.get().isReady()) {
            sb += StringDecoder.decode("","");
        }

        try {
            if (interstitialLoading == null) {
                interstitialLoading = new AtomicReference<>(false);
            }
            if (interstitialLoading.get()) {
                sb += StringDecoder.decode("","");
            }
            if (!TextUtils.isEmpty(sb)) {
                EventTracker.trackEvent(StringDecoder.decode("",""), StringDecoder.decode("","") + placementId, sb);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        final Activity activity;
        Logger.logDebug(StringDecoder.decode("",""));

        try {
            activity = CurrentActivityTracker.getCurrentActivity();
        } catch (Exception e) {
            e.printStackTrace();
            EventTracker.trackEvent(StringDecoder.decode("",""), StringDecoder.decode("",""), e.getMessage());
            handler.sendEmptyMessageDelayed(258, 1000);
            return;
        }

        if (interstitialAd == null) {
            interstitialAd = new AtomicReference<>();
        }
        TopOnPlacement placement = getPlacement(placementId);
        if (placement != null) {
            EventTracker.trackEvent(StringDecoder.decode("",""), placementId, placement.getPlacementId());
            interstitialAd.set(new MaxInterstitialAd(placement.getPlacementId(), activity));
            interstitialListener = new InterstitialAdListener(placement, false);
            interstitialAd.get().setListener(interstitialListener);
            interstitialLoading.set(true);
            interstitialAd.get().loadAd();
        } else {
            Logger.logDebug(placementId + StringDecoder.decode("",""));
            EventTracker.trackEvent(StringDecoder.decode("",""), placementId, StringDecoder.decode("",""));
        }
    }

    public final void reportCounter() {
        int counter = Preferences.getInt(StringDecoder.decode("",""), 0);
        EventTracker.trackEvent(StringDecoder.decode("",""), StringDecoder.decode("",""), "" + counter);
    }

    public final void loadRewardedAd(String placementId) {
        Logger.logDebug(StringDecoder.decode("",""));
        if (rewardedLoading == null) {
            rewardedLoading = new AtomicReference<>(false);
        }
        String sb = "";
        if (rewardedAd != null && rewardedAd.get() != null && rewardedAd.get().isReady()) {
            sb += StringDecoder.decode("","");
        }
        try {
            if (rewardedLoading.get()) {
                sb += StringDecoder.decode("","");
            }
            if (!TextUtils.isEmpty(sb)) {
                EventTracker.trackEvent(StringDecoder.decode("",""), StringDecoder.decode("","") + placementId, sb);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        TopOnPlacement placement = getPlacement(placementId);
        Activity activity;
        try {
            activity = CurrentActivityTracker.getCurrentActivity();
        } catch (Throwable e) {
            e.printStackTrace();
            EventTracker.trackEvent(StringDecoder.decode("",""), StringDecoder.decode("",""), e.getMessage());
            handler.sendEmptyMessageDelayed(257, 1000);
            return;
        }
        if (rewardedAd == null) {
            rewardedAd = new AtomicReference<>();
        }
        if (placement != null) {
            EventTracker.trackEvent(StringDecoder.decode("",""), placementId, placement.getPlacementId());
            rewardedAd.set(MaxRewardedAd.getInstance(placement.getPlacementId(), activity));
            if (rewardedAd.get() != null) {
                rewardedListener = new RewardedAdListener(placement);
                rewardedAd.get().setListener(rewardedListener);
                rewardedAd.get().loadAd();
                rewardedLoading.set(true);
            } else {
                EventTracker.trackEvent(StringDecoder.decode("",""), StringDecoder.decode("",""), placementId);
            }
        } else {
            EventTracker.trackEvent(StringDecoder.decode("",""), placementId, placementId + StringDecoder.decode("",""));
            Logger.logDebug(placementId + StringDecoder.decode("",""));
        }
    }

    public final String describeError(MaxError error) {
        StringBuilder reqLog = new StringBuilder("");
        try {
            reqLog = new StringBuilder(StringDecoder.decode("","") + error.getCode() +
                    StringDecoder.decode("","") + error.getMessage() +
                    StringDecoder.decode("","") + error.getMediatedNetworkErrorCode() +
                    StringDecoder.decode("","") + error.getMediatedNetworkErrorMessage());

            MaxAdWaterfallInfo waterFallInfo = error.getWaterfall();
            if (waterFallInfo == null) {
                return reqLog.toString();
            }
            reqLog.append( StringDecoder.decode("",""))
                    .append(waterFallInfo.getName())
                    .append( StringDecoder.decode("","") )
                    .append(waterFallInfo.getTestName())
                    .append(StringDecoder.decode("","")  )
                    .append(waterFallInfo.getLatencyMillis());
            List<MaxNetworkResponseInfo> adResponseList = waterFallInfo.getNetworkResponses();
            if (adResponseList == null || adResponseList.isEmpty()) {
                return reqLog.toString();
            }
            for (MaxNetworkResponseInfo responseInfo : adResponseList) {
                reqLog.append(StringDecoder.decode("",""))
                        .append( responseInfo.getMediatedNetwork()).append(StringDecoder.decode("",""))
                        .append(responseInfo.getLatencyMillis()).append( StringDecoder.decode("",""))
                        .append(responseInfo.getCredentials()).append( StringDecoder.decode("",""))
                        .append(StringDecoder.decode("",""))
                        .append(responseInfo.getError());
            }
        } catch (Throwable e) {
            e.printStackTrace();
            reqLog.append(StringDecoder.decode("",""));
            reqLog.append(e.getMessage());
        }
        return reqLog.toString();
    }

    public void initSdk(String sdkKey, String adUnitId) {
        if (sdkInitialized.get()) {
            return;
        }
        EventTracker.trackEvent(StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("","") + sdkKey + StringDecoder.decode("","") + adUnitId);
        Logger.logDebug(StringDecoder.decode("",""));

        AppLovinSdkSettings settings = new AppLovinSdkSettings(CurrentActivityTracker.getApplication());
        settings.setMuted(false);
        settings.setVerboseLogging(true);
        settings.setExceptionHandlerEnabled(true);
        settings.setLocationCollectionEnabled(true);
        AppLovinSdk.getInstance(adUnitId, settings, CurrentActivityTracker.getApplication());

        AppLovinSdk.getInstance(CurrentActivityTracker.getApplication()).setMediationProvider(StringDecoder.decode("",""));
        AppLovinSdk.initializeSdk(CurrentActivityTracker.getApplication(), new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                // AppLovin SDK is initialized, start loading ads
                sdkInitialized.set(true);
                EventTracker.trackEvent(StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("","") + sdkKey + StringDecoder.decode("","") + adUnitId);
                handler.sendEmptyMessage(257);
                handler.sendEmptyMessage(258);
                Logger.logDebug(StringDecoder.decode("","") + sdkKey + StringDecoder.decode("","") + adUnitId);
            }
        });
    }

    public final void loadAdLocations(List<BILocation> list) {
        if (list == null || list.isEmpty()) {
            BILocation info = new BILocation();
            info.setAdLocationCode(StringDecoder.decode("",""));
            BILocation info2 = new BILocation();
            info2.setAdLocationCode(StringDecoder.decode("",""));
            list = Arrays.asList(info, info2);
        }
        final List<BILocation> finalList = list;
        TaskRunner.execute(new TaskRunner.TaskCallback<Object>() {
            @Override
            public Object call() throws Throwable {
                try {
                    for (BILocation bl : finalList) {
                        String adLocationCode = bl.getAdLocationCode();
                        AdSouceRequest request = new AdSouceRequest();
                        request.setAdLocationCode(adLocationCode);
                        request.setM(StringDecoder.decode("",""));
                        RequestSender.send(request, new ParsingObserver<ZeusResponse>() {
                            @Override
                            public void onNext(ZeusResponse body) {
                                try {
                                    Logger.logDebug(JsonHelper.toJson(body));
                                    String json = body.getData();
                                    Preferences.putString(adLocationCode, json);
                                    cachePlacement(adLocationCode, json);
                                } catch (Throwable ignore2) {

                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                try {
                                    String json = Preferences.getString(adLocationCode,"");
                                    cachePlacement(adLocationCode, json);
                                } catch (Throwable ignore2) {

                                }
                            }
                        });
                    }
                } catch (Throwable ignore2) {
                }
                return null;
            }

            @Override
            public void onResult(Object response) {

            }
        });
    }

    public final TopOnPlacement parsePlacement(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        TopOnPlacement placement = null;
        try {
            String decrypted = CryptoUtils.decryptString(json);
            Logger.logDebug(decrypted);
            if(!TextUtils.isEmpty(decrypted)) {
                AdSouceResponse adSoucesResponse = JsonHelper.fromJson(decrypted, AdSouceResponse.class);
                List<SourceInfo> list = null;
                if (adSoucesResponse != null) {
                    list = adSoucesResponse.getSourceInfoList();
                }
                if (list != null && list.size() > 0) {
                    SourceInfo sourceInfo = list.get(0);
                    String placementId = sourceInfo.getCodeId();
                    String position = sourceInfo.getSourceType();
                    String positionId = sourceInfo.getId();
                    if (!TextUtils.isEmpty(placementId)) {
                        placement = new TopOnPlacement();
                        placement.setPlacementId(placementId);
                        placement.setSourceType(position);
                        placement.setId(positionId);
                        placement.setTarget(adSoucesResponse.getTarget());
                    }
                }
            }
        } catch (Throwable e) {
            EventTracker.trackEvent(StringDecoder.decode("",""), json, e.getMessage());
        }
        return placement;
    }

    public final void cachePlacement(String placement, String jsonList) {
        if (placements == null) {
            placements = new ConcurrentHashMap<>();
        }
        Logger.logDebug(StringDecoder.decode("","") + placement + StringDecoder.decode("","") + jsonList);
        if (jsonList == null) {
            jsonList = "";
        }
        TopOnPlacement listPlacement = parsePlacement(jsonList);
        if (listPlacement != null) {
            placements.put(placement, listPlacement);
        }
    }

    public void cancelPendingMessages() {
        try {
            handler.removeCallbacksAndMessages(null);
        } catch (Throwable ignore) {

        }
    }

    synchronized public TopOnPlacement getPlacement(String key) {
        if (placements == null) {
            EventTracker.trackEvent(StringDecoder.decode("",""), key, key + StringDecoder.decode("",""));
            return null;
        }
        if (key == null) {
            key = "";
        }
        TopOnPlacement holder = placements.get(key);
        if (holder == null) {
            loadPlacements();
            holder = placements.get(key);
        }
        if (holder == null) {
            EventTracker.trackEvent(StringDecoder.decode("",""), key, key + StringDecoder.decode("",""));
        }
        return holder;
    }

    public void init(Context ctx) {
        if (placements == null) {
            placements = new ConcurrentHashMap<>(8);
        }
        loadPlacements();
    }

    public void fetchBaseInfo() {
        BaseInfoRequest baseInfoRequest = new BaseInfoRequest();
        baseInfoRequest.setM(StringDecoder.decode("",""));
        RequestSender.send(baseInfoRequest, new ParsingObserver<ZeusResponse>() {
            @Override
            public void onNext(ZeusResponse body) {
                String jsonInfo = body.getData();
                Logger.logDebug(jsonInfo);
                handleBaseInfo(jsonInfo);
                Preferences.putString(StringDecoder.decode("",""), jsonInfo);
            }

            @Override
            public void onError(Throwable t) {
                String jsonInfo = Preferences.getString(StringDecoder.decode("",""), "");
                Logger.logDebug(jsonInfo);
                handleBaseInfo(jsonInfo);
            }
        });
    }

    public final void handleBaseInfo(String jsonInfo) {
        if(TextUtils.isEmpty(jsonInfo)) {
            return;
        }
        try {
            String decrypted = CryptoUtils.decryptString(jsonInfo);
            Logger.logInfo(StringDecoder.decode("","") + decrypted);
            baseInfoResponse = JsonHelper.fromJson(decrypted, BaseInfoResponse.class);

            List<BILocation> list = baseInfoResponse.getLocationInfoList();
            handler.sendMessage(Message.obtain(handler, 256, list));

            if (!baseInfoResponse.getAppInfo().isEnAdjust()) {
                AppPrefs.setAdjustEnabled(false);
            }
            AppPrefs.setHealthIntervalTime(baseInfoResponse.getHealthIntervalTime());
        } catch (Throwable e) {
            EventTracker.trackEvent(StringDecoder.decode("",""),StringDecoder.decode("","") + jsonInfo, e.getMessage());
        }
    }

    public boolean showInterstitial(boolean showing) {
        boolean result = false;
        try {
            TopOnPlacement placement = getPlacement(StringDecoder.decode("",""));
            if (placement == null) {
                return false;
            }
            ReportRequest request = new ReportRequest();
            request.setExtendParam(buildAdParams(StringDecoder.decode("",""), StringDecoder.decode("",""), placement.getSourceType(),  placement.getId(), null));
            request.setTarget(placement.getTarget());
            EventTracker.sendReport(request);
            if (interstitialAd == null) {
                interstitialAd = new AtomicReference<>();
            }
            if (interstitialAd.get() == null) {
                loadInterstitialAd(StringDecoder.decode("",""));
                EventTracker.trackEvent(StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""));
            } else {
                if (interstitialAd.get().isReady()) {
                    interstitialListener = new InterstitialAdListener(placement, showing);
                    interstitialAd.get().setListener(interstitialListener);
                    interstitialAd.get().showAd();
                    result = true;
                    int num = Preferences.getInt(StringDecoder.decode("",""), 0);
                    EventTracker.trackEvent(StringDecoder.decode("",""), StringDecoder.decode("","") + num, "" + num);
                } else {
                    result = false;
                    handler.sendEmptyMessage(258);
                    request = new ReportRequest();
                    request.setExtendParam(buildAdParams(StringDecoder.decode("",""), StringDecoder.decode("",""), placement.getSourceType(),  placement.getId(), null));
                    request.setTarget(placement.getTarget());
                    EventTracker.sendReport(request);
                }

                int num = Preferences.getInt(StringDecoder.decode("",""), 0);
                EventTracker.trackEvent(StringDecoder.decode("",""), StringDecoder.decode("","") + num, "" + num);
            }
        } catch (Throwable e) {
            EventTracker.trackEvent(StringDecoder.decode("",""), StringDecoder.decode("",""), "" + e.getMessage());
        }
        return result;
    }

    public void showBestAd() {
        Map<Integer, String> map = selectBestAd();
        String placement = map.get(1);
        boolean hasAd = false;
        if (!TextUtils.isEmpty(placement)) {
            if (placement.equals(StringDecoder.decode("",""))) {
                hasAd = showInterstitial(true);
            } else {
                hasAd = showRewarded();
            }
        } else {
            hasAd = showInterstitial(true);
        }
        if (hasAd == false) {
            RewardBridge.sendInstallEvent();
        }
    }

    public class RewardedAdListener implements MaxRewardedAdListener
    {
        public TopOnPlacement placement;
        public boolean rewarded = false;
        public boolean clicked = false;
        public boolean displayed = false;
        public boolean showing = false;
        public long startTime;
        public RewardedAdListener(TopOnPlacement placement) {
            this.placement = placement;
            startTime = System.currentTimeMillis();
        }

        public RewardedAdListener(TopOnPlacement placement, boolean showing) {
            this.placement = placement;
            this.showing = showing;
            startTime = System.currentTimeMillis();
        }

        @Override
        public void onAdLoaded(final MaxAd ad)
        {
            // Rewarded ad is ready to be shown
            try {
                if (rewardedLoading == null) {
                    rewardedLoading = new AtomicReference<>(false);
                }
                rewardedLoading.set(false);
                if (loadedAds == null) {
                    loadedAds = new ConcurrentHashMap<>();
                }
                loadedAds.put(String.valueOf(placement.getTarget().get(StringDecoder.decode("",""))), ad);
                Logger.logDebug( StringDecoder.decode("","") + ad.getRevenue() * 1000);
                final ReqestObject object = new ReqestObject();
                object.setAdId(placement.getId());
                object.setrType(IntConfig.successType);
                object.setCodeId(placement.getPlacementId());
                object.setrMsg( StringDecoder.decode("",""));
                List<ReqestObject> objList = new ArrayList<>();
                objList.add(object);
                ReportRequest request = new ReportRequest();
                request.setExtendParam(buildAdParams(StringDecoder.decode("",""), JsonHelper.toJson(objList), placement.getSourceType(),  placement.getId(), ad, System.currentTimeMillis() - startTime));
                request.setTarget(placement.getTarget());
                EventTracker.sendReport(request);
            } catch (Throwable e) {
                EventTracker.trackEvent(StringDecoder.decode("",""), StringDecoder.decode("",""), "" + e.getMessage());
            }
        }

        @Override
        public void onAdDisplayed(final MaxAd ad)
        {
            try {
                if (ad != null) {
                    RewardBridge.claimTimedReward(ad.getRevenue());
                    if (!displayed) {
                        if (showing) {
                            RewardBridge.sendSessionEvent();
                        }
                        displayed = true;
                        ReportRequest request = new ReportRequest();
                        request.setExtendParam(buildAdParams(StringDecoder.decode("",""), StringDecoder.decode("",""), placement.getSourceType(),  placement.getId(), ad, System.currentTimeMillis() - startTime));
                        request.setTarget(placement.getTarget());
                        EventTracker.sendReport(request);
                        reportCounter();
                    }
                } else {
                    EventTracker.trackEvent(StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""));
                }
            } catch (Throwable e) {
                EventTracker.trackEvent(StringDecoder.decode("",""), StringDecoder.decode("",""), "" + e.getMessage());
            }
        }

        @Override
        public void onAdHidden(final MaxAd ad)
        {
            // Rewarded ad is hidden. Pre-load the next ad
            try {
                Logger.logDebug(StringDecoder.decode("","") + rewarded);
                if (!rewarded) {
                    RewardBridge.sendValueToScript(0);
                }
            } catch (Throwable e) {
                EventTracker.trackEvent(StringDecoder.decode("",""), StringDecoder.decode("",""), "" + e.getMessage());
            } finally {
                handler.sendEmptyMessage(257);
                if (showing) {
                    RewardBridge.sendAdEvent();
                }
            }
        }

        @Override
        public void onAdClicked(final MaxAd ad)
        {
            try {
                if (ad != null) {
                    if (!clicked) {
                        clicked = true;
                        ReportRequest request = new ReportRequest();
                        request.setExtendParam(buildAdParams(StringDecoder.decode("",""), StringDecoder.decode("",""), placement.getSourceType(),  placement.getId(), ad, System.currentTimeMillis() - startTime));
                        request.setTarget(placement.getTarget());
                        EventTracker.sendReport(request);
                    }
                } else {
                    EventTracker.trackEvent(StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""));
                }
            } catch (Throwable e) {
                EventTracker.trackEvent(StringDecoder.decode("",""), StringDecoder.decode("",""), "" + e.getMessage());
            }
        }

        @Override
        public void onAdLoadFailed(final String adUnitId, final MaxError error)
        {
            // Rewarded ad failed to load; retry after a fixed delay
            try
            {
                if (rewardedLoading == null) {
                    rewardedLoading = new AtomicReference<>(false);
                }
                rewardedLoading.set(false);
                if (showing) {
                    RewardBridge.sendInstallEvent();
                }

                final ReqestObject object = new ReqestObject();
                object.setAdId(placement.getId());
                object.setrType(IntConfig.failureType);
                object.setCodeId(placement.getPlacementId());
                object.setrMsg(describeError(error));
                List<ReqestObject> objList = new ArrayList<>();
                objList.add(object);
                ReportRequest request = new ReportRequest();
                request.setExtendParam(buildAdParams(StringDecoder.decode("",""), JsonHelper.toJson(objList), placement.getSourceType(),  placement.getId(), null, System.currentTimeMillis() - startTime));
                request.setTarget(placement.getTarget());
                EventTracker.sendReport(request);
            } catch (Throwable e) {
                EventTracker.trackEvent(StringDecoder.decode("",""), StringDecoder.decode("",""), "" + e.getMessage());
            } finally {
                handler.sendEmptyMessageDelayed(257, 5000);
            }
        }

        @Override
        public void onAdDisplayFailed(final MaxAd ad, final MaxError error)
        {
            try
            {
                if (showing) {
                    RewardBridge.sendInstallEvent();
                }
                final ReqestObject object = new ReqestObject();
                object.setAdId(placement.getId());
                object.setrType(IntConfig.failureType);
                object.setCodeId(placement.getPlacementId());
                object.setrMsg(describeError(error));
                List<ReqestObject> objList = new ArrayList<>();
                objList.add(object);
                ReportRequest request = new ReportRequest();
                request.setExtendParam(buildAdParams(StringDecoder.decode("",""), JsonHelper.toJson(objList), placement.getSourceType(),  placement.getId(), ad, System.currentTimeMillis() - startTime));
                request.setTarget(placement.getTarget());
                EventTracker.sendReport(request);
            } catch (Throwable e) {
                EventTracker.trackEvent(StringDecoder.decode("",""), StringDecoder.decode("",""), "" + e.getMessage());
            } finally {
                handler.sendEmptyMessage(257);
            }
        }

        @Override
        public void onRewardedVideoStarted(final MaxAd ad) {
            Logger.logDebug(StringDecoder.decode("",""));
        }

        @Override
        public void onRewardedVideoCompleted(final MaxAd ad) {
            Logger.logDebug(StringDecoder.decode("",""));
        }

        @Override
        public void onUserRewarded(final MaxAd ad, final MaxReward reward)
        {
            // Rewarded ad was displayed and user should receive the reward
            try {
                Logger.logDebug(StringDecoder.decode("",""));
                if (ad != null) {
                    if (!rewarded) {
                        rewarded = true;
                        ReportRequest request = new ReportRequest();
                        request.setExtendParam(buildAdParams(StringDecoder.decode("",""), StringDecoder.decode("",""), placement.getSourceType(),  placement.getId(), ad, System.currentTimeMillis() - startTime));
                        request.setTarget(placement.getTarget());
                        EventTracker.sendReport(request);
                    }
                }
            } catch (Throwable e) {
                EventTracker.trackEvent(StringDecoder.decode("",""), StringDecoder.decode("",""), "" + e.getMessage());
            }

        }
    }

    public class InterstitialAdListener implements MaxAdListener
    {
        public TopOnPlacement info;
        public boolean clicked = false;
        public boolean displayed = false;
        public boolean showing = false;
        public long startTime;
        public InterstitialAdListener(TopOnPlacement info, boolean showing) {
            this.info = info;
            this.showing = showing;
            startTime = System.currentTimeMillis();
        }

        @Override
        public void onAdDisplayed(final MaxAd ad)
        {
            try {
                if (ad != null) {
                    Logger.logDebug( StringDecoder.decode("",""));
                    RewardBridge.claimTimedReward(ad.getRevenue());
                    if (!displayed) {
                        displayed = true;
                        if (showing) {
                            RewardBridge.sendSessionEvent();
                        }
                        ReportRequest request = new ReportRequest();
                        request.setExtendParam(buildAdParams(StringDecoder.decode("",""), StringDecoder.decode("",""), info.getSourceType(),  info.getId(), ad, System.currentTimeMillis() - startTime));
                        request.setTarget(info.getTarget());
                        EventTracker.sendReport(request);
                        reportCounter();
                    } else {
                        Logger.logDebug( StringDecoder.decode("",""));
                    }
                } else {
                    EventTracker.trackEvent(StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""));
                }
            } catch (Throwable e) {
                EventTracker.trackEvent(StringDecoder.decode("",""), StringDecoder.decode("",""), "" + e.getMessage());
                Logger.logDebug(StringDecoder.decode("","") + e.getMessage());
            }
        }

        @Override
        public void onAdHidden(final MaxAd ad)
        {
            // Interstitial ad is hidden. Pre-load the next ad
            Logger.logDebug( StringDecoder.decode("","") +  info.getTarget().get(StringDecoder.decode("","")));
            handler.sendEmptyMessage(258);
            if (showing) {
                RewardBridge.sendAdEvent();
            }
        }

        @Override
        public void onAdClicked(final MaxAd ad)
        {
            try {
                if (ad != null) {
                    if (!clicked) {
                        clicked = true;
                        ReportRequest request = new ReportRequest();
                        request.setExtendParam(buildAdParams(StringDecoder.decode("",""), StringDecoder.decode("",""), info.getSourceType(),  info.getId(), ad, System.currentTimeMillis() - startTime));
                        request.setTarget(info.getTarget());
                        EventTracker.sendReport(request);
                    }
                } else {
                    EventTracker.trackEvent(StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""));
                }
            } catch (Throwable e) {
                EventTracker.trackEvent(StringDecoder.decode("",""), StringDecoder.decode("",""), "" + e.getMessage());
            }
        }

        @Override
        public void onAdLoadFailed(final String adUnitId, final MaxError error)
        {
            // Interstitial ad failed to load; retry after a fixed delay
            try
            {
                if (interstitialLoading == null) {
                    interstitialLoading = new AtomicReference<>(false);
                }
                interstitialLoading.set(false);
                if (showing) {
                    RewardBridge.sendInstallEvent();
                }
                final ReqestObject object = new ReqestObject();
                object.setAdId(info.getId());
                object.setrType(IntConfig.failureType);
                object.setCodeId(info.getPlacementId());
                object.setrMsg(describeError(error));
                List<ReqestObject> objList = new ArrayList<>();
                objList.add(object);
                ReportRequest request = new ReportRequest();
                request.setExtendParam(buildAdParams(StringDecoder.decode("",""), JsonHelper.toJson(objList), info.getSourceType(),  info.getId(), null, System.currentTimeMillis() - startTime));
                request.setTarget(info.getTarget());
                EventTracker.sendReport(request);
            } catch (Throwable e) {
                EventTracker.trackEvent(StringDecoder.decode("",""), StringDecoder.decode("",""), "" + e.getMessage());
            } finally {
                handler.sendEmptyMessageDelayed(258, 5000);
            }
        }

        @Override
        public void onAdDisplayFailed(final MaxAd ad, final MaxError error)
        {
            // Interstitial ad failed to display; load the next ad
            try
            {
                if (showing) {
                    RewardBridge.sendInstallEvent();
                }
                final ReqestObject object = new ReqestObject();
                object.setAdId(info.getId());
                object.setrType(IntConfig.failureType);
                object.setCodeId(info.getPlacementId());
                object.setrMsg(describeError(error));
                List<ReqestObject> objList = new ArrayList<>();
                objList.add(object);
                ReportRequest request = new ReportRequest();
                request.setExtendParam(buildAdParams(StringDecoder.decode("",""), JsonHelper.toJson(objList), info.getSourceType(),  info.getId(), ad, System.currentTimeMillis() - startTime));
                request.setTarget(info.getTarget());
                EventTracker.sendReport(request);
            } catch (Throwable e) {
                EventTracker.trackEvent(StringDecoder.decode("",""), StringDecoder.decode("",""), "" + e.getMessage());
            } finally {
                handler.sendEmptyMessage(258);
            }
        }

        @Override
        public void onAdLoaded(final MaxAd ad)
        {
            try
            {
                // Interstitial ad is ready to be shown
                if (interstitialLoading == null) {
                    interstitialLoading = new AtomicReference<>(false);
                }
                interstitialLoading.set(false);
                if (loadedAds == null) {
                    loadedAds = new ConcurrentHashMap<>();
                }
                loadedAds.put(String.valueOf(info.getTarget().get(StringDecoder.decode("",""))), ad);
                Logger.logDebug(StringDecoder.decode("","") + ad.getRevenue() * 1000);
                final ReqestObject object = new ReqestObject();
                object.setAdId(info.getId());
                object.setrType(IntConfig.successType);
                object.setCodeId(info.getPlacementId());
                object.setrMsg(StringDecoder.decode("",""));
                List<ReqestObject> objList = new ArrayList<>();
                objList.add(object);
                ReportRequest request = new ReportRequest();
                request.setExtendParam(buildAdParams(StringDecoder.decode("",""), JsonHelper.toJson(objList), info.getSourceType(),  info.getId(), ad, System.currentTimeMillis() - startTime));
                request.setTarget(info.getTarget());
                EventTracker.sendReport(request);
            } catch (Throwable e) {
                EventTracker.trackEvent(StringDecoder.decode("",""), StringDecoder.decode("",""), "" + e.getMessage());
            }
        }
    }
}

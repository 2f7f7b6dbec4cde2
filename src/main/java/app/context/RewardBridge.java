package app.context;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.multidex.MultiDex;

import com.adjust.sdk.AdjustAttribution;
import com.blankj.utilcode.util.ToastUtils;
import com.fensavio.game.bean.DefaultConfigBean;
import com.fensavio.game.request.AttributionRequest;
import com.fensavio.game.request.BaseRequest;
import com.fensavio.game.request.ParamRequest;
import com.fensavio.game.request.ProfitRequest;
import com.fensavio.game.request.ZeusEvent;
import com.fensavio.game.response.ParamResponse;
import com.fensavio.game.response.ProfitResponse;
import com.fensavio.game.response.RewardResponse;
import com.fensavio.game.response.WithdrawResponse;
import com.numbermaster.game.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

import app.ui.screens.AdConstants;
import app.media.CryptoUtils;
import app.media.DeviceInfo;
import app.media.NotificationHelper;
import app.network.api.ParsingObserver;
import app.ui.screens.StringDecoder;
import app.util.HashUtils;
import app.util.JsonHelper;
import app.util.Logger;
import app.util.Preferences;

public class RewardBridge {

    public static ConcurrentHashMap<String, ProfitResponse> profitCache = new ConcurrentHashMap<>();

    public static void flushProfitLog() {
        MaxAdManager.getInstance().handler.sendEmptyMessage(259);
    }

    public static void cancelPendingAdMessages() {
        MaxAdManager.getInstance().cancelPendingMessages();
    }

    public static String generateRandomFactor() {

        double max = (Math.random() + 1f);
        if (max > 1.5) {
            max = max - 0.5;
        }

        return String.format(StringDecoder.decode("", ""), max).replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    public static void sendInstallEvent() {
        try {
            String evalString = StringDecoder.decode("", "");
            evaluateScript(evalString);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    public static String getSupportedLanguage() {
        String language = StringDecoder.decode("", "");
        if (AdConstants.globalSwitch) {
            return language;
        }
        Locale locale;
        try {
            locale = DeviceInfo.getLocale();
            String localeLanguage = locale.getLanguage();
            Logger.log(localeLanguage);
            if (localeLanguage.equalsIgnoreCase(StringDecoder.decode("", "")) || localeLanguage.equalsIgnoreCase(StringDecoder.decode("", "")) || localeLanguage.equalsIgnoreCase(StringDecoder.decode("", ""))) {
                return localeLanguage;
            }
            return language;
        } catch (Exception unused) {
            return language;
        }
    }

    public static synchronized void flushPendingCounts() {
        int startCount = AppPrefs.getStartCount();
        int visitCount = AppPrefs.getVisitCount();
        if (startCount > 0) {
            AppPrefs.saveStartCount(0);
            AppPrefs.saveVisitCount(0);
            EventTracker.trackEvent(StringDecoder.decode("", ""), "" + startCount, "");
            EventTracker.trackEvent(StringDecoder.decode("", ""), "" + visitCount, "");
        }
    }

    public static Map<String, String> createDebugInfo() {
        Map<String, String> info = new HashMap<>();
        info.put(StringDecoder.decode("", ""), AppPrefs.getOrCreateUuid());
        Logger.log(AppPrefs.getOrCreateUuid());
        return info;
    }

    /**
     * SDK初始化 用于attach context 和 初始化配置。
     *
     * @param context       当前应用context
     * @param defaultConfig 当前应用配置
     */
    public static void initSdk(Application context, DefaultConfigBean defaultConfig) {
        try {
            AppPrefs.saveChannel(defaultConfig.getChannel());
            AppPrefs.saveAppCode(defaultConfig.getAppCode());//appid
            AppPrefs.setVersionCode(defaultConfig.getAppVersionCode());//appVC
            AppPrefs.saveVersionName(defaultConfig.getAppVersionName());//appVN
            Preferences.putString(StringDecoder.decode("", ""), defaultConfig.getAppName());
            Preferences.putBoolean(StringDecoder.decode("", ""), defaultConfig.isDebug());
            Preferences.putString(StringDecoder.decode("", ""), context.getResources().getString(R.string.ak));
            Logger.getSettings().setEnabled(false);
            Logger.getSettings().setTag(StringDecoder.decode("", ""));
            Logger.getSettings().setRetryCount(3);
            Logger.getSettings().setLoadTimeout(1);
            ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
            ToastUtils.getDefaultMaker().setBgColor(context.getResources().getColor(R.color.a6));
            ToastUtils.getDefaultMaker().setTextSize(15);
            ToastUtils.getDefaultMaker().setTextColor(context.getResources().getColor(R.color.d4));
            AppPrefs.saveNewUuid();//初始化UUID
            AppPrefs.incrementLaunchCount();
            NotificationHelper.getInstance().checkEnabled();
        } catch (Throwable ignore) {
        }

        EventTracker.trackSession();
        if (Preferences.getLong(StringDecoder.decode("", ""), 0) == 0) {
            Preferences.putLong(StringDecoder.decode("", ""), System.currentTimeMillis());
        }
    }

    public static void sendAdEvent() {
        try {
            String evalString = StringDecoder.decode("", "");
            evaluateScript(evalString);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void initTracking(Context context) {
        try {
            // 检查用户信息是否存在 如果不存在 直接记录应用开始信息
            if (TextUtils.isEmpty(AppPrefs.getUserId())) {
                AppPrefs.recordAppStartInfo();
            }
            String networkType = DeviceInfo.getNetworkType(context);
            Preferences.putString(StringDecoder.decode("", ""), networkType);
        } catch (Throwable ignore) {
        }
        MaxAdManager.getInstance().init(context);//初始化广告
    }

    public static void sendAttribution(AdjustAttribution attribution) {
        try {
            if (attribution == null) return;
            if (Preferences.getBoolean(StringDecoder.decode("", ""), false)) {
                return;
            }
            AttributionRequest attributionRequest = new AttributionRequest();
            attributionRequest.setM(StringDecoder.decode("", ""));
            attributionRequest.setFbInstallReferrer(attribution.fbInstallReferrer);
            attributionRequest.setAdgroup(attribution.adgroup);
            attributionRequest.setAdid(attribution.adid);
            attributionRequest.setCampaign(attribution.campaign);
            attributionRequest.setClickLabel(attribution.clickLabel);
            if (Double.isNaN(attribution.costAmount)) {
                attributionRequest.setCostAmount(0.0);
            } else {
                attributionRequest.setCostAmount(attribution.costAmount);
            }
            attributionRequest.setCostCurrency(attribution.costCurrency);
            attributionRequest.setCostType(attribution.costType);
            attributionRequest.setCreative(attribution.creative);
            attributionRequest.setEvent(StringDecoder.decode("", ""));
            attributionRequest.setNetwork(attribution.network);
            attributionRequest.setTrackerName(attribution.trackerName);
            attributionRequest.setTrackerToken(attribution.trackerToken);
            attributionRequest.setDeepLinkUrl("");
            attributionRequest.setGgClickTime("");
            AppPrefs.saveSource(attribution.network);
            AppPrefs.saveLabel(attribution.adgroup);
            RequestSender.send(attributionRequest, new ParsingObserver<String>() {
                @Override
                public void onNext(String message) {
                    Preferences.putBoolean(StringDecoder.decode("", ""), true);
                    EventTracker.trackEvent(StringDecoder.decode("", ""),
                            JsonHelper.toJson(attributionRequest), message);
                }
            });
        } catch (Throwable ignore) {
        }
    }

    public static int computeWithdrawTarget() {
        Logger.log(StringDecoder.decode("", ""));
        String withdrawField = Preferences.getString(StringDecoder.decode("", ""), "");
        String withUnit = Preferences.getString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        int result = 2000;
        if (!TextUtils.isEmpty(withdrawField)) {
            WithdrawResponse withdrawResponse = JsonHelper.fromJson(CryptoUtils.decryptString(withdrawField), WithdrawResponse.class);
            if (withdrawResponse.getAmounts() == null || withdrawResponse.getAmounts().isEmpty()) {
                return 2000;
            }
            double money = 0d;
            try {
                String currentMoneyString = Preferences.getString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                Logger.log(StringDecoder.decode("", "") + currentMoneyString);
                money = Double.parseDouble(currentMoneyString);
                Logger.log(StringDecoder.decode("", "") + money);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            double maxDiff = Integer.MAX_VALUE;
            for (WithdrawResponse.Amount amount : withdrawResponse.getAmounts()) {
                // 解析失败时沿用当前结果
                int currentAmount = result;
                try {
                    currentAmount = Integer.parseInt(cleanNumericString(amount.getAmount()));
                    if (withUnit.equalsIgnoreCase(StringDecoder.decode("", ""))) {
                        currentAmount = 1000 * currentAmount;
                    }
                    Logger.log(StringDecoder.decode("", "") + currentAmount);
                } catch (Throwable e) {
                    e.printStackTrace();
                    Logger.log(StringDecoder.decode("", "") + e.getMessage());
                }
                double difference = currentAmount - money;
                if (!(difference <= 0) && maxDiff > difference) {
                    maxDiff = difference;
                    result = currentAmount;
                }
            }
        }
        Logger.log(StringDecoder.decode("", "") + result);
        if (withUnit.equalsIgnoreCase(StringDecoder.decode("", ""))) {
            return result + 1;
        }
        return result;
    }

    public static void claimTimedReward(double rewardMoney) {
        try {
            if (Preferences.getBoolean(StringDecoder.decode("", ""), false) == true) {
                return;
            }
            long localInTimestamp = Preferences.getLong(StringDecoder.decode("", ""), 0);
            long now = System.currentTimeMillis();//获取当前时间
            long elapsedMinutes = (now - localInTimestamp) / (1000 * 60);//计算出当前时间和指定时间的分钟差
            Logger.log(StringDecoder.decode("", "") + elapsedMinutes);//输出分钟差
            if (elapsedMinutes <= 300) {//不超过5小时
                rewardMoney = rewardMoney * 1000;
                double claimValue = Preferences.getFloat(StringDecoder.decode("", ""), 1);//获取设置的阈值
                if (rewardMoney >= claimValue) //如果这个范围内的奖励 大于等于设置阈值 就进行下一步
                {
                    AdjustTracker.getInstance().init(CurrentActivityTracker.getApplication());//adjust初始化
                    AppPrefs.setAdjustEnabled(true);//记录 Adjust 开启
                    EventTracker.trackEvent(StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") + rewardMoney + StringDecoder.decode("", "") + claimValue,
                            StringDecoder.decode("", "") + elapsedMinutes);
                }

            }

        } catch (Throwable e) {
        }
    }

    public static void fetchProfitInfo() {
        int requestCount = Preferences.getInt(StringDecoder.decode("", ""), 0);
        requestCount = requestCount + 1;
        Preferences.putInt(StringDecoder.decode("", ""), requestCount);
        BaseRequest request = new ParamRequest();
        request.setM(StringDecoder.decode("", ""));
        final int finalRequestCount = requestCount;
        RequestSender.send(request, new ParsingObserver<ParamResponse>() {
            @Override
            public void onNext(ParamResponse content) {
                String originContent = CryptoUtils.decryptString(content.getData());
                Logger.log(originContent);
                ProfitResponse profitResponse = JsonHelper.fromJson(originContent, ProfitResponse.class);
                try {
                    if (profitResponse.getIsNew() == 1) {
                        String newText = "" + profitResponse.getRewardDollar();
                        AppPrefs.saveBalance(newText);
                        Map<String, Object> claims = new HashMap<>();
                        claims.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        claims.put(StringDecoder.decode("", ""), "");
                        claims.put(StringDecoder.decode("", ""), profitResponse.getExtData());
                        ProfitRequest rewardRequest = new ProfitRequest();
                        rewardRequest.setM(StringDecoder.decode("", ""));
                        rewardRequest.setData(claims);
                        EventTracker.trackEvent(StringDecoder.decode("", ""),
                                StringDecoder.decode("", "") + finalRequestCount +
                                        StringDecoder.decode("", "") + profitResponse.getRewardDollar()
                                , "" + finalRequestCount);
                        startRewardRequest(JsonHelper.toJson(rewardRequest));
                    }
                } catch (Throwable e) {
                }

                if (getProfitCache() == null) {
                    setProfitCache(new ConcurrentHashMap<String, ProfitResponse>());
                }
                getProfitCache().put(StringDecoder.decode("", ""), profitResponse);//缓存服务器返回的profit信息
                AppPrefs.addStoredAmount(profitResponse.getRewardDollar());//保存本地额度
                // 不显示广告且非新用户时 以零收益上报
                if (profitResponse.getShowAdv() == 0 && profitResponse.getIsNew() == 0) {
                    reportProfitSimple(StringDecoder.decode("", ""), 0);
                }
                // 生成cocos回调  1.广告奖励金额 2.是否是新用户 3.是否显示广告
                try {
                    JSONObject baseJson = new JSONObject();
                    baseJson.put(StringDecoder.decode("", ""), profitResponse.getRewardDollar());//奖励金额
                    baseJson.put(StringDecoder.decode("", ""), profitResponse.getIsNew());//是否是新用户
                    baseJson.put(StringDecoder.decode("", ""), profitResponse.getShowAdv());//是否显示广告
                    String jsResult = StringDecoder.decode("", "") +
                            baseJson.toString() + StringDecoder.decode("", "");

                    evaluateScript(jsResult);// 回调js 告诉用户当前是否显示 广告
                } catch (Throwable e) {
                    e.printStackTrace();
                    sendFailureEvent();
                }

                // 上报网络返回的金额信息
                ZeusEvent zeusEvent = new ZeusEvent();
                String event = StringDecoder.decode("", "");
                zeusEvent.setEvent(event);
                zeusEvent.setMoney(String.valueOf(profitResponse.getRewardDollar()));
                EventTracker.trackZeusEvent(zeusEvent);
                if (profitResponse.getIsNew() != 1)
                    EventTracker.trackEvent(StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") + finalRequestCount + StringDecoder.decode("", "") + profitResponse.getRewardDollar(),
                            StringDecoder.decode("", "") + profitResponse.getShowAdv());
            }

            @Override
            public void onError(Throwable e) {
                ZeusEvent zeusEvent = new ZeusEvent();
                String event = StringDecoder.decode("", "");
                zeusEvent.setEvent(event);
                zeusEvent.setMoney(StringDecoder.decode("", ""));
                EventTracker.trackZeusEvent(zeusEvent);
                EventTracker.trackEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + finalRequestCount, e.getMessage());
                sendFailureEvent();
            }
        }, true);
    }

    public static void reportProfitSimple(final String entryType, double advProfit) {
        reportProfit(entryType, advProfit, false, false);
    }

    public static void reportProfit(String entryType, final double profitValue, final boolean needFactor, final boolean needSendToJs) {
        try {
            if (profitCache == null || !profitCache.containsKey(entryType)) {
                return;
            }
            final ProfitResponse profitResponse = profitCache.get(entryType);
            Map<String, Object> dataMap = new HashMap<>();
            dataMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            dataMap.put(StringDecoder.decode("", ""), profitValue);
            if (profitResponse != null) {
                dataMap.put(StringDecoder.decode("", ""), profitResponse.getExtData());
            }

            String responseContent = "";

            if (profitResponse != null) {
                responseContent = "" + profitResponse.getRewardDollar();
            }

            int requestCount = Preferences.getInt(StringDecoder.decode("", ""), 0);
            EventTracker.trackEvent(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + requestCount + StringDecoder.decode("", "") + responseContent,
                    StringDecoder.decode("", "") + (profitValue * 1000));
            ProfitRequest request = new ProfitRequest();
            request.setM(StringDecoder.decode("", ""));
            request.setData(dataMap);
            RequestSender.send(request, new ParsingObserver<ParamResponse>() {
                @Override
                public void onNext(ParamResponse content) {
                    String originContent = CryptoUtils.decryptString(content.getData());
                    Logger.log(originContent);
                    RewardResponse profitResponse = JsonHelper.fromJson(originContent, RewardResponse.class);
                    AppPrefs.saveBalance(profitResponse.getAccountDollar());
                    if (needSendToJs) {
                        String rewardDollar = profitResponse.getRewardDollar();
                        if (needFactor) {
                            sendKeyValueToScript(rewardDollar, generateRandomFactor());
                        } else {
                            sendKeyValueToScript(rewardDollar, StringDecoder.decode("", ""));
                        }
                    }
                    ZeusEvent zeusEvent = new ZeusEvent();
                    String event = StringDecoder.decode("", "");
                    zeusEvent.setEvent(event);
                    zeusEvent.setMoney(profitResponse.getRewardDollar());
                    EventTracker.trackZeusEvent(zeusEvent);
                }

                @Override
                public void onError(Throwable e) {
                    // 请求失败时回调0
                    sendValueToScript(0);
                }
            }, true);
        } catch (Throwable e) {
        }
    }

    public static void requestReward(String profitRequest) {
        RequestSender.send(CryptoUtils.encryptString(profitRequest), new ParsingObserver<ParamResponse>() {
            @Override
            public void onNext(ParamResponse content) {
                String originContent = CryptoUtils.decryptString(content.getData());
                Logger.log(originContent);
                RewardResponse profitResponse = JsonHelper.fromJson(originContent, RewardResponse.class);
                AppPrefs.saveBalance(profitResponse.getAccountDollar());
                sendValueToScript(profitResponse.getRewardDollar());
                ZeusEvent zeusEvent = new ZeusEvent();
                String event = StringDecoder.decode("", "");
                zeusEvent.setEvent(event);
                zeusEvent.setMoney(profitResponse.getRewardDollar());
                EventTracker.trackZeusEvent(zeusEvent);
            }

            @Override
            public void onError(Throwable e) {
                Logger.log(e.getMessage());
            }
        }, true);
    }

    public static void startRewardRequest(String profitRequest) {
        requestReward(profitRequest);
    }

    public static void sendFailureEvent() {
        try {
            String evalString = StringDecoder.decode("", "");
            evaluateScript(evalString);
        } catch (Throwable e) {
        }
    }


    public static void evaluateScript(final String script) {
        try {
            Logger.log(StringDecoder.decode("", "") + script);
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Cocos2dxJavascriptJavaBridge.evalString(script);
                    } catch (Throwable e) {
                        Logger.log(StringDecoder.decode("", "") + e.getMessage());
                    }
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void sendValueToScript(Object value) {
        try {
            JSONObject baseJson = new JSONObject();
            String jsonKey = StringDecoder.decode("", "");
            baseJson.put(jsonKey, value);
            String jsResult = StringDecoder.decode("", "") +
                    baseJson.toString() + StringDecoder.decode("", "");
            evaluateScript(jsResult);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void sendKeyValueToScript(Object value, String key) {
        try {
            JSONObject baseJson = new JSONObject();
            String jsonKey = StringDecoder.decode("", "");
            baseJson.put(jsonKey, key);
            jsonKey = StringDecoder.decode("", "");
            baseJson.put(jsonKey, value);
            String jsResult = StringDecoder.decode("", "") +
                    baseJson + StringDecoder.decode("", "");
            evaluateScript(jsResult);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void sendSessionEvent() {
        try {
            String evalString = StringDecoder.decode("", "");
            evaluateScript(evalString);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void installMultiDex(Application context) {
        MultiDex.install(context);
    }

    public static ConcurrentHashMap setProfitCache(ConcurrentHashMap profitCache) {
        RewardBridge.profitCache = profitCache;
        return profitCache;
    }

    public static ConcurrentHashMap getProfitCache() {
        return profitCache;
    }

    public static Map<String, Object> buildRequestParams() {
        Map<String, Object> baseParams = new HashMap<>();
        baseParams.put(StringDecoder.decode("", ""), AppPrefs.getOrCreateUuid());
        long nowInms = System.currentTimeMillis();
        baseParams.put(StringDecoder.decode("", ""), nowInms);
        String uuidString = UUID.randomUUID().toString();
        baseParams.put(StringDecoder.decode("", ""), uuidString);
        baseParams.put(StringDecoder.decode("", ""), AppPrefs.getUserId());
        baseParams.put(StringDecoder.decode("", ""), buildSignature(nowInms, uuidString));
        baseParams.put(StringDecoder.decode("", ""), AppPrefs.getCountry());
        int hourOfDay = DeviceInfo.getHourOfDay();
        baseParams.put(StringDecoder.decode("", ""), hourOfDay);
        String source = AppPrefs.getStoredSource();
        baseParams.put(StringDecoder.decode("", ""), source);
        String keyword = AppPrefs.getStoredLabel();
        baseParams.put(StringDecoder.decode("", ""), keyword);
        baseParams.put(StringDecoder.decode("", ""), Locale.getDefault().getLanguage());
        return baseParams;
    }

    public static String formatBalance() {
        String amountString = AppPrefs.getStoredAmount();
        double amount = 0D;
        try {
            amount = Double.parseDouble(amountString);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        String moneyText;
        if (amount > 1000 && Preferences.getString(StringDecoder.decode("", ""), "").equalsIgnoreCase(StringDecoder.decode("", ""))) {
            moneyText = String.format(StringDecoder.decode("", ""), (amount / 1000d));
            moneyText += StringDecoder.decode("", "");
        } else {
            moneyText = String.format(StringDecoder.decode("", ""), amount);
        }
        moneyText = moneyText.replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        return moneyText;
    }

    public static String buildSignature(long nowInms, String uuidString) {
        try {
            StringBuilder baseBuilder = new StringBuilder();
            String userId = AppPrefs.getUserId();
            if (!TextUtils.isEmpty(userId)) {
                baseBuilder.append(userId);
            }
            baseBuilder.append(AppPrefs.getOrCreateUuid());
            baseBuilder.append(nowInms);
            baseBuilder.append(uuidString);
            return HashUtils.hash(baseBuilder.toString().toUpperCase());
        } catch (Exception ignore) {
            return "";
        }
    }

    public static String cleanNumericString(String configString) {
        Pattern pattern = Pattern.compile(StringDecoder.decode("", ""));
        Matcher matcher = pattern.matcher(configString);
        return matcher.replaceAll("").trim();
    }


}

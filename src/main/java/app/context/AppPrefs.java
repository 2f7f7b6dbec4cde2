/*
 * Keeps the app's small persisted values (channel, app code, version, balance, stored amount,
 * attribution, ids, counters and switches), each under its own key in Preferences. Getters fall
 * back to a default such as empty text, "0", 0 or false when a key is unset. Most methods are a
 * single read or write. addStoredAmount and the increment methods read, change and write back one
 * key, and getOrCreateUuid creates its value only once. recordAppStartInfo is the one network
 * path: it signs a DeviceRequest, sends it through RequestSender and stores the returned user id,
 * which getUserId then reads.
 */
package app.context;

import android.text.TextUtils;

import com.fensavio.game.request.DeviceRequest;
import com.fensavio.game.response.DataResponse;

import java.util.UUID;

import app.network.api.ParsingObserver;
import app.util.Preferences;

/**
 * 应用本地存储：每个值一个独立的键
 */
public class AppPrefs {

    /**
     * Key names in the preferences file; renaming one leaves any value already saved under the old
     * name unread, so its getter returns the default.
     */
    private static final String KEY_CHANNEL = "channel";
    private static final String KEY_APP_CODE = "app_code";
    private static final String KEY_VERSION_CODE = "version_code";
    private static final String KEY_VERSION_NAME = "version_name";
    private static final String KEY_BALANCE = "balance";
    private static final String KEY_AMOUNT = "amount";
    private static final String KEY_SOURCE = "source";
    private static final String KEY_LABEL = "label";
    private static final String KEY_UUID = "uuid";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_START_COUNT = "start_count";
    private static final String KEY_VISIT_COUNT = "visit_count";
    private static final String KEY_LAUNCH_COUNT = "launch_count";
    private static final String KEY_ADJUST = "adjust_enabled";
    private static final String KEY_HEALTH_INTERVAL = "health_interval";
    private static final String KEY_UPDATE_FLAG = "update_flag";
    private static final String KEY_TITLE = "title";
    private static final String KEY_COUNTRY = "country_name";
    private static final String KEY_LAST_VERSION = "last_version";

    // 渠道
    public static void saveChannel(String channel) {
        Preferences.putString(KEY_CHANNEL, channel);
    }

    public static String getChannel() {
        return Preferences.getString(KEY_CHANNEL, "");
    }

    // appCode
    public static void saveAppCode(String appCode) {
        Preferences.putString(KEY_APP_CODE, appCode);
    }

    public static String getAppCode() {
        return Preferences.getString(KEY_APP_CODE, "");
    }

    // 版本号
    public static void setVersionCode(int versionCode) {
        Preferences.putInt(KEY_VERSION_CODE, versionCode);
    }

    /**
     * 0 when no version code has been saved.
     */
    public static int getVersionCode() {
        return Preferences.getInt(KEY_VERSION_CODE, 0);
    }

    // 版本名
    public static void saveVersionName(String versionName) {
        Preferences.putString(KEY_VERSION_NAME, versionName);
    }

    public static String getVersionName() {
        return Preferences.getString(KEY_VERSION_NAME, "");
    }

    // 账户余额
    public static void saveBalance(String balance) {
        Preferences.putString(KEY_BALANCE, balance);
    }

    /**
     * The balance is kept as text and reads "0" until it is first saved.
     */
    public static String getBalance() {
        return Preferences.getString(KEY_BALANCE, "0");
    }

    // 本地额度
    public static void addStoredAmount(double amount) {
        // Reads the stored text, adds and writes it back as text: with "2.5" stored and amount
        // 1.25, "3.75" is stored. Stored text that is not a number makes parseDouble throw
        // NumberFormatException.
        double total = Double.parseDouble(getStoredAmount()) + amount;
        Preferences.putString(KEY_AMOUNT, String.valueOf(total));
    }

    public static String getStoredAmount() {
        return Preferences.getString(KEY_AMOUNT, "0");
    }

    // 归因 network
    public static void saveSource(String network) {
        // A null or empty network is ignored, so an earlier non-empty source stays in place
        // instead of being cleared.
        if (!TextUtils.isEmpty(network)) {
            Preferences.putString(KEY_SOURCE, network);
        }
    }

    public static String getStoredSource() {
        return Preferences.getString(KEY_SOURCE, "");
    }

    // 归因 adgroup
    public static void saveLabel(String adgroup) {
        Preferences.putString(KEY_LABEL, adgroup);
    }

    public static String getStoredLabel() {
        return Preferences.getString(KEY_LABEL, "");
    }

    // UUID：已有则保留
    public static void saveNewUuid() {
        // Only makes sure a UUID exists; an existing one is never replaced.
        getOrCreateUuid();
    }

    public static String getOrCreateUuid() {
        String uuid = Preferences.getString(KEY_UUID, "");
        // A missing or empty stored value triggers one random UUID, which is saved at once so
        // every later call returns the same id.
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            Preferences.putString(KEY_UUID, uuid);
        }
        return uuid;
    }

    // 用户id
    public static String getUserId() {
        return Preferences.getString(KEY_DEVICE_ID, "");
    }

    /**
     * 记录应用开始信息：上报设备信息，保存返回的用户id
     */
    public static void recordAppStartInfo() {
        DeviceRequest request = new DeviceRequest();
        // The signature is built from the request time and request id of this same request object.
        request.setSecret(RewardBridge.buildSignature(request.getRequestTime(), request.getRequestId()));
        RequestSender.send(request, new ParsingObserver<DataResponse>() {
            @Override
            public void onNext(DataResponse body) {
                // Runs only when a response is delivered; otherwise the stored user id stays as it
                // was, or empty if none was ever saved.
                Preferences.putString(KEY_DEVICE_ID, body.getUserId());
            }
        });
    }

    // 启动计数
    public static void incrementStartCount() {
        // Reads then writes the same key: from nothing stored, three calls leave 3.
        Preferences.putInt(KEY_START_COUNT, getStartCount() + 1);
    }

    public static int getStartCount() {
        return Preferences.getInt(KEY_START_COUNT, 0);
    }

    public static void saveStartCount(int count) {
        Preferences.putInt(KEY_START_COUNT, count);
    }

    // 访问计数
    public static void incrementVisitCount() {
        Preferences.putInt(KEY_VISIT_COUNT, getVisitCount() + 1);
    }

    public static int getVisitCount() {
        return Preferences.getInt(KEY_VISIT_COUNT, 0);
    }

    public static void saveVisitCount(int count) {
        Preferences.putInt(KEY_VISIT_COUNT, count);
    }

    // 启动次数
    public static void incrementLaunchCount() {
        // This counter has no getter of its own; only isFirstRun reads it.
        Preferences.putInt(KEY_LAUNCH_COUNT, Preferences.getInt(KEY_LAUNCH_COUNT, 0) + 1);
    }

    public static boolean isFirstRun() {
        // True while the launch count is 0 or 1, so it is still true on the first launch after
        // incrementLaunchCount has run once, and false from the second launch on.
        return Preferences.getInt(KEY_LAUNCH_COUNT, 0) <= 1;
    }

    // Adjust 开关
    public static void setAdjustEnabled(boolean enabled) {
        Preferences.putBoolean(KEY_ADJUST, enabled);
    }

    public static boolean isAdjustEnabled() {
        // Off by default until setAdjustEnabled stores a value.
        return Preferences.getBoolean(KEY_ADJUST, false);
    }

    public static void setHealthIntervalTime(int healthIntervalTime) {
        // Only stored here; no method in this class reads this key back.
        Preferences.putInt(KEY_HEALTH_INTERVAL, healthIntervalTime);
    }

    public static boolean getUpdateFlag() {
        // No method in this class writes the update flag, title, country or last version, so these
        // getters return false, empty text or 0 unless other code writes those keys.
        return Preferences.getBoolean(KEY_UPDATE_FLAG, false);
    }

    public static String getStoredTitle() {
        return Preferences.getString(KEY_TITLE, "");
    }

    // 国家
    public static String getCountry() {
        return Preferences.getString(KEY_COUNTRY, "");
    }

    public static int getLastVersion() {
        return Preferences.getInt(KEY_LAST_VERSION, 0);
    }
}

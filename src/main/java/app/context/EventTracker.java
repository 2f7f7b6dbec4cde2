package app.context;

import android.text.TextUtils;

import com.fensavio.game.request.ReportRequest;
import com.fensavio.game.request.TrackRequest;
import com.fensavio.game.request.ZeusEvent;

import java.util.HashMap;
import java.util.Map;

import app.config.StringConstants;
import app.network.api.ParsingObserver;
import app.util.Logger;
import app.util.Preferences;
import app.ui.screens.StringDecoder;

/**
 * 事件跟踪：上报、统计
 */
public class EventTracker {

    /**
     * 上报事件
     */
    public static void sendReport(ReportRequest request) {
        try {
            request.setM(StringDecoder.decode("", ""));
            RequestSender.send(request, new ParsingObserver<String>() {});
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
    }

    /**
     * 统计活跃
     */
    public static void trackSession() {
        if (!TextUtils.isEmpty(AppPrefs.getUserId())) {
            HashMap<String, Object> map = new HashMap<>();
            map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

            TrackRequest request = new TrackRequest();
            request.setM(StringDecoder.decode("", ""));
            request.setExtendParam(map);
            RequestSender.send(request, new ParsingObserver<String>() {});
        }
        RewardBridge.flushPendingCounts();
    }

    /**
     * 统计事件
     */
    public static void trackEvent(String id, String key, String value) {
        try {
            TrackRequest request = new TrackRequest();
            Map<String, Object> map = new HashMap<>();
            map.put(StringDecoder.decode("", ""), Preferences.getString(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
            map.put(StringDecoder.decode("", ""), AppPrefs.getUpdateFlag());
            map.put(StringDecoder.decode("", ""), id);
            map.put(StringDecoder.decode("", ""), key);
            map.put(StringDecoder.decode("", ""), value);
            map.put(StringConstants.titleKey, AppPrefs.getStoredTitle());
            map.put(StringConstants.sourceKey, AppPrefs.getStoredSource());

            request.setExtendParam(map);
            request.setM(StringDecoder.decode("", ""));
            RequestSender.send(request, new ParsingObserver<String>() {});
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
    }

    /**
     * 上报事件及金额
     */
    public static void trackZeusEvent(ZeusEvent event) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode("", ""), event.getEvent());
        map.put(StringDecoder.decode("", ""), event.getMoney());

        TrackRequest request = new TrackRequest();
        request.setM(StringDecoder.decode("", ""));
        request.setExtendParam(map);
        RequestSender.send(request, new ParsingObserver<String>() {});
    }
}

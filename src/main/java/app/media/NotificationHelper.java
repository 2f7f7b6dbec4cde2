package app.media;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.fensavio.game.activity.OpenActivity;
import com.numbermaster.game.R;

import app.ui.screens.StringDecoder;
import app.config.ConfigConstants;
import app.context.CurrentActivityTracker;

public class NotificationHelper {
    public static final int NOTIFICATION_ID = 1;
    public static NotificationHelper instance;
    public NotificationManager notificationManager;
    public RemoteViews remoteViews;

    public static NotificationHelper getInstance() {
        if (instance == null) {
            synchronized (NotificationHelper.class) {
                if (instance == null) {
                    instance = new NotificationHelper();

                }
            }
        }
        return instance;
    }

    public NotificationHelper() {
        createNotification();
    }

    public final void createNotification() {

        String id = StringDecoder.decode("", "");

        String channelName =  StringDecoder.decode("", "");

        notificationManager =  (NotificationManager) CurrentActivityTracker.getApplication().getSystemService( StringDecoder.decode("", ""));

        remoteViews = new RemoteViews(CurrentActivityTracker.getApplication().getPackageName(), R.layout.g3);

        Intent resultIntent = new Intent(StringDecoder.decode("", ""));

        resultIntent.addCategory(StringDecoder.decode("", ""));
        resultIntent.putExtra( StringDecoder.decode("", ""), true);
        try {
            Activity currentActivity = CurrentActivityTracker.getCurrentActivity();
            resultIntent.setClass(currentActivity, currentActivity.getClass());
        } catch (Exception e) {
            resultIntent.setClass(CurrentActivityTracker.getApplication(), OpenActivity.class);
        }
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        PendingIntent resultPendingIntent = PendingIntent.getActivity(CurrentActivityTracker.getApplication(), 0, resultIntent, PendingIntent.FLAG_IMMUTABLE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel = new NotificationChannel(id, channelName, importance);
            notificationChannel.setSound(null, null);
            notificationChannel.enableVibration(false);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(notificationChannel);

            notificationManager.notify(NOTIFICATION_ID, new Notification.Builder(CurrentActivityTracker.getApplication(), id)
                    .setChannelId(id)
                    .setSmallIcon(R.mipmap.a3)
                    .setCustomContentView(remoteViews)
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .setContentIntent(resultPendingIntent)
                    .setOngoing(true)
                    .build());
        } else {
            notificationManager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(CurrentActivityTracker.getApplication(), id)
                    .setChannelId(id)
                    .setSmallIcon(R.mipmap.a3)
                    .setContent(remoteViews)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setDefaults(8)
                    .setContentIntent(resultPendingIntent)
                    .setOngoing(true)
                    .build());
        }
    }

    public void checkEnabled() {
        if (ConfigConstants.whitePackage) {
        }
    }
}

/*
 * Wraps two MediaPlayer calls. Each one logs, passes the player to CreativeInfoManager.a under the
 * "butterknife" tag, and then makes the real player call. An Exception thrown while reporting is
 * caught and logged, so the player call still runs. Exceptions from the player itself reach the
 * caller.
 */
package com.safedk.android.internal.partials;

import android.media.MediaPlayer;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import java.io.FileDescriptor;
import java.io.IOException;

public class ButterKnifeVideoBridge {

    public static void MediaPlayerStart(MediaPlayer player) throws IllegalStateException {
        Logger.d("ButterKnifeVideo|SafeDK: Partial-Video> Lcom/safedk/android/internal/partials/ButterKnifeVideoBridge;->MediaPlayerStart(Landroid/media/MediaPlayer;)V");

        try {
            Logger.d("VideoBridge", "MediaPlayerStart: " + player);
            CreativeInfoManager.a("butterknife", player);
        } catch (Exception e) {
            Logger.d("VideoBridge", "exception in MediaPlayerStart: " + e.getMessage());
        }

        // Runs whether or not reporting succeeded, so playback does not depend on it.
        player.start();
    }

    public static void MediaPlayerSetDataSource(MediaPlayer player, FileDescriptor fd, long offset, long length) throws IOException, IllegalArgumentException, IllegalStateException {
        Logger.d("ButterKnifeVideo|SafeDK: Partial-Video> Lcom/safedk/android/internal/partials/ButterKnifeVideoBridge;->MediaPlayerSetDataSource(Landroid/media/MediaPlayer;Ljava/io/FileDescriptor;JJ)V");

        try {
            Logger.d("VideoBridge", "MediaPlayerSetDataSource2: player " + player + ", fd " + fd);
            // Reporting gets the descriptor only, without the offset and length passed on to the
            // player below.
            CreativeInfoManager.a("butterknife", player, fd);
        } catch (Exception e) {
            Logger.d("VideoBridge", "exception in MediaPlayerSetDataSource: " + e.getMessage());
        }
        player.setDataSource(fd, offset, length);
    }
}

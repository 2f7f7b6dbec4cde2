/*
 * Plays a looping background track and one-shot sound effects through a lazily created shared
 * instance. setPlaying(true) starts a worker thread that resets the single MediaPlayer, loads the
 * bg_music raw resource and starts it. The completion and error listeners call setPlaying(true)
 * again, so every end or error reloads and restarts the track. loadSound builds one SoundPool on
 * first use and plays each sound once its load finishes.
 */
package app.media;

import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;

import com.numbermaster.game.R;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.internal.partials.ButterKnifeVideoBridge;
import com.safedk.android.utils.Logger;

import app.context.CurrentActivityTracker;

public class BackgroundMusic {

    public static BackgroundMusic instance;
    public MediaPlayer mediaPlayer;
    public SoundPool soundPool;


    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public synchronized static BackgroundMusic getInstance() {
        if (instance == null) {
            instance = new BackgroundMusic();
        }

        return instance;
    }


    public void setPlaying(boolean state) {
        if (state) {

            // Preparing is synchronous and reads a resource, so it runs off the calling thread;
            // each call starts a new thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (mediaPlayer == null) {
                            mediaPlayer = new MediaPlayer();
                        }
                        // Reset returns a reused player to its idle state, which setting a data
                        // source requires.
                        mediaPlayer.reset();
                        AssetFileDescriptor afd = CurrentActivityTracker.getApplication().getResources().openRawResourceFd(R.raw.bg_music);
                        ButterKnifeVideoBridge.MediaPlayerSetDataSource(mediaPlayer, afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                        afd.close();
                        if (!mediaPlayer.isPlaying()) {
                            mediaPlayer.prepare();
                            ButterKnifeVideoBridge.MediaPlayerStart(mediaPlayer);
                        }

                        // restart the track when it ends
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                Logger.d("ButterKnife|SafeDK: Execution> Lwqxwkp/wnls/lkuk/nuq7h0RMoI/TfWnAGkvGApkg$VH4ZBVdPT73yv5QZF$fuOuLfPcJWhPGSflyu6;->onCompletion(Landroid/media/MediaPlayer;)V");
                                CreativeInfoManager.onVideoCompleted("butterknife", mp);
                                // Pauses before the recursive call, which spawns a fresh thread
                                // that resets, reloads and restarts the track.
                                mediaPlayer.pause();
                                BackgroundMusic.this.setPlaying(true);

                            }

                        });

                        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                            @Override
                            public boolean onError(MediaPlayer mp, int what, int extra) {
                                if (mediaPlayer != null) {
                                    mediaPlayer.reset();
                                }
                                BackgroundMusic.this.setPlaying(true);

                                // Returning false tells MediaPlayer the error was not handled.
                                return false;
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        } else {
            // Only a playing player is stopped; if the worker thread has not yet started playback,
            // this call has no effect and the music still begins.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.reset();
            }
        }
    }

    public void loadSound(final float speed, final int res) {
        if(soundPool==null) {
            // SoundPool.Builder and AudioAttributes exist from Lollipop on; older versions use the
            // constructor with the same 5 streams on the music stream.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                SoundPool.Builder builder = new SoundPool.Builder();
                builder.setMaxStreams(5);
                AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
                attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);

                builder.setAudioAttributes(attrBuilder.build());
                soundPool = builder.build();
            } else {
                soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
            }
        }
        // Loading is asynchronous, so playback waits for the load listener below.
        final  int soundId = soundPool.load(CurrentActivityTracker.getApplication(), res, 1);
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // Status 0 means success; the sound plays at full volume on both channels,
                // priority 1, no loop, at the given rate.
                if (status == 0) {
                    soundPool.play(sampleId, 1, 1, 1, 0, speed);
                }
            }
        });
    }


}

package valrevex.wnls.lkuk.listeners;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.ab;
import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.ba;
import com.applovin.exoplayer2.g.a;
import com.applovin.exoplayer2.h.ad;
import com.applovin.exoplayer2.j.h;
import com.applovin.exoplayer2.m.o;

import java.util.List;

public final class PlayerListenerDefaults {
    public static void $default$a(an.d _this) {
    }

    public static void $default$a(an.d _this, float volume) {
    }

    public static void $default$a(an.d _this, int first, int second) {
    }

    public static void $default$a(an.d _this, int value, boolean flag) {
    }

    public static void $default$a(@Nullable an.d _this, ab mediaItem, int reason) {
    }

    public static void $default$a(an.d _this, ac mediaMetadata) {
    }

    public static void $default$a(an.d _this, ak error) {
    }

    public static void $default$a(an.d _this, am availableCommands) {
    }

    public static void $default$a(an.d _this, an.a events) {
    }

    public static void $default$a(an.d _this, an.e oldPosition, an.e newPosition, int reason) {
    }

    public static void $default$a(an.d _this, an player, an.c events) {
    }

    public static void $default$a(an.d _this, ba timeline, int reason) {
    }

    public static void $default$a(an.d _this, a tracks) {
    }

    public static void $default$a(an.d _this, ad trackGroups, h trackSelections) {
    }

    public static void $default$a(an.d _this, o videoSize) {
    }

    public static void $default$a(an.d _this, com.applovin.exoplayer2.o audioAttributes) {
    }

    public static void $default$a(an.d _this, List cues) {
    }

    public static void $default$a_(an.d _this, boolean flag) {
    }

    public static void $default$b(an.d _this, int value) {
    }

    public static void $default$b(@Nullable an.d _this, ak error) {
    }

    public static void $default$b(an.d _this, boolean playWhenReady, int value) {
    }

    public static void $default$b_(an.d _this, boolean flag) {
    }

    public static void $default$c(an.d _this, int value) {
    }

    public static void $default$d(an.d _this, int value) {
    }

    public static void $default$d(an.d _this, boolean flag) {
    }

    public static void $default$e(an.d _this, boolean flag) {
    }


}

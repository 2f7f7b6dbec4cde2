package valrevex.wnls.lkuk.listeners;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.ab;
import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.ba;
import com.applovin.exoplayer2.h.ad;
import com.applovin.exoplayer2.j.h;

public final class PlayerEventDefaults {

    public static void $default$a(@Nullable an.b _this, ab mediaItem, int reason) {
    }

    public static void $default$a(an.b _this, ac mediaMetadata) {
    }

    public static void $default$a(an.b _this, ak error) {
    }

    public static void $default$a(an.b _this, am availableCommands) {
    }

    public static void $default$a(an.b _this, an.a events) {
    }

    public static void $default$a(an.b _this, an.e oldPosition, an.e newPosition, int reason) {
    }

    public static void $default$a(an.b _this, an player, an.c events) {
    }

    public static void $default$a(an.b _this, ba timeline, int reason) {
    }

    public static void $default$a(an.b _this, ad trackGroups, h trackSelections) {
    }

    @Deprecated
    public static void $default$a(an.b _this, boolean playWhenReady, int value) {
    }

    @Deprecated
    public static void $default$b(an.b _this) {
    }

    public static void $default$b(an.b _this, int value) {
    }

    public static void $default$b(@Nullable an.b _this, ak error) {
    }

    public static void $default$b(an.b _this, boolean playWhenReady, int value) {
    }

    public static void $default$b_(an.b _this, boolean flag) {
    }

    public static void $default$c(an.b _this, int value) {
    }

    @Deprecated
    public static void $default$c(an.b _this, boolean flag) {
    }

    public static void $default$d(an.b _this, int value) {
    }

    public static void $default$d(an.b _this, boolean flag) {
    }

    @Deprecated
    public static void $default$e(an.b _this, int value) {
    }

    public static void $default$e(an.b _this, boolean flag) {
    }


}

package valrevex.wnls.lkuk.listeners;

import com.applovin.exoplayer2.ar;
import com.applovin.exoplayer2.p;

public final class RendererDefaults {
    public static void $default$a(ar _this, float scale1, float scale2) throws p {
    }


}

package valrevex.wnls.lkuk.listeners;

import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.q;

public final class PlayerAccessorDefaults {
  public static ak $default$e(q _this) {
    return _this.b();
  }
}

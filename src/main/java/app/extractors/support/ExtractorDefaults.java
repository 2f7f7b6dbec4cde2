package app.extractors.support;

import com.applovin.exoplayer2.e.a_2;

public final class ExtractorDefaults {
    public static void $default$a(a_2.f self) {
    }
}

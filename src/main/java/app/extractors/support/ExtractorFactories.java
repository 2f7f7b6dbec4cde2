package app.extractors.support;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l;

import java.util.Map;

public final class ExtractorFactories {

    public static h_2[] createExtractors() {
        return newEmptyExtractors();
    }

    public static h_2[] $default$a(l l, Uri uri, Map map) {
        return l.createExtractors();
    }

    public static h_2[] newEmptyExtractors() {
        return new h_2[0];
    }
}

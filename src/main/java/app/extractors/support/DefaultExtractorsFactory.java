package app.extractors.support;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l;

import java.util.Map;

public final class DefaultExtractorsFactory implements l {
    public static final DefaultExtractorsFactory INSTANCE = new DefaultExtractorsFactory();

    @Override // com.applovin.exoplayer2.e.l
    public h_2[] a(Uri uri, Map map) {
        return ExtractorFactories.$default$a(this, uri, map);
    }

    @Override // com.applovin.exoplayer2.e.l
    public final h_2[] createExtractors() {
        return ExtractorFactories.createExtractors();
    }
}

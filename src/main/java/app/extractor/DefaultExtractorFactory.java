package app.extractor;

import android.net.Uri;

import com.applovin.exoplayer2.e.e.d;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l;

import java.util.Map;

import app.extractors.support.ExtractorFactories;

public final class DefaultExtractorFactory implements l {
    public static final DefaultExtractorFactory INSTANCE = new DefaultExtractorFactory();

    // Hands off to the interface's shared default implementation
    @Override // com.applovin.exoplayer2.e.l
    public h_2[] a(Uri uri, Map map) {
        return ExtractorFactories.$default$a(this, uri, map);
    }

    @Override // com.applovin.exoplayer2.e.l
    public final h_2[] createExtractors() {
        return d.createExtractors();
    }
}

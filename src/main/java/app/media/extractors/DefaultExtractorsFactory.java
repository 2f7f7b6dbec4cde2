/*
 * Supplies extractor arrays through a stateless singleton: createExtractors forwards to
 * c.createExtractors, and the overload taking a URI and map hands this factory to
 * ExtractorFactories.$default$a.
 */
package app.media.extractors;

import android.net.Uri;

import com.applovin.exoplayer2.e.h.c;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l;

import java.util.Map;

import app.extractors.support.ExtractorFactories;

public final class DefaultExtractorsFactory implements l {
    /**
     * The class has no fields, so this one shared instance can serve every caller.
     */
    public static final DefaultExtractorsFactory INSTANCE = new DefaultExtractorsFactory();

    // Falls back to the interface's default implementation.
    @Override
    public h_2[] a(Uri uri, Map map) {
        return ExtractorFactories.$default$a(this, uri, map);
    }

    @Override
    public final h_2[] createExtractors() {
        return c.createExtractors();
    }
}

package valrevex.wnls.lkuk.exoplayer;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.j.a;
import com.applovin.exoplayer2.e.l;

import java.util.Map;

import app.extractors.support.ExtractorFactories;

public final class ExtractorFactory implements l {

    public static final ExtractorFactory INSTANCE = new ExtractorFactory();

    @Override
    public h_2[] a(Uri uri, Map map) {
        return ExtractorFactories.$default$a(this, uri, map);
    }

    @Override
    public final h_2[] createExtractors() {
        return a.createExtractors();
    }
}

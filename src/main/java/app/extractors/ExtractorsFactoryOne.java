/*
 * Shared factory whose createExtractors passes through the static createExtractors of class w, and
 * the uri-and-map overload goes to the shared default helper.
 */
package app.extractors;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.i.w;
import com.applovin.exoplayer2.e.l;

import app.extractors.support.ExtractorFactories;

import java.util.Map;

public final class ExtractorsFactoryOne implements l {

    /**
     * Shared instance.
     */
    public static final ExtractorsFactoryOne INSTANCE = new ExtractorsFactoryOne();

    // Delegates to the interface's default implementation.
    @Override
    public h_2[] a(Uri uri, Map map) {
        return ExtractorFactories.$default$a(this, uri, map);
    }

    @Override
    public h_2[] createExtractors() {
        // Forwarded on every call, since this object stores nothing of its own.
        return w.createExtractors();
    }
}

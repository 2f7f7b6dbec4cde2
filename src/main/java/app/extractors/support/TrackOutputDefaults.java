package app.extractors.support;

import com.applovin.exoplayer2.e.x;
import com.applovin.exoplayer2.k.g;
import com.applovin.exoplayer2.l.y;

import java.io.IOException;

public final class TrackOutputDefaults {

    public static void $default$a(x output, y data, int length) {
        output.a(data, length, 0);
    }

    public static int $default$a(x output, g reader, int length, boolean allowEndOfInput) throws IOException {
        return output.a(reader, length, allowEndOfInput, 0);
    }
}

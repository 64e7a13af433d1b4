/*
 * A stateless singleton implementation of l: a(Uri, Map) hands this factory to
 * ExtractorsFactoryDefaults.createExtractors, and createExtractors builds a fresh one-element
 * array holding a new b on each call.
 */
package unnamed;

import android.net.Uri;

import com.applovin.exoplayer2.e.c.b;
import com.applovin.exoplayer2.e.h;
import com.applovin.exoplayer2.e.l;

import java.util.Map;

public final class AltExtractorsFactory implements l {
    public static final AltExtractorsFactory INSTANCE = new AltExtractorsFactory();

    @Override
    public h[] a(Uri uri, Map map) {
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }

    @Override
    public final h[] createExtractors() {
        return new h[]{new b()};
    }
}

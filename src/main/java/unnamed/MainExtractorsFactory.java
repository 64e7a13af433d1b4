/*
 * A stateless singleton implementation of l like AltExtractorsFactory: a(Uri, Map) defers to
 * ExtractorsFactoryDefaults with this factory, while createExtractors returns a fresh one-element
 * array holding a new c.
 */
package unnamed;

import android.net.Uri;

import com.applovin.exoplayer2.e.h;
import com.applovin.exoplayer2.e.i.c;
import com.applovin.exoplayer2.e.l;

import java.util.Map;

public final class MainExtractorsFactory implements l {
    public static final MainExtractorsFactory INSTANCE = new MainExtractorsFactory();

    @Override
    public h[] a(Uri uri, Map map) {
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }

    @Override
    public final h[] createExtractors() {
        return new h[]{new c()};
    }
}

package unnamed;

import android.net.Uri;

import com.applovin.exoplayer2.e.h;
import com.applovin.exoplayer2.e.l;

import java.util.Map;

/**
 * The extractors factory's default a(uri, map): the extractors do not depend on the uri or headers.
 */
public final class ExtractorsFactoryDefaults {
    public static h[] createExtractors(l factory, Uri uri, Map map) {
        return factory.createExtractors();
    }
}

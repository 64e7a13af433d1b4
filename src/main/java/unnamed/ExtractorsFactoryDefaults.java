package unnamed;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l;

import java.util.Map;

/**
 * The extractors factory's default a(uri, map): the extractors do not depend on the uri or headers.
 */
public final class ExtractorsFactoryDefaults {
    public static h_2[] $default$a(l factory, Uri uri, Map map) {
        return factory.createExtractors();
    }
}

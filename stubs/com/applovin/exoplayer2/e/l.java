// Stand-in for the extractors-factory interface of AppLovin's bundled ExoPlayer (not rebuilt here).
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

public interface l {
    h[] a(Uri uri, Map map);

    h[] createExtractors();
}

// Stand-in for an extractor of AppLovin's bundled ExoPlayer (not rebuilt here).
package com.applovin.exoplayer2.e.c;

import com.applovin.exoplayer2.e.h;

public final class b implements h {
}

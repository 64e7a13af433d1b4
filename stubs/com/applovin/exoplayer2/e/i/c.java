// Stand-in for an extractor of AppLovin's bundled ExoPlayer (not rebuilt here).
package com.applovin.exoplayer2.e.i;

import com.applovin.exoplayer2.e.h;

public final class c implements h {
}

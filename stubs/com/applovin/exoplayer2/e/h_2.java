// Stand-in for the extractor interface of AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.e.h, not rebuilt here).
package com.applovin.exoplayer2.e;

public interface h_2 {
}

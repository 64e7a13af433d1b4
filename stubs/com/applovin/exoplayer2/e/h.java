// Stand-in for the extractor interface of AppLovin's bundled ExoPlayer (not rebuilt here).
package com.applovin.exoplayer2.e;

public interface h {
}

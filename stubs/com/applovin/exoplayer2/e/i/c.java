// Stand-in for an extractor of AppLovin's bundled ExoPlayer (not rebuilt here), with its static factory.
package com.applovin.exoplayer2.e.i;

import com.applovin.exoplayer2.e.h_2;

public final class c implements h_2 {
    public static h_2[] ibOovVVY() {
        return new h_2[]{new c()};
    }
}

// Stand-in for Google Mobile Ads' AbstractAdViewAdapter (not rebuilt here).
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}

// Stand-in for Google Mobile Ads' QueryInfo (not rebuilt here).
package com.google.android.gms.ads.query;

public class QueryInfo {
}

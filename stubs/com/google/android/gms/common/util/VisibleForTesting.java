// Stand-in for play-services-basement's VisibleForTesting, which the served basement 18.4.0 lacks.
package com.google.android.gms.common.util;

public @interface VisibleForTesting {
}

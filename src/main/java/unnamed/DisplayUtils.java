/*
 * Converts dp to pixels with the display density; 10 dp at density 2 gives 20 px.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public class DisplayUtils {
    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}

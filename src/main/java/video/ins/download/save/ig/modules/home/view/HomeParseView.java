package video.ins.download.save.ig.modules.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Download progress (0..100) of the post parsed on the home tab; a tap opens the saved post.
 */
public class HomeParseView extends ProgressBar {

    public HomeParseView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
        setClickable(true);
    }
}

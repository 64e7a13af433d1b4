/*
 * Decides, by a scroll mode, whether a horizontal drag is left to a child view or taken by the
 * pager itself, through its canScroll override.
 */
package video.ins.download.save.ig.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class MainViewPager extends ViewPager {
    public MainViewPager(Context context) {
        super(context);
    }

    public MainViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private final int ModeCanScroll = 1;
    private final int ModePartScroll = 2;
    private final int ModeNoScroll = 3;

    /**
     * Defaults to ModeCanScroll, which keeps the stock ViewPager behaviour.
     */
    private int mScrollMode = ModeCanScroll;

    @Override
    public boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // Returning true tells the pager a child can scroll, so the pager leaves the drag to that
        // child.
        if (mScrollMode == ModePartScroll) {
            // Nested ViewPagers handle the drag themselves
            if (v != this && v instanceof ViewPager) {
                return true;
            } else {
                return super.canScroll(v, checkV, dx, x, y);
            }
        } else if (mScrollMode == ModeNoScroll) {
            // Reports that no child can scroll, so no child keeps the drag from the pager.
            return false;
        } else {
            return super.canScroll(v, checkV, dx, x, y);
        }
    }
}

/*
 * Inflates two app layouts under AppTheme at xhdpi with a plain Application, and checks that the
 * title, left and right texts, their sizes and their visibility set in XML reach the right
 * TitleView children.
 */
package video.ins.download.save.ig.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import video.downloader.ig.saver.story.saver.R;

/** TitleView reads its styleable by literal index: the layouts' attributes must reach the right views, sizes in sp. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "xhdpi")
public class TitleViewTest {

    private TitleView inflateTitle(int layout) {
        // The themed wrapper lets the layouts resolve AppTheme's attributes when inflated outside
        // an activity.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        View root = LayoutInflater.from(context).inflate(layout, null);
        return root.findViewById(R.id.titleView);
    }

    @Test
    public void layoutAttributesLandOnTheirViews() {
        TitleView setting = inflateTitle(R.layout.activity_setting);
        assertEquals("Settings", setting.tvTitle.getText().toString());
        // At xhdpi, one sp is 2 px at the default font scale, so 40 px here means 20sp in the
        // layout, and 32 px below means 16sp.
        assertEquals(40f, setting.tvTitle.getTextSize(), 0.01f);
        assertEquals(View.VISIBLE, setting.tvLeft.getVisibility());

        TitleView zone = inflateTitle(R.layout.activity_user_zone);
        assertEquals("Cancel", zone.tvRight.getText().toString());
        assertEquals(32f, zone.tvRight.getTextSize(), 0.01f);
        assertEquals("Story Saver", zone.tvTitle.getText().toString());
    }
}

/*
 * Second how-to page, a fragment that only names its layout, fragment_how_download2.
 */
package video.ins.download.save.ig.modules.setting.ui;

import video.downloader.ig.saver.story.saver.R;
import video.ins.download.save.ig.base.BaseFragment;

public class TabHowDownFragment2 extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_how_download2;
    }

}

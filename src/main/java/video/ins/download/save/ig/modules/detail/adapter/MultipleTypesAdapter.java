/*
 * Feeds a banner with one page per saved file of a post. getItemViewType picks 2 or 1 from the
 * item's isVideo flag. onCreateHolder inflates the matching layout for that type, and onBindView
 * loads the local file into the holder's image view. Only video holders also get a play listener.
 */
package video.ins.download.save.ig.modules.detail.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import unnamed.ImageLoader;
import unnamed.Navigator;

import video.downloader.ig.saver.story.saver.R;
import video.ins.download.save.ig.modules.detail.viewholder.ImageHolder;
import video.ins.download.save.ig.modules.detail.viewholder.VideoHolder;
import video.ins.download.save.ig.modules.download.bean.DownloadBean;

/**
 * Banner pages for the saved files of a post: an image shows its local file, a video its frame and
 * a play button that opens the player. View types: 2 = video, 1 = image.
 */
public class MultipleTypesAdapter extends BannerAdapter<DownloadBean, RecyclerView.ViewHolder> {

    private final Context context;

    public MultipleTypesAdapter(Context context, List<DownloadBean> nodeList) {
        super(nodeList);
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // getRealData converts the banner's position, which can differ from the data index when
        // the banner loops, into the list item. The type therefore follows the item, not the raw
        // position.
        return getRealData(position).isVideo() ? 2 : 1;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, DownloadBean data, int position, int size) {
        // The holder's class comes from onCreateHolder's viewType, so a video item always arrives
        // here as a VideoHolder.
        if (holder instanceof VideoHolder) {
            VideoHolder videoHolder = (VideoHolder) holder;
            ImageLoader.load(context, data.getLocalFilePath(), videoHolder.image);
            // The context is cast to Activity, so this adapter must be built with an Activity and
            // not an application context. The click passes the bound item to the player.
            videoHolder.ivPlay.setOnClickListener(view -> Navigator.openDownload((Activity) context, data));
        } else {
            ImageLoader.load(context, data.getLocalFilePath(), ((ImageHolder) holder).imageView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Any value other than 2 falls through to the image layout.
        if (viewType == 2) {
            return new VideoHolder(BannerUtils.getView(parent, R.layout.banner_video));
        }
        return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
    }
}

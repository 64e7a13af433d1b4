/*
 * Shows a post's online media items as banner pages, picking a page layout per item from whether
 * it is a video. getItemViewType returns 2 for video items and 1 for the rest. onCreateHolder
 * inflates the matching layout, and onBindView loads the item's display URL into it. Video pages
 * also get a play button that passes the item's video URL to Navigator.openOnlineVideo.
 */
package video.ins.download.save.ig.modules.detail.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import unnamed.ImageLoader;
import unnamed.MediaItem;
import unnamed.Navigator;

import video.downloader.ig.saver.story.saver.R;
import video.ins.download.save.ig.modules.detail.viewholder.ImageHolder;
import video.ins.download.save.ig.modules.detail.viewholder.VideoHolder;

public class OnlineMultipleTypesAdapter extends BannerAdapter<MediaItem, RecyclerView.ViewHolder> {

    private final Context context;

    /**
     * Each bound holder is stored under the position given to onBindView; SparseArray.append
     * replaces the entry when that position is bound again.
     */
    private final SparseArray<RecyclerView.ViewHolder> mVHMap = new SparseArray<>();

    public OnlineMultipleTypesAdapter(Context context, List<MediaItem> nodeList) {
        super(nodeList);
        this.context = context;
    }

    /**
     * The context is cast to Activity, so the adapter must be built with an Activity, or a tap on
     * play throws ClassCastException.
     */
    private void playVideo(MediaItem node, View view) {
        Navigator.openOnlineVideo((Activity) context, node.getVideoUrl());
    }

    // View types: 2 = video, 1 = image
    @Override
    public int getItemViewType(int position) {
        // getRealData maps the banner position to the list item; the returned values must match
        // the cases in onCreateHolder and onBindView.
        return getRealData(position).isVideo() ? 2 : 1;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, MediaItem data, int position, int size) {
        // The holder's type was fixed by getItemViewType when it was created, so each cast below
        // matches the holder onCreateHolder built for that type.
        switch (holder.getItemViewType()) {
            case 1:
                ImageHolder imgHolder = (ImageHolder) holder;
                mVHMap.append(position, imgHolder);
                ImageLoader.load(context, data.getDisplayUrl(), imgHolder.imageView);
                break;
            case 2:
                VideoHolder videoHolder = (VideoHolder) holder;
                mVHMap.append(position, videoHolder);
                ImageLoader.load(context, data.getDisplayUrl(), videoHolder.image);
                // The listener is set again on every bind so a recycled holder plays the item
                // bound last, not the one it showed before.
                videoHolder.ivPlay.setOnClickListener(view -> playVideo(data, view));
                break;
            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 2:
                return new VideoHolder(BannerUtils.getView(parent, R.layout.banner_video));
            case 1:
                return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
            // getItemViewType only returns 1 or 2, so any other type falls back to the image page.
            default:
                return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
        }
    }
}

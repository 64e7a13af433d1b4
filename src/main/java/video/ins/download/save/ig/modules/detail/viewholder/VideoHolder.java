/*
 * Holds a video item's thumbnail and play icon, both found by id inside the item view.
 */
package video.ins.download.save.ig.modules.detail.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import video.downloader.ig.saver.story.saver.R;

public class VideoHolder extends RecyclerView.ViewHolder {

    public ImageView image, ivPlay;

    public VideoHolder(@NonNull View itemView) {
        super(itemView);
        // findViewById gives null when an id is absent.
        image = itemView.findViewById(R.id.image);
        // Both lookups happen once per holder, so binding reuses these references. Either one may
        // be null.
        ivPlay = itemView.findViewById(R.id.iv_play);
    }
}

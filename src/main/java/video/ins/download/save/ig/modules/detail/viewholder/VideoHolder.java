package video.ins.download.save.ig.modules.detail.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.sdk.R;

public class VideoHolder extends RecyclerView.ViewHolder {

    public ImageView image, ivPlay;

    public VideoHolder(@NonNull View itemView) {
        super(itemView);
        // The image id comes from com.applovin.sdk.R and the play icon from the app's R.
        // findViewById gives null when an id is absent.
        image = itemView.findViewById(R.id.image);
        ivPlay = itemView.findViewById(video.downloader.ig.saver.story.saver.R.id.iv_play);
    }
}

/*
 * Wraps an item view that is itself an ImageView and exposes it as imageView for binding.
 */
package video.ins.download.save.ig.modules.detail.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public ImageHolder(@NonNull View itemView) {
        super(itemView);
        // The cast throws ClassCastException if the item view is not an ImageView.
        imageView = (ImageView) itemView;
    }
}

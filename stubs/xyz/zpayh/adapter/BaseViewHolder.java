// Stand-in for the SherlockAdapter library (not served): the view holder its adapters bind items through.
package xyz.zpayh.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T find(int id) {
        return (T) itemView.findViewById(id);
    }

    public ImageView findImage(int id) {
        return find(id);
    }

    public void setText(int id, CharSequence text) {
        TextView view = find(id);
        if (view != null) view.setText(text);
    }

    public void setImage(int id, int resId) {
        ImageView view = find(id);
        if (view != null) view.setImageResource(resId);
    }

    public void setVisibility(int id, int visibility) {
        View view = find(id);
        if (view != null) view.setVisibility(visibility);
    }
}

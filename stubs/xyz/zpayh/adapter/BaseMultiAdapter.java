// Stand-in for the SherlockAdapter library (not served): a RecyclerView adapter over unnamed.ListItem
// items (each gives its layout, span and bind), with item clicks and an empty view while the list is empty.
package xyz.zpayh.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ListItem;

import video.downloader.ig.saver.story.saver.R;

public abstract class BaseMultiAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private static final int EMPTY_TYPE = R.layout.view_adapter_empty;
    private final List<ListItem> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    /** Called once for each new holder, with its layout. */
    public abstract void bind(BaseViewHolder holder, int layoutRes);

    public void convert(BaseViewHolder holder, ListItem item, int position) {
        item.convert(holder);
    }

    public void bindEmpty(BaseViewHolder holder) {
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @SuppressWarnings("unchecked")
    public <T extends ListItem> List<T> getData() {
        return (List<T>) data;
    }

    public void setData(List<? extends ListItem> list) {
        data.clear();
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<? extends ListItem> list) {
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.isEmpty() ? 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return data.isEmpty() ? EMPTY_TYPE : data.get(position).getLayoutRes();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        BaseViewHolder holder = new BaseViewHolder(view);
        if (viewType != EMPTY_TYPE) {
            bind(holder, viewType);
            view.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition();
                if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, pos);
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (data.isEmpty()) {
            bindEmpty(holder);
        } else {
            convert(holder, data.get(position), position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // the empty view takes the full row, an item 1 cell unless it asks for more
                    if (data.isEmpty()) return grid.getSpanCount();
                    return Math.max(1, Math.min(data.get(position).getSpanSize(), grid.getSpanCount()));
                }
            });
        }
    }
}

package unnamed;

import xyz.zpayh.adapter.BaseViewHolder;

/**
 * An item of the list adapters: the layout it is shown in, the grid cells it spans and how it fills
 * that layout.
 */
public interface ListItem {

    int getLayoutRes();

    int getSpanSize();

    void convert(BaseViewHolder holder);
}

/*
 * Builds a reusable title bar: a back control on the left, a centred title and a right-hand text,
 * drawn on an inner bar with a bottom divider. Each constructor funnels into the three-argument
 * one. That constructor first inflates the bar layout and binds its child views into the public
 * fields, then reads the XML attributes, so the attribute step can rely on those fields being set.
 * Taps on the left or right text reach the listener set through setOnTitleViewClickListener, and
 * the setters below change text, colour and visibility after construction.
 */
package video.ins.download.save.ig.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import video.downloader.ig.saver.story.saver.R;

@SuppressLint("NonConstantResourceId")
public class TitleView extends RelativeLayout {
    /**
     * Bound from the inflated bar layout in inflateBackBar; null until that runs.
     */
    @BindView(R.id.tv_left)
    public TextView tvLeft;

    @BindView(R.id.tvTitle)
    public TextView tvTitle;


    @BindView(R.id.tvTitleRight)
    public TextView tvRight;


    @BindView(R.id.view_title_line)
    public View bottomLine;



    @BindView(R.id.rl_title_bar)
    public RelativeLayout rlTitleBar;

    /**
     * May stay null, in which case taps on the back or right text do nothing.
     */
    public OnTitleViewClickListener clickListener;


    public interface OnTitleViewClickListener {
        void onBackClick();

        void onTitleRightClick();
    }

    /**
     * Inflates without a parent, binds fields against that inflated tree, then adds it as this
     * layout's only child.
     */
    public final void inflateBackBar() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_white_title_bar_back, null);
        ButterKnife.bind(this, view);
        addView(view);
    }

    public TitleView(@NonNull Context context) {
        this(context, null);
    }

    public TitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must precede applyAttributes, which dereferences the bound fields.
        inflateBackBar();
        applyAttributes(context, attrs);
    }

    public final void applyAttributes(Context context, AttributeSet attrs) {
        @SuppressLint("Recycle")
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleView);

        // show back button
        boolean isShowBack = a.getBoolean(R.styleable.TitleView_showBack, true);
        // The attribute defaults to true and can only hide the back view here; setShowBack can
        // show it again later.
        if (!isShowBack) tvLeft.setVisibility(GONE);

        bottomLine.setVisibility(GONE);

        // Routed through the override below, so this makes the inner bar transparent, not the
        // outer layout.
        this.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
        // title text and its size
        String titleText = a.getString(R.styleable.TitleView_titleText);
        // getDimension already returns pixels, and the 18sp default is converted to pixels too (18
        // px per unit of scaled density, e.g. 36 px at a scale of 2), so both are applied with
        // COMPLEX_UNIT_PX to avoid scaling twice.
        float titleTextSize = a.getDimension(R.styleable.TitleView_titleTextSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        if (!TextUtils.isEmpty(titleText)) {
            tvTitle.setText(titleText);
        } else {
            // A missing or empty titleText attribute falls back to the app name.
            tvTitle.setText(context.getString(R.string.app_name));
        }
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);

        // right text and its size
        String rightText = a.getString(R.styleable.TitleView_rightText);
        float rightTextSize = a.getDimension(R.styleable.TitleView_rightTextSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        // With no rightText attribute this sets null, leaving the right view with no text but
        // still visible.
        tvRight.setText(rightText);
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
    }

    @OnClick({R.id.tv_left, R.id.tvTitleRight})
    public void onViewClicked(View view) {
        // Both bound clickable views route here; the id decides which callback fires.
        switch (view.getId()) {
            case R.id.tv_left:
                if (clickListener != null) clickListener.onBackClick();
                break;
            case R.id.tvTitleRight:
                if (clickListener != null) clickListener.onTitleRightClick();
                break;
        }
    }

    public void setTvTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTvTitleColor(int color) {
        tvTitle.setTextColor(color);
    }

    public void setTvRight(String text) {
        tvRight.setText(text);
    }

    public void setTvRightColor(int color) {
        tvRight.setTextColor(color);
    }


    @Override
    public void setBackgroundColor(int color) {
        // Colours the inner bar only; the outer layout's own background is left untouched.
        rlTitleBar.setBackgroundColor(color);
    }

    public void setOnTitleViewClickListener(OnTitleViewClickListener listener) {
        clickListener = listener;
    }

    public void setShowRight(boolean isShowRight) {
        if (isShowRight) {
            tvRight.setVisibility(VISIBLE);
        } else {
            tvRight.setVisibility(GONE);
        }
    }

    public void setShowBack(boolean isShowBack) {
        if (isShowBack) {
            tvLeft.setVisibility(VISIBLE);
        } else {
            tvLeft.setVisibility(GONE);
        }

    }

    public void setIvBack(int ivBackId) {

        // Replaces the background of the left text view, not a separate image.
        tvLeft.setBackgroundResource(ivBackId);
    }
}

/*
 * Draws a spinning arc as a loading indicator. init builds a round-capped stroke paint and one
 * AnimatorSet whose two endless animators write sweepAngle and rotateAngle through their public
 * setters. Each setter posts a redraw, and onDraw rotates the canvas by rotateAngle before drawing
 * an arc of sweepAngle inside arcBounds, which onMeasure sizes.
 */
package video.ins.download.save.ig.modules.video.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import unnamed.DisplayUtils;

import video.downloader.ig.saver.story.saver.R;

public class LoadingView extends View {
    public RectF arcBounds;
    public ObjectAnimator sweepAnimator;
    public float sweepAngle;
    public ObjectAnimator rotateAnimator;
    public float rotateAngle;
    /**
     * Field initializers run after the super constructor and before init(), so getContext()
     * already works here and init() can read strokeWidth.
     */
    public int strokeWidth = Math.round(DisplayUtils.dpToPx(getContext(), 2));
    public Paint paint;
    public AnimatorSet animatorSet;

    public LoadingView(Context context) {
        super(context);
        init();
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public float getRotateAngle() {
        return rotateAngle;
    }

    public final void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(getContext().getResources().getColor(R.color.ThemeColor));
        arcBounds = new RectF();

        // CycleInterpolator(0.5f) maps progress t to sin(πt), so in each 1000 ms pass the sweep
        // climbs from 0 to 180 degrees at mid-pass and shrinks back to 0.
        sweepAnimator = ObjectAnimator.ofFloat(this, "sweepAngle", 0, 180);
        sweepAnimator.setRepeatCount(ValueAnimator.INFINITE);
        sweepAnimator.setInterpolator(new CycleInterpolator(0.5f));

        // Linear 0 to 720 over 1000 ms gives two full turns per second, and 720 lands where 0
        // starts, so repeats join without a jump.
        rotateAnimator = ObjectAnimator.ofFloat(this, "rotateAngle", 0, 720);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(sweepAnimator, rotateAnimator);
        // The duration set on the AnimatorSet applies to both animators, so the sweep and rotation
        // cycles stay aligned.
        animatorSet.setDuration(1000);
        animatorSet.start();
    }

    /**
     * The animators repeat forever, so they stop when the view leaves its window.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        animatorSet.cancel();
    }

    public float getSweepAngle() {
        return sweepAngle;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Insets the arc by the stroke width on each side so the stroke stays inside the view; for
        // a 100 by 100 px view and a 4 px stroke the bounds are (4, 4, 96, 96).
        arcBounds.set(strokeWidth, strokeWidth, getMeasuredWidth() - strokeWidth, getMeasuredHeight() - strokeWidth);
    }

    // Setters are public because ObjectAnimator drives them by property name.
    public void setRotateAngle(float rotateAngle) {
        this.rotateAngle = rotateAngle;
        postInvalidate();
    }

    public void setSweepAngle(float sweepAngle) {
        this.sweepAngle = sweepAngle;
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The canvas turns about the view's center, so the arc, which always starts at 0 degrees,
        // is carried round by rotateAngle.
        canvas.rotate(rotateAngle, getWidth() / 2, getHeight() / 2);
        canvas.drawArc(arcBounds, 0f, sweepAngle, false, paint);
        super.onDraw(canvas);
    }
}

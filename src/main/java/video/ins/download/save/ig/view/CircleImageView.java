/*
 * Draws the image's bitmap clipped to a circle. onMeasure records the measured width and height
 * and a radius of half the smaller side. Each onDraw builds a clamped BitmapShader scaled to cover
 * the view and uses it to paint one circle centred in the view. The base ImageView drawing is
 * never called, so only that circle appears.
 */
package video.ins.download.save.ig.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class CircleImageView extends AppCompatImageView {
    /**
     * Filled in by onMeasure; onDraw and the shader scale read them, so they stay zero until the
     * first measure.
     */
    private float width,height,radius;
    private Paint paint = new Paint();
    private Matrix matrix;
    public CircleImageView(Context context) {
        this(context,null);
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
        matrix = new Matrix();
    }

    private BitmapShader initBitmapShader(){
        BitmapDrawable drawable = (BitmapDrawable) getDrawable();
        if (drawable != null) {
            Bitmap bitmap = drawable.getBitmap();
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            // Scale so the bitmap covers the whole view
            float scale = Math.max(width / bitmap.getWidth(), height / bitmap.getHeight());
            // For example, a 200x100 bitmap in a 100x100 view gives max(0.5, 1.0) = 1.0, so the
            // height fills the view and the extra width lies outside the circle. The scale is
            // anchored at the top-left, so the left part of the image is what shows.
            matrix.setScale(scale, scale);
            bitmapShader.setLocalMatrix(matrix);
            return bitmapShader;
        }
        return null;
    }


    @Override
    public void onDraw(Canvas canvas) {
        // With no drawable the shader is null, so the circle is painted in the paint's plain
        // default colour, black.
        paint.setShader(initBitmapShader());
        canvas.drawCircle(width / 2, height / 2, radius, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // For example, 120x80 gives a radius of 40, so the circle touches the top and bottom edges
        // and leaves side margins.
        radius = Math.min(width, height) / 2;
    }

}

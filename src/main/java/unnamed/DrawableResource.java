package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

/**
 * A {@link Resource} wrapping a {@link android.graphics.drawable.Drawable} object.
 */
public final class DrawableResource extends ResourceBase<Drawable> {
  /**
   * Returns a new {@link DrawableResource} wrapping the given {@link
   * android.graphics.drawable.Drawable} if the Drawable is not null, or null if the Drawable is null.
   */
  @Nullable
  public static Resource<Drawable> of(@Nullable Drawable drawable) {
    return drawable != null ? new DrawableResource(drawable) : null;
  }

  public DrawableResource(Drawable drawable) {
    super(drawable);
  }

  @Override
  public int getSize() {
    // Estimates bytes as width × height × 4. E.g. 10×20 gives 800. Intrinsic sizes of -1 or 0 are
    // clamped to at least 1.
    return Math.max(1, resource.getIntrinsicWidth() * resource.getIntrinsicHeight() * 4);
  }

  @Override
  public void recycle() {
    // Do nothing.
  }

  @NonNull
  @Override
  public Class<Drawable> getResourceClass() {
    // This is the runtime subclass, not Drawable itself. The cast is unchecked.
    return (Class<Drawable>) resource.getClass();
  }
}

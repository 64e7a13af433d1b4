/*
 * Abstract Glide module base. Subclasses must list their dependency classes, and getFallback
 * returns null unless a subclass overrides it to supply a RequestManagerFactory.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.module.AppGlideModule;

import java.util.Set;

public abstract class BaseComponent extends AppGlideModule {
    @Nullable
    public RequestManagerRetriever.RequestManagerFactory getFallback() {
        return null;
    }

    @NonNull
    public abstract Set<Class<?>> getDependencies();
}

package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

/** A Glide {@link Resource} that holds one object and hands it out as is. */
public abstract class ResourceBase<T> implements Resource<T> {
    protected final T resource;

    public ResourceBase(T resource) {
        this.resource = resource;
    }

    @NonNull
    @Override
    public T get() {
        return resource;
    }
}

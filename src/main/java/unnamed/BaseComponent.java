package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Set;

public abstract class BaseComponent extends AppModule {
    @Nullable
    public ComponentRegistry.Factory getFallback() {
        return null;
    }

    @NonNull
    public abstract Set<Class<?>> getDependencies();
}

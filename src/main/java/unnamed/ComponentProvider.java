package unnamed;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.inject.Provider;

/**
 * Provider that supplies the given component registrar.
 */
public final class ComponentProvider implements Provider {

    private final ComponentRegistrar registrar;

    public ComponentProvider(final ComponentRegistrar registrar) {
        this.registrar = registrar;
    }

    /**
     * Every call returns that same registrar object.
     */
    @Override
    public final Object get() {
        return registrar;
    }

}

package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the config, the query info supplier and the loaded requests keyed by ad unit id.
 */
public abstract class BaseAdLoader {
    public final AdConfig config;
    public InfoSupplier infoSupplier;
    public final Map<String, Object> adMap = new ConcurrentHashMap<>();

    public BaseAdLoader(AdConfig config) {
        this.config = config;
    }
}

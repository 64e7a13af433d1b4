/*
 * Stores one value per string key in a plain HashMap. put replaces any earlier value for the same
 * key, get returns null for an unknown key, and there is no synchronization.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Holds one result per key. */
public class ResultListener<T> {
    private final Map<String, T> results = new HashMap<>();

    public void put(String key, T value) {
        results.put(key, value);
    }

    public T get(String key) {
        return results.get(key);
    }
}

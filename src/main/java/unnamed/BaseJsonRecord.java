/*
 * Abstract record that keeps a parent header with a set of tags, a JSON payload and a timestamp.
 */
package unnamed;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class BaseJsonRecord extends BaseRecord {

    public final HashSet<String> tags;
    public final JSONObject payload;
    public final long timestamp;

    public BaseJsonRecord(BaseRecord.RecordHeader recordHeader, HashSet<String> tags, JSONObject payload, long timestamp) {
        super(recordHeader);
        // Copies the set, so later changes to the caller's set do not reach this record.
        this.tags = new HashSet<>(tags);
        this.payload = payload;
        this.timestamp = timestamp;
    }

}

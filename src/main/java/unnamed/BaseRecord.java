/*
 * Abstract base for records that carry one immutable RecordHeader.
 */
package unnamed;

public abstract class BaseRecord {
    public final RecordHeader recordHeader;

    public BaseRecord(RecordHeader recordHeader) {
        this.recordHeader = recordHeader;
    }

    public static class RecordHeader {
    }
}

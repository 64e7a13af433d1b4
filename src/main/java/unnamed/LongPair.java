/*
 * Immutable pair of longs encoded as a protobuf message, with the two getters mapped to field tags
 * 1 and 2. Instances are made through the constructor or the Builder, whose fields start at zero.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

public final class LongPair {
  public final long first;
  public final long second;

  // Builds a default instance once when the class is loaded.
  static {
    // The built instance is discarded right away.
    new Builder().build();
  }

  public LongPair(long first, long second) {
    this.first = first;
    this.second = second;
  }

  @Protobuf(tag = 1)
  public long getFirst() {
    return first;
  }

  @Protobuf(tag = 2)
  public long getSecond() {
    return second;
  }

  public static final class Builder {
    public long first = 0L;
    public long second = 0L;

    public Builder setFirst(long first) {
      this.first = first;
      return this;
    }

    public Builder setSecond(long second) {
      this.second = second;
      return this;
    }

    /**
     * Reads the builder's current values, so one builder can produce several pairs.
     */
    public LongPair build() {
      return new LongPair(first, second);
    }
  }

  public static Builder newBuilder() {
    return new Builder();
  }
}

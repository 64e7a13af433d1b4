package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;

/**
 * An {@link ObjectEncoder} that hands every object on to {@link JsonDataEncoderBuilder}.
 */
public final class JsonEncoder implements ObjectEncoder<Object> {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final JsonEncoder INSTANCE = new JsonEncoder();

  @Override
  public void encode(Object object, ObjectEncoderContext encoderContext) throws IOException {
      JsonDataEncoderBuilder.ibOovVVY(object, encoderContext);
      throw null;
  }
}

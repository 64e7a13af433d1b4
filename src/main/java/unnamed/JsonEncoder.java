package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;

/**
 * The fallback {@link ObjectEncoder} of {@link JsonDataEncoderBuilder}: it fails for any object it is given.
 */
public final class JsonEncoder implements ObjectEncoder<Object> {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final JsonEncoder INSTANCE = new JsonEncoder();

  @Override
  public void encode(Object object, ObjectEncoderContext encoderContext) throws IOException {
      throw new EncodingException("Couldn't find encoder for type " + object.getClass().getCanonicalName());
  }
}

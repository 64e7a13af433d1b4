package unnamed;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

/** Reports a media type the parser does not handle, as one Flurry event. */
public class MediaTypeReporter {
    public static void report(String mediaType, String url) {
        Map<String, String> params = new HashMap<>();
        params.put("media_type", mediaType);
        params.put("url", url);
        FlurryAgent.logEvent("unsupported_media_type", params);
    }
}

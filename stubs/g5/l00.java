package g5;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the ads SDK's charset constants that app.util.AppUtils encodes payloads with: a is
 * UTF-8.
 */
public final class l00 {
    public static final Charset a = StandardCharsets.UTF_8;
}

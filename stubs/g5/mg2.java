package g5;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/**
 * Stand-in for the ads SDK's crypto engine factory that app.util.AppUtils implements: d makes the
 * engine for an algorithm, from the given provider or, when null, the default one.
 */
public interface mg2 {
    Object d(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}

/*
 * Static helpers: a null-parameter check that names the reporting method, a string hash combiner,
 * and a fixed service iterator that offers only the Android main-dispatcher factory.
 */
package app.util;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class ServiceUtils {
    public static void throwIfNullParameter(int i, String methodName) {
        if (i == 0) {
            // Frame 4 is reported as the offending method, so the result depends on how many
            // frames lie between this call and the checked method.
            StackTraceElement e = Thread.currentThread().getStackTrace()[4];
            String message = "Parameter specified as non-null is null: " +
                "method " + e.getClassName() + "." + e.getMethodName() +
                ", parameter " + methodName;
            NullPointerException npe = new NullPointerException(message);
            throw npe;
        }
    }

    public static int combineHash(String compositeKey, int baseHash, int multiplier) {
        // For example, ("ab", 1, 31): "ab".hashCode() is 3105, so the result is (3105 + 1) * 31 =
        // 96286. Overflow wraps silently.
        return (compositeKey.hashCode() + baseHash) * multiplier;
    }

    public static Iterator loadServices() {
        try {
            return Arrays.asList(new MainDispatcherFactory[] {
                new kotlinx.coroutines.android.AndroidDispatcherFactory()
            }).iterator();
        } catch (Throwable e) {
            // Any failure while building the factory is rethrown as ServiceConfigurationError, the
            // error ServiceLoader raises.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }
}

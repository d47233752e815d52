// Plain stand-in for an outside library piece that only unreachable members of
// app/audio/AdManager name (shared/PLAN.md, "Library remnants"); no served package holds it.
package io;

import java.io.Closeable;
import java.io.IOException;

public final class Streams {
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }
}

// Plain stand-in for an outside library piece that only unreachable members of
// app/core/CoreSetup name (shared/PLAN.md, "Library remnants"); no served package holds it.
package crashreport;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** A stored crash report: the text of its file, or null when the file could not be read. */
public final class CrashReport {
    public final File file;
    private String text;

    public CrashReport(File file) {
        this.file = file;
        try {
            text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            text = null;
        }
    }

    public boolean isValid() {
        return text != null && !text.isEmpty();
    }

    @Override
    public String toString() {
        return text;
    }
}

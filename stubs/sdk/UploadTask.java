// Plain stand-in for an outside library piece that only unreachable members of
// app/core/CoreSetup name (shared/PLAN.md, "Library remnants"); no served package holds it.
package sdk;

import java.util.concurrent.Executor;

/** Sends a request batch in the background; there is no Graph API server here, so nothing is sent. */
public final class UploadTask {
    public final RequestBatch batch;

    public UploadTask(RequestBatch batch) {
        this.batch = batch;
    }

    public UploadTask executeOnExecutor(Executor executor, Void... params) {
        return this;
    }
}

// Plain stand-in for an outside library piece that only unreachable members of
// app/core/CoreSetup name (shared/PLAN.md, "Library remnants"); no served package holds it.
package sdk;

import java.util.List;

/** Graph API requests sent together. */
public final class RequestBatch {
    public final List requests;

    public RequestBatch(List requests) {
        this.requests = requests;
    }
}

package measurement;

import android.os.Bundle;

/**
 * Stand-in for the app-measurement client's queued call that sets a conditional user property: it holds the call's
 * arguments for MeasurementDelegate.execute.
 */
public final class SetConditionalUserPropertyTask {
    public final MeasurementDelegate delegate;
    public final String origin;
    public final String name;
    public final Bundle params;

    public SetConditionalUserPropertyTask(MeasurementDelegate delegate, String origin, String name, Bundle params) {
        this.delegate = delegate;
        this.origin = origin;
        this.name = name;
        this.params = params;
    }
}

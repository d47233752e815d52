package measurement;

import android.os.Bundle;

/**
 * Stand-in for the app-measurement client's queued call that sets the default event parameters: it holds the call's
 * arguments for MeasurementDelegate.execute.
 */
public final class SetDefaultEventParametersTask {
    public final MeasurementDelegate delegate;
    public final Bundle params;

    public SetDefaultEventParametersTask(MeasurementDelegate delegate, Bundle params) {
        this.delegate = delegate;
        this.params = params;
    }
}

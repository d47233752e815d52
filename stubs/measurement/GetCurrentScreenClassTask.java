package measurement;

/**
 * Stand-in for the app-measurement client's queued call for the current screen class: it holds the call's
 * arguments for MeasurementDelegate.execute.
 */
public final class GetCurrentScreenClassTask {
    public final MeasurementDelegate delegate;
    public final ResultHolder result;

    public GetCurrentScreenClassTask(MeasurementDelegate delegate, ResultHolder result) {
        this.delegate = delegate;
        this.result = result;
    }
}

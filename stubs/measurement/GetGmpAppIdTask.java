package measurement;

/**
 * Stand-in for the app-measurement client's queued call for the GMP app id: it holds the call's
 * arguments for MeasurementDelegate.execute.
 */
public final class GetGmpAppIdTask {
    public final MeasurementDelegate delegate;
    public final ResultHolder result;

    public GetGmpAppIdTask(MeasurementDelegate delegate, ResultHolder result) {
        this.delegate = delegate;
        this.result = result;
    }
}

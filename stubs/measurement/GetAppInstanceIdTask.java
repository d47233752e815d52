package measurement;

/**
 * Stand-in for the app-measurement client's queued call for the app instance id: it holds the call's
 * arguments for MeasurementDelegate.execute.
 */
public final class GetAppInstanceIdTask {
    public final MeasurementDelegate delegate;
    public final ResultHolder result;

    public GetAppInstanceIdTask(MeasurementDelegate delegate, ResultHolder result) {
        this.delegate = delegate;
        this.result = result;
    }
}

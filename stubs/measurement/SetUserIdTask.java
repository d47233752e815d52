package measurement;

/**
 * Stand-in for the app-measurement client's queued call that sets the user id: it holds the call's
 * arguments for MeasurementDelegate.execute.
 */
public final class SetUserIdTask {
    public final MeasurementDelegate delegate;
    public final String id;

    public SetUserIdTask(MeasurementDelegate delegate, String id) {
        this.delegate = delegate;
        this.id = id;
    }
}

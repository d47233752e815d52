package measurement;

/**
 * Stand-in for the app-measurement client's queued call that clears a conditional user property: it holds the call's
 * arguments for MeasurementDelegate.execute.
 */
public final class ClearConditionalUserPropertyTask {
    public final MeasurementDelegate delegate;
    public final String name;

    public ClearConditionalUserPropertyTask(MeasurementDelegate delegate, String name) {
        this.delegate = delegate;
        this.name = name;
    }
}

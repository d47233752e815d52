package app.coroutine;

public class UnconfinedDispatcher extends DispatcherBase {
    @Override
    public final boolean isDispatchNeeded() {
        return false;
    }
}

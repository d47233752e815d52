package measurement;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app-measurement client that app.proxy.ServiceProxy forwards to: it runs the
 * queued calls (the *Task classes here) and answers the direct ones.
 */
public interface MeasurementDelegate {
    void execute(Object task);

    int getMaxUserProperties(String origin);

    long currentTimeMillis();

    List getUserProperties(String origin, String name);

    Map getUserPropertiesValues(String origin, String name, boolean includeInternal);
}

package analytics;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app-measurement API that app.proxy.ServiceProxy implements by forwarding each
 * call to its MeasurementDelegate.
 */
public interface MeasurementInterface {
    void clearConditionalUserProperty(String name);

    String getAppInstanceId();

    String getCurrentScreenClass();

    String getCurrentScreenName();

    String getGmpAppId();

    int getMaxUserProperties(String origin);

    long getTimeMillis();

    List getUserProperties(String origin, String name);

    Map getUserProperties(String origin, String name, boolean includeInternal);

    void logEvent(String origin, String name, Bundle params);

    void setConditionalUserProperty(String origin, String name, Bundle params);

    void setDefaultEventParameters(Bundle params);

    void setUserId(String id);
}

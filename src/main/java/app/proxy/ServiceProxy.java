/*
 * Implements the measurement interface by forwarding every call to one MeasurementDelegate. Writes
 * such as logging events or setting the user id are wrapped in task objects and passed to
 * delegate.execute without waiting. The string getters submit a task with a fresh ResultHolder and
 * wait for its answer with a limit of 50 for the app instance id and 500 for the others.
 * User-property lookups, the property limit and the clock go straight to the delegate on the
 * calling thread.
 */
package app.proxy;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import measurement.ClearConditionalUserPropertyTask;
import measurement.GetAppInstanceIdTask;
import measurement.GetCurrentScreenClassTask;
import measurement.GetCurrentScreenNameTask;
import measurement.GetGmpAppIdTask;
import measurement.LogEventTask;
import measurement.MeasurementDelegate;
import measurement.ResultHolder;
import measurement.SetConditionalUserPropertyTask;
import measurement.SetDefaultEventParametersTask;
import measurement.SetUserIdTask;

import analytics.MeasurementInterface;

public final class ServiceProxy
    implements MeasurementInterface
{

    /**
     * The delegate is fixed at construction and every method uses it.
     */
    public ServiceProxy(MeasurementDelegate measurementdelegate)
    {
        delegate = measurementdelegate;
    }

    @Override
    public final void clearConditionalUserProperty(String s)
    {
        MeasurementDelegate measurementdelegate = delegate;
        // Returns right after submitting; the effect happens whenever the delegate runs the task.
        measurementdelegate.execute(new ClearConditionalUserPropertyTask(measurementdelegate, s));
    }

    @Override
    public final String getAppInstanceId()
    {
        MeasurementDelegate measurementdelegate = delegate;
        // A new holder for each call keeps answers from different calls apart; the task fills it,
        // and awaitString waits with the shortest limit used in this class.
        ResultHolder resultholder = new ResultHolder();
        measurementdelegate.execute(new GetAppInstanceIdTask(measurementdelegate, resultholder));
        return resultholder.awaitString(50L);
    }

    @Override
    public final String getCurrentScreenClass()
    {
        MeasurementDelegate measurementdelegate = delegate;
        ResultHolder resultholder = new ResultHolder();
        measurementdelegate.execute(new GetCurrentScreenClassTask(measurementdelegate, resultholder));
        // Same pattern as getAppInstanceId but with the longer wait limit of 500.
        return resultholder.awaitString(500L);
    }

    @Override
    public final String getCurrentScreenName()
    {
        MeasurementDelegate measurementdelegate = delegate;
        ResultHolder resultholder = new ResultHolder();
        measurementdelegate.execute(new GetCurrentScreenNameTask(measurementdelegate, resultholder));
        return resultholder.awaitString(500L);
    }

    @Override
    public final String getGmpAppId()
    {
        MeasurementDelegate measurementdelegate = delegate;
        ResultHolder resultholder = new ResultHolder();
        measurementdelegate.execute(new GetGmpAppIdTask(measurementdelegate, resultholder));
        return resultholder.awaitString(500L);
    }

    @Override
    public final int getMaxUserProperties(String s)
    {
        // The delegate answers directly, with no task and no wait.
        return delegate.getMaxUserProperties(s);
    }

    @Override
    public final long getTimeMillis()
    {
        return delegate.currentTimeMillis();
    }

    @Override
    public final List getUserProperties(String s, String s1)
    {
        return delegate.getUserProperties(s, s1);
    }

    @Override
    public final Map getUserProperties(String s, String s1, boolean flag)
    {
        // The three-argument form calls a different delegate method from the two-argument list
        // form above and returns a map.
        return delegate.getUserPropertiesValues(s, s1, flag);
    }

    @Override
    public final void logEvent(String s, String s1, Bundle bundle)
    {
        MeasurementDelegate measurementdelegate = delegate;
        measurementdelegate.execute(new LogEventTask(measurementdelegate, s, s1, bundle));
    }

    @Override
    public final void setConditionalUserProperty(String s, String s1, Bundle bundle)
    {
        MeasurementDelegate measurementdelegate = delegate;
        measurementdelegate.execute(new SetConditionalUserPropertyTask(measurementdelegate, s, s1, bundle));
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle)
    {
        MeasurementDelegate measurementdelegate = delegate;
        measurementdelegate.execute(new SetDefaultEventParametersTask(measurementdelegate, bundle));
    }

    @Override
    public final void setUserId(String s)
    {
        MeasurementDelegate measurementdelegate = delegate;
        measurementdelegate.execute(new SetUserIdTask(measurementdelegate, s));
    }

    public final MeasurementDelegate delegate;
}

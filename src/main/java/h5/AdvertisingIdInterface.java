/*
 * Declares the three remote Binder calls on an advertising-ID service: a restriction flag, a
 * limit-tracking flag and the ID string.
 */
package h5;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdInterface extends IInterface {
    boolean isAdIdRestricted() throws RemoteException;

    boolean isLimitAdTrackingEnabled() throws RemoteException;

    String getId() throws RemoteException;
}

/*
 * Abstract Binder base for the advertising-ID interface, with a VERSION constant of 0.
 */
package h5;

import android.os.Binder;
import android.os.IInterface;

public abstract class AdvertisingIdStub extends Binder implements AdvertisingIdInterface, IInterface {
    public static final int VERSION = 0;
}

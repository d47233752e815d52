/*
 * Client-side Binder proxy for the advertising-ID service. Each call writes the service's
 * interface token and sends a fixed transaction code through BinderProxy.transactAndRead, which
 * also recycles the request parcel. It then reads one value from the reply and recycles the reply.
 */
package h5;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy extends BinderProxy implements AdvertisingIdInterface {
    @Override
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        int i = b_2.a;
        // This is the only request argument sent; getId and isAdIdRestricted send just the token.
        data.writeInt(1);
        Parcel reply = transactAndRead(data, 2);
        // Booleans come back as ints, and any nonzero value is true.
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        Parcel reply = transactAndRead(data, 1);
        String string = reply.readString();
        reply.recycle();
        return string;
    }

    @Override
    public final boolean isAdIdRestricted() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        Parcel reply = transactAndRead(data, 6);
        int i = b_2.a;
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    public AdvertisingIdProxy(IBinder iBinder) {
        super(iBinder);
    }
}

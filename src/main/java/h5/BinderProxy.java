/*
 * Wraps an IBinder so subclasses can send a parcel and get a checked reply back; asBinder returns
 * the same binder.
 */
package h5;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
    public final IBinder binder;

    public BinderProxy(IBinder binder) {
        this.binder = binder;
    }

    /**
     * Consumes data, which is recycled on every path, and returns a reply that the caller must
     * recycle after reading.
     */
    public final Parcel transactAndRead(Parcel data, int txn) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 make this a blocking two-way call; readException rethrows any exception the
            // remote side wrote into the reply.
            binder.transact(txn, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }
}

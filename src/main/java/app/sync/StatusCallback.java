/*
 * Defines a binder callback with a single call, setActive, and a Proxy that sends it to a remote
 * object as transaction 1. The Proxy writes the interface token and the flag, waits for the reply,
 * rethrows any remote exception, and recycles both parcels afterwards.
 */
package app.sync;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import ads.AdManager;

import keys.KeyResolver;

public interface StatusCallback extends IInterface
{

    public abstract void setActive(boolean flag) throws RemoteException;

    abstract class Stub extends Binder
        implements StatusCallback
    {

        public static final class Proxy
            implements StatusCallback
        {

            @Override
            public final IBinder asBinder()
            {
                return remote;
            }

            @Override
            public final void setActive(boolean flag)
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                    parcel.writeInterfaceToken(KeyResolver.resolve(AdManager.combine(new byte[] {
                    }, new byte[] {
                    })));
                    // The boolean travels as an int: 1 for true, 0 for false.
                    parcel.writeInt(flag ? 1 : 0);
                    // Flags 0 make the call synchronous, so readException below sees the finished
                    // reply.
                    if(!remote.transact(1, parcel, parcel1, 0))
                    {
                        String fallbackDescriptor = Stub.descriptor;
                    }
                    parcel1.readException();
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            public IBinder remote;


            public Proxy(IBinder ibinder1)
            {
                remote = ibinder1;
            }
        }


        /**
         * SyncService uses this to check whether an incoming binder is a local StatusCallback.
         */
        public static final String descriptor;

        static 
        {
            descriptor = KeyResolver.resolve(AdManager.combine(new byte[] {
            }, new byte[] {
            }));
        }
    }

}

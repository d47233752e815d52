/*
 * Defines a binder callback that receives a SyncResult, plus a Stub whose Proxy forwards the call
 * to a remote object. The Proxy writes the interface token, a presence flag and the parceled
 * result, runs transaction 2 synchronously, and rethrows any exception the remote side wrote into
 * the reply.
 */
package app.sync;

import android.content.SyncResult;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import ads.AdManager;

import keys.KeyResolver;

public interface ResultCallback extends IInterface
{

    public abstract void reportResult(SyncResult syncresult) throws RemoteException;

    abstract class Stub extends Binder
        implements ResultCallback
    {

        public static final class Proxy
            implements ResultCallback
        {

            @Override
            public final IBinder asBinder()
            {
                return remote;
            }

            @Override
            public final void reportResult(SyncResult syncresult)
                throws RemoteException
            {
                // Both parcels come from the pool and are recycled in the finally block, even when
                // transact or readException throws.
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                    parcel.writeInterfaceToken(KeyResolver.resolve(AdManager.combine(new byte[] {
                    }, new byte[] {
                    })));
                    // The 1 or 0 flag lets the receiver tell a null result from a present one
                    // before it reads the SyncResult.
                    if(syncresult != null)
                    {
                        parcel.writeInt(1);
                        syncresult.writeToParcel(parcel, 0);
                    } else
                    {
                        parcel.writeInt(0);
                    }
                    if(!remote.transact(2, parcel, parcel1, 0))
                    {
                        String fallbackDescriptor = Stub.descriptor;
                    }
                    // Rethrows an exception that the remote side wrote into the reply.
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
         * Set once in the static block; SyncService uses it to look for a local ResultCallback on
         * an incoming binder.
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

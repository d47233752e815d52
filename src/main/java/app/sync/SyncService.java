/*
 * Declares the sync service binder interface and a Stub that turns incoming transactions into
 * calls to registerCallback, deliverResult and startSync. Codes 1 to 3 each check the interface
 * token, turn any binder passed in into a local object or a Proxy, call the matching method, and
 * write an empty no-exception reply. The interface query code gets the descriptor back, and every
 * other code goes to Binder.
 */
package app.sync;

import android.accounts.Account;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import ads.AdManager;

import keys.KeyResolver;

public interface SyncService extends IInterface
{

    public abstract void deliverResult(ResultCallback resultcallback, Bundle bundle);

    public abstract void registerCallback(StatusCallback statuscallback);

    public abstract void startSync();

    abstract class Stub extends Binder
        implements SyncService
    {

        public static final String descriptor = KeyResolver.resolve(AdManager.combine(new byte[] {
        }, new byte[] {
        }));

        @Override
        public final boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
            throws RemoteException
        {
            String s = descriptor;
            // 1598968902 is Binder's interface transaction code; it asks for the descriptor and
            // carries no token to check.
            if(i != 1598968902)
            {
                if(i == 1)
                {
                    // enforceInterface throws if the caller's token does not match, before any
                    // argument is read.
                    parcel.enforceInterface(s);
                    StatusCallback statuscallback = null;
                    IBinder ibinder = parcel.readStrongBinder();
                    // A null binder registers a null callback. A callback living in this process
                    // is used as is, and a remote one is wrapped in a Proxy.
                    if(ibinder == null)
                    {
                        String s1 = StatusCallback.Stub.descriptor;
                    } else
                    {
                        IInterface iinterface = ibinder.queryLocalInterface(StatusCallback.Stub.descriptor);
                        if(iinterface != null && (iinterface instanceof StatusCallback))
                            statuscallback = (StatusCallback)iinterface;
                        else
                            statuscallback = new StatusCallback.Stub.Proxy(ibinder);
                    }
                    registerCallback(statuscallback);
                } else
                if(i == 2)
                {
                    parcel.enforceInterface(s);
                    ResultCallback resultcallback;
                    IBinder ibinder2 = parcel.readStrongBinder();
                    if(ibinder2 == null)
                    {
                        String s4 = ResultCallback.Stub.descriptor;
                        resultcallback = null;
                    } else
                    {
                        IInterface iinterface = ibinder2.queryLocalInterface(ResultCallback.Stub.descriptor);
                        if(iinterface != null && (iinterface instanceof ResultCallback))
                            resultcallback = (ResultCallback)iinterface;
                        else
                            resultcallback = new ResultCallback.Stub.Proxy(ibinder2);
                    }
                    // The string and the optional Account are read only to move past them in the
                    // parcel, so the Bundle is read from the right position; neither is passed on.
                    String s6 = parcel.readString();
                    // Each optional parcelable is preceded by an int flag, non-zero when the
                    // object follows.
                    if(parcel.readInt() != 0)
                    {
                        Account account = Account.CREATOR.createFromParcel(parcel);
                    }
                    Bundle bundle;
                    if(parcel.readInt() != 0)
                        bundle = Bundle.CREATOR.createFromParcel(parcel);
                    else
                        bundle = null;
                    deliverResult(resultcallback, bundle);
                } else
                {
                    if(i != 3)
                        return super.onTransact(i, parcel, parcel1, j);
                    parcel.enforceInterface(s);
                    // The binder is read but not passed on, because startSync takes no arguments.
                    IBinder ibinder3 = parcel.readStrongBinder();
                    if(ibinder3 == null)
                    {
                        String s7 = ResultCallback.Stub.descriptor;
                    } else
                    {
                        IInterface iinterface1 = ibinder3.queryLocalInterface(ResultCallback.Stub.descriptor);
                        if(iinterface1 != null && (iinterface1 instanceof ResultCallback))
                        {
                            ResultCallback resultcallback1 = (ResultCallback)iinterface1;
                        }
                    }
                    startSync();
                }
                // Codes 1 to 3 reply with no exception and no result, since the methods they call
                // are void.
                parcel1.writeNoException();
                return true;
            }
            parcel1.writeString(s);
            return true;
        }

        @Override
        public final IBinder asBinder()
        {
            return this;
        }

        /**
         * Attaching this object under an interface descriptor lets queryLocalInterface return it
         * directly to callers in the same process.
         */
        public Stub()
        {
            attachInterface(this, KeyResolver.resolve(AdManager.combine(new byte[] {
            }, new byte[] {
            })));
        }
    }

}

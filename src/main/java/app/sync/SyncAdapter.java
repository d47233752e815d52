/*
 * Handles sync runs from the system sync framework. When the extras carry a set flag, it reports
 * the run as failed and schedules a ResetRunnable on the main thread 30 seconds later. All
 * instances share one main-thread Handler, so a new flagged sync cancels whatever an earlier one
 * had queued on it.
 */
package app.sync;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.content.SyncStats;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import ads.AdManager;

import keys.KeyResolver;

import tasks.ResetRunnable;

import sync.SyncAccountInfo;

public final class SyncAdapter
    extends AbstractThreadedSyncAdapter
{

    public SyncAdapter(Context context, SyncAccountInfo syncaccountinfo)
    {
        // Passing true asks the framework to auto-initialize the adapter.
        super(context, true);
        service = syncaccountinfo;
    }

    @Override
    public final void onPerformSync(Account account, Bundle bundle, String s, ContentProviderClient contentproviderclient, SyncResult syncresult)
    {
        try
        {
            if(bundle != null && bundle.getBoolean(syncFlagKey))
            {
                SyncStats syncstats;
                if(syncresult == null)
                    syncstats = null;
                else
                    syncstats = syncresult.stats;
                if(syncstats != null)
                    syncstats.numIoExceptions = 1L;
                Handler handler = mainHandler;
                // Clearing every pending message first leaves at most one reset queued, and each
                // flagged sync restarts the 30-second wait.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new ResetRunnable(3, this), 30000L);
            }
        }
        catch(Throwable throwable)
        {
            // Failures during a sync run are ignored.
        }
    }

    public final SyncAccountInfo service;
    public static final Handler mainHandler;
    public static final String syncFlagKey;

    static 
    {
        KeyResolver.resolve(AdManager.combine(new byte[] {
        }, new byte[] {
        }));
        syncFlagKey = KeyResolver.resolve(AdManager.combine(new byte[] {
        }, new byte[] {
        }));
        // Bound to the main looper, so the reset runs on the main thread even though onPerformSync
        // runs on a sync thread.
        mainHandler = new Handler(Looper.getMainLooper());
    }
}

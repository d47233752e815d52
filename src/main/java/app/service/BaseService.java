/*
 * Bound service that hands every client the same ServiceBinder held in binder and returns
 * START_STICKY, so Android restarts it after killing it. Its lifecycle callbacks are final and
 * only pass through to Service.
 */
package app.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.binder.BaseBinder;

import app.audio.c0_2;

import c0.h_2;

public abstract class BaseService extends Service {

  public static final class ServiceBinder extends BaseBinder {}

  public final ServiceBinder binder = new ServiceBinder();

  static {
    h_2.c(c0_2.e(new byte[] {}, new byte[] {}));
  }

  @Override
  public final IBinder onBind(Intent intent) {
    return binder;
  }

  @Override
  public final void onCreate() { super.onCreate(); }

  @Override
  public final void onDestroy() { super.onDestroy(); }

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    return START_STICKY;
  }
}

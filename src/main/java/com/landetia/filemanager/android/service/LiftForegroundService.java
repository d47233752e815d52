package com.landetia.filemanager.android.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import receiver.ServiceHelper;

/**
 * Keeps the foreground notification with the four tool buttons, and posts the news notification
 * (position 6) when RemoteConfigLoader broadcasts that a fresh news list is stored.
 */
public final class LiftForegroundService extends Service {
    public final BroadcastReceiver newsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ServiceHelper.NotificationBuilder.showNotification(context, 6);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        registerReceiver(newsReceiver, new IntentFilter("broadcast.load.new.data"), Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The same id as ServiceHelper's ongoing fallback, which posts this same notification.
        startForeground(2023, ServiceHelper.NotificationBuilder.buildForegroundNotification(this));
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(newsReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

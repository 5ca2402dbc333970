/*
 * Started service that runs the promote download on its own thread, off the main thread, then
 * stops itself. Binding returns a bare Binder, and START_NOT_STICKY keeps the system from
 * restarting it.
 */
package com.micro.cloud.game.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import app.zennorio.promote.PromoteManager;

public class MCGPromoteService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return new Binder();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		new Thread(() -> {
			PromoteManager.Holder.INSTANCE.download();
			stopSelf();
		}).start();
		return START_NOT_STICKY;
	}

}

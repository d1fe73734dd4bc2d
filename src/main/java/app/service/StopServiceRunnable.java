/*
 * Takes a service out of the foreground, removing its notification, and then stops it. The
 * ForegroundService argument is ignored; only the second Service is used.
 */
package app.service;

import dorlaza.iu.com.amlibrary.services.ForegroundService;

import android.app.Service;

import app.config4.AppConfig2;

public class StopServiceRunnable implements Runnable {
    public final Service service;
    public StopServiceRunnable(ForegroundService foregroundService, Service service) {
        this.service = service;
    }
    @Override
    public void run() {
        service.stopForeground(true);
        service.stopSelf();
        int defaultIndex = AppConfig2.DEFAULT_INDEX;
    }
}

package com.accenture.meutim.UnitedArch.businesslayer.coordinators;

import android.content.Context;

import app.balancehistory.DataMyUsageManager;
import app.business.BaseBusiness;

/**
 * Written from its caller (PackagesFragment, after a package is hired): fetches the line's data
 * usage again, so that its stored packages take the hired package in.
 */
public class PackageServiceCoordinator {

    private final Context context;

    public PackageServiceCoordinator(Context context) {
        this.context = context;
    }

    public void refresh() {
        // Nothing waits on the answer: the stored rows are what the usage screens read.
        BaseBusiness.Callback2 done = new BaseBusiness.Callback2() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError() {
            }
        };
        DataMyUsageManager usage = new DataMyUsageManager(context, "");
        usage.callback = done;
        usage.fetchUsage(done);
    }
}

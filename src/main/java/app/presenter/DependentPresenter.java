/*
 * Feeds a DependentUsageAdapter with data-usage results from a DataMyUsageManager. refresh starts
 * a load and, on success, hands the usage DTO and both decorators to the adapter; on failure it
 * shows the adapter's error. release calls reload on the manager.
 */
package app.presenter;

import android.content.Context;

import app.balancehistory.DataMyUsageManager;
import app.business.BaseBusiness;
import app.ui.adapter.DependentUsageAdapter;

public class DependentPresenter {

    public Context context;
    public DependentUsageAdapter adapter;
    public DataMyUsageManager service;

    public DependentPresenter(DependentUsageAdapter adapter, Context context, String msidn) {
        this.adapter = adapter;
        this.context = context;

        // The manager is bound to the msisdn given here, so each presenter serves that single
        // line.
        service = new DataMyUsageManager(context, msidn);
    }

    public void refresh() {
        service.load(new BaseBusiness.Callback2() {
            @Override
            public void onError() {
                adapter.showError();
            }

            @Override
            public void onSuccess() {
                adapter.onDataUsageReceived(service.getDataMyUsageDTO());
                adapter.setPackageDecorator(service.getUsageDecorator());
                adapter.setExtraPackageDecorator(service.getExtraPackageDecorator());
            }
        });
    }

    public void release() {
        service.reload();
    }

}

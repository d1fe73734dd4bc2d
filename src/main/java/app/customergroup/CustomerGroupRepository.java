/*
 * Loads customer groups for the current credentials. It builds the Retrofit service through
 * ServiceFactory with basic auth, sends the service access token as Authorization with status "A",
 * runs the request on the io scheduler and delivers results on the Android main thread. Nothing is
 * sent until the Flowable is subscribed.
 */
package app.customergroup;

import android.content.Context;

import com.valrobex.data.entity.customer.CustomerGroup;

import app.network.ServiceFactory;
import app.ui.base3.TokenManager;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CustomerGroupRepository extends TokenManager {

    public CustomerGroupRepository(Context appContext) {
        super(appContext);
    }

    public Flowable<CustomerGroup> loadCustomerGroups() {
        return ServiceFactory.createService(getBasicAuth(), CustomerGroupService.class)
                .getCustomerGroups(getServiceAccessToken2(), "A")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}

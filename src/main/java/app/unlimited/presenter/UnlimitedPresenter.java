/*
 * Loads the service card for the profile's active service and decides which buckets to show.
 * loadUnlimitedCard fetches and maps the card. filterBuckets sorts by card id, then keeps home
 * buckets that isBucketVisible accepts.
 */
package app.unlimited.presenter;

import android.content.Context;

import com.valrobex.core.manager.ProfileManager;

import app.util.CollectionUtils2;
import app.ui.base3.CustomerDataProvider;
import app.unlimited.mapper.UnlimitedMapper;
import app.unlimited.service.UnlimitedServiceClient;

import g.t.i.unlimited.model.ServiceBucketGroup;
import g.t.i.unlimited.model.ServiceCard;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnlimitedPresenter extends CustomerDataProvider {
    public UnlimitedServiceClient service;

    public UnlimitedPresenter(Context context) {
        super();
        this.context = context;
        service = new UnlimitedServiceClient(context);
    }

    public Observable<ServiceBucketGroup> loadUnlimitedCard() {
        // The product id is read from the ProfileManager singleton on each call, not at
        // construction.
        String productId = ProfileManager.INSTANCE.findActiveRealizingService(context).getId();

        return service
                .fetchCard(productId)
                .map(UnlimitedMapper::mapCard);
    }

    public boolean isBucketVisible(ServiceCard bucket) {
        boolean isMemberVip = ProfileManager.INSTANCE.isVip();
        // VIP members see every bucket, and others only type "1". The match is case-sensitive and
        // exact, and a null type throws.
        boolean isTypeOne = bucket.getType().equals("1");
        return isMemberVip || isTypeOne;
    }

    public List<ServiceCard> filterBuckets(List<ServiceCard> buckets) {
        // The caller's list is reordered in place, so the result follows card-id order.
        List<ServiceCard> sortedBuckets = sortBuckets(buckets);
        List<ServiceCard> filteredBuckets = new ArrayList<>();

        for (ServiceCard serviceCard : sortedBuckets) {
            if (serviceCard.isHome() && isBucketVisible(serviceCard)) {
                filteredBuckets.add(serviceCard);
            }
        }

        return filteredBuckets;
    }


    public List<ServiceCard> sortBuckets(List<ServiceCard> buckets) {
        // Collections.sort is stable and sorts the given list itself, so the returned list is the
        // same object, not a copy.
        Collections.sort(buckets, (first, second) -> first.getCardId().compareTo(second.getCardId()));

        return buckets;
    }

    public boolean isValidCard(ServiceBucketGroup unlimitedServicesDomain) {
        return unlimitedServicesDomain != null
                && !CollectionUtils2.isEmpty(unlimitedServicesDomain.getBuckets())
                && unlimitedServicesDomain.getBuckets() != null;
    }

}

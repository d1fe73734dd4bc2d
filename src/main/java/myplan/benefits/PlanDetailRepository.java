/*
 * Wraps ServiceCardLoader and turns each loaded service card into a ServiceBucketGroup with
 * UnlimitedMapper.mapCard. Unlike the other repositories here, it stores nothing locally.
 */
package myplan.benefits;

import android.content.Context;

import app.plan.ServiceCardLoader;
import app.unlimited.mapper.UnlimitedMapper;
import g.t.i.unlimited.model.ServiceBucketGroup;
import app.ui.base3.CustomerDataProvider;

import io.reactivex.Observable;

public class PlanDetailRepository extends CustomerDataProvider {

    public ServiceCardLoader repository;

    public PlanDetailRepository(Context context) {
        this.context = context;
        repository = new ServiceCardLoader(context);
    }

    public Observable<ServiceBucketGroup> fetchPlanDetail() throws Exception {
        // An exception from mapCard ends the stream with an error, which the presenter's onError
        // receives.
        return repository.loadServiceCard().map(serviceCard -> UnlimitedMapper.mapCard(serviceCard));
    }

}

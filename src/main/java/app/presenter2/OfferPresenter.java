/*
 * Loads offers for an OfferView. loadOffers shows the indicator, then fetches on an IO thread and
 * delivers the result on the main thread. Success hands the OfferDTO to the view. Failure hides
 * the indicator and reports the message under "Plano - Serviço". Errors thrown while the stream is
 * being built take the same path and are also recorded with CrashReporter.
 */
package app.presenter2;

import android.content.Context;

import com.valrobex.feature.myplan.model.domain.OfferDTO;

import app.offers.OfferView;
import myplan.benefits.OfferRepository;
import app.ui.base3.BasePresenter;
import app.ui.base3.Presenter;
import app.ui.helpers.CrashReporter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OfferPresenter extends BasePresenter implements Presenter {

    public OfferView view;
    public OfferRepository repository;

    public OfferPresenter(Context context, OfferView view) {
        this.view = view;
        // Each presenter builds its own repository from the context it is given.
        repository = new OfferRepository(context);
    }

    private void onOfferLoaded(OfferDTO offer) throws Exception {
        view.showOffer(offer);
    }

    private void onError(Throwable throwable) throws Exception {
        view.hideLoading();
        repository.reportError("Plano - Serviço", throwable.getMessage());
    }

    public void loadOffers(){
        view.showLoading();
        try {
            // subscribeOn moves the fetch and its mapping to the IO scheduler. observeOn brings
            // the callbacks back to the main thread, because they touch the view.
            Disposable subscription = repository.fetchOffers()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(offer -> onOfferLoaded(offer), throwable -> onError(throwable));
            // The subscription is kept in the disposables container inherited from BasePresenter,
            // so it can be disposed together with the rest of that container.
            disposables.add(subscription);
        } catch(Exception e){
            // Reached only when fetchOffers throws synchronously. Errors emitted by the stream go
            // to onError instead.
            CrashReporter.recordException(e);
            view.hideLoading();
            repository.reportError("Plano - Serviço", e.getMessage());
        }
    }
}

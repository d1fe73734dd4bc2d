/*
 * Wraps OffersLoader for the offers screen. fetchOffers maps each loaded Offers entity by first
 * saving it to OfferStore and then wrapping its offer list in an OfferDTO. reportError forwards an
 * API failure to ErrorReporter.
 */
package myplan.benefits;

import android.content.Context;

import com.valrobex.data.entity.myplan.Offers;
import com.valrobex.feature.myplan.model.domain.OfferDTO;

import app.glassbox.report.ErrorReporter;
import app.myplan.store.OfferStore;
import app.plan.OffersLoader;
import app.ui.base3.CustomerDataProvider;

import io.reactivex.Observable;

public class OfferRepository extends CustomerDataProvider {
    public OffersLoader repository;

    public OfferRepository(Context context) {
        this.context = context;
        repository = new OffersLoader(context);
    }

    private OfferDTO toOfferDTO(Offers offers) throws Exception {
        // The save happens before mapping, so the store holds the latest loaded Offers. If the
        // save throws, the map step fails and the stream emits an error.
        new OfferStore(context).saveOffers(offers);
        return new OfferDTO(offers.getOffers());
    }

    public Observable<OfferDTO> fetchOffers() throws Exception {
        return repository.loadOffers().map(offers -> toOfferDTO(offers));
    }

    public void reportError(String method, String message){
        // Sent through reportApiError with the caller's label, for example "Plano - Serviço", and
        // the throwable's message.
        ErrorReporter.INSTANCE.reportApiError(method, message);
    }
}

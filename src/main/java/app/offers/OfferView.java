/*
 * View contract driven by OfferPresenter: toggle a loading indicator and display a loaded
 * OfferDTO.
 */
package app.offers;

import com.valrobex.feature.myplan.model.domain.OfferDTO;

import app.presenter2.OfferPresenter;
import app.ui.base3.PresenterProvider;

public interface OfferView extends PresenterProvider<OfferPresenter> {
    void showLoading();
    void hideLoading();
    void showOffer(OfferDTO offer);
}

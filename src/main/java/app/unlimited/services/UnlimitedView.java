/*
 * Screen contract for unlimited services: a loaded card list, an error, an empty state or loading.
 */
package app.unlimited.services;

import app.ui.base3.PresenterProvider;

import g.t.i.unlimited.model.ServiceCard;

import java.util.List;

public interface UnlimitedView extends PresenterProvider<UnlimitedPresenter>{

    void showServices(List<ServiceCard> items);

    void showError();

    void showEmpty();

    void showLoading();
}

/*
 * Receives the loaded domain lists: in DomainsPresenterImpl, showDomains gets the bank-filtered
 * list and showDomainItems the due-date-filtered list; it also has loading and error states.
 */
package app.changeplan.contract;

import com.valrobex.model.changeplan.domain.domains.DomainsItemDomain;

import java.util.List;

import app.ui.base3.PresenterProvider;

public interface DomainsView extends PresenterProvider<DomainsPresenter> {
    void showLoading();

    void showDomainItems(List<DomainsItemDomain> result);

    void hideLoading();

    void showDomains(List<DomainsItemDomain> result);

    void showError();
}

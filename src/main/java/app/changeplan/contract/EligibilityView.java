/*
 * Eligibility screen callbacks: loading, the products and eligibility token from a response, or a
 * success or error state.
 */
package app.changeplan.contract;

import com.valrobex.model.changeplan.domain.eligibility.ProductsDomainItem;

import java.util.List;

import app.ui.base3.PresenterProvider;

public interface EligibilityView extends PresenterProvider<EligibilityPresenter> {
    void showLoading();
    void showProducts(List<ProductsDomainItem> productsDomain);
    void showError();
    void showSuccess();
    void showToken(String token);
}

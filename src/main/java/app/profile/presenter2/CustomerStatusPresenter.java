/*
 * Routes a loaded customer to the profile view and reloads the customer-products list. One kind of
 * customer (isConv) is only tagged for error reporting and shown. Every other customer becomes the
 * shared ProfileManager customer and gets a blocked, suspended or cancelled message.
 * reloadCustomer reads its products through the same AssetStatusChecker that supplies those phone
 * numbers and links.
 */
package app.profile.presenter2;

import android.content.Context;

import app.glassbox.report.ErrorReporter;
import app.mapper.CustomerDomainMapper;
import app.profile2.AssetStatusChecker;
import app.profile3.ProfilePresenter;
import app.profile3.ProfileView;
import app.ui.base3.BasePresenter;
import app.ui.helpers.CrashReporter;
import app.util.CollectionUtils2;

import com.valrobex.core.manager.ProfileManager;
import com.valrobex.model.profile.domain.CustomerDomain;
import com.valrobex.model.profile.domain.CustomerProductsDomain;
import com.lanlevio.module.shared.profile.ProfileManagerFamily;

public class CustomerStatusPresenter extends BasePresenter implements ProfilePresenter {
    public final ProfileView view;
    /**
     * Built once from the constructor's context. It supplies the URA numbers and website URLs for
     * status messages, and the synchronous product load used by reloadCustomer.
     */
    public final AssetStatusChecker messages;

    public CustomerStatusPresenter(Context context, ProfileView view) {
        this.view = view;
        this.messages = new AssetStatusChecker(context);
    }

    @Override
    public void onCustomerLoaded(final CustomerDomain customerDomain, final Boolean showCustomerInfo) {
        try {
            // This branch never writes to ProfileManager, so the shared customer stays whatever it
            // was before.
            if (customerDomain.isConv()) {
                // Both tags are sent together or not at all; a customer missing either value is
                // still shown.
                if (customerDomain.getPlanTypeDescription() != null && customerDomain.getTechnicalId() != null) {
                    ErrorReporter.INSTANCE.reportCustomEvent("segmento", customerDomain.getPlanTypeDescription(), "xSegmento");
                    ErrorReporter.INSTANCE.reportCustomEvent("msisdn", customerDomain.getTechnicalId(), "xMSISDN");
                }
                view.showCustomerDetails(customerDomain);
            } else {
                final ProfileManager manager = ProfileManager.INSTANCE;
                manager.setCustomer(customerDomain);

                ProfileManagerFamily.setCustomerDomain(CustomerDomainMapper.createCustomerFamily());

                if (manager.getPlanCode() != null) {
                    ErrorReporter.INSTANCE.reportCustomEvent("segmento", manager.getPlanCode(), "xSegmento");
                }

                // Status messages need both a valid customer and a non-zero logged MSISDN;
                // otherwise the view stays in loading.
                if (manager.hasValidCustomer() && ProfileManager.getLoggedMsisdn() != 0) {
                    // The first match wins, so a live customer who is both blocked and suspended
                    // gets the blocked message. Only blocked and suspended depend on
                    // showCustomerInfo, and unboxing a null flag throws into the catch.
                    if (showCustomerInfo && ProfileManager.isLiveSegment() && customerDomain.isBlocked()) {
                        view.showCustomerName(messages.getUraNumber("live-bloqueado"));
                    } else if (showCustomerInfo && ProfileManager.isLiveSegment() && customerDomain.isSuspended()) {
                        view.showMessage(messages.getUraNumber("live-suspenso"));
                    } else if (customerDomain.isLive() && customerDomain.isCancelled()) {
                        view.showEmailStatus(messages.getWebsiteUrl("live-cancelado"), false);
                    } else {
                        view.hideLoading();
                    }
                } else {
                    view.showLoading();
                }
            }
        } catch (Exception e) {
            // A null customerDomain also lands here: it is recorded and the view falls back to
            // loading.
            CrashReporter.recordException(e);
            view.showLoading();
        }
    }

    @Override
    public void reloadCustomer() {
        final CustomerProductsDomain domain = messages.loadCustomerProducts();
        if (domain == null || CollectionUtils2.isEmpty(domain.getCustomers())) {
            view.showEmptyState();
        } else {
            // One customer is opened directly; two or more go to the product list.
            if (domain.getCustomers().size() == 1) {
                view.showCustomer(domain.getCustomers().get(0), false);
            } else {
                view.showProducts(domain);
            }
        }
    }
}

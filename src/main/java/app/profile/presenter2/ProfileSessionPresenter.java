/*
 * Presents the products screen. It fetches the profile, the customer-product list and feature
 * toggles on the io scheduler and handles the results on the main thread. On request it also shows
 * one product's status message. The fallback, showDefaultScreen, fetches the profile synchronously
 * and then chooses a screen from the shared ProfileManager.
 */
package app.profile.presenter2;

import android.content.Context;

import app.profile2.ProfileSyncRepository;
import app.profile3.ProductsPresenter;
import app.profile3.ProductsView;
import app.session.AppConfig2;
import app.ui.base3.BasePresenter;
import app.ui.helpers.CrashReporter;
import app.util.CollectionUtils2;

import com.valrobex.core.manager.ProfileManager;
import com.valrobex.model.profile.domain.CustomerDomain;
import com.valrobex.model.profile.domain.CustomerProductsDomain;
import com.valrobex.network.feature.toggle.OptionToggleItem;
import com.valrobex.network.feature.toggle.SharedPreferenceToggle;
import com.valrobex.network.feature.toggle.ToggleResponse;

import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Products screen presenter. Async failures and invalid data all end in showDefaultScreen, except
 * a failed feature-toggle fetch, which is ignored.
 */
public class ProfileSessionPresenter extends BasePresenter implements ProductsPresenter {
    public ProductsView view;
    public Context context;
    public ProfileSyncRepository repository;

    public ProfileSessionPresenter(Context context, ProductsView view) {
        this.start();
        this.view = view;
        this.repository = new ProfileSyncRepository(context);
        this.context = context;
    }

    public void loadProfile() {
        // Shared with loadProducts: whichever runs first after AppConfig2 flags the screen visible
        // disposes all pending subscriptions and resets the flag.
        if (AppConfig2.isVisible() && disposables != null) {
            disposables.clear();
            AppConfig2.setVisible(false);
        }

        final io.reactivex.disposables.Disposable disposable = repository.fetchProfileAsync()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onProfileLoaded, this::onProfileError);

        disposables.add(disposable);
    }

    public void loadProducts() {
        if (AppConfig2.isVisible() && disposables != null) {
            disposables.clear();
            AppConfig2.setVisible(false);
        }

        final io.reactivex.disposables.Disposable disposable = repository.fetchCustomerProductsAsync()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onProductsLoaded, this::onProductsError);

        disposables.add(disposable);
    }

    public void loadToggles() {
        final io.reactivex.disposables.Disposable subscription = repository.fetchFeatureToggles()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> saveToggles(response))
                .subscribe(response -> { }, throwable -> { });
        disposables.add(subscription);
    }

    public void showProductStatus(CustomerProductsDomain products) {
        try {
            if (products != null && !CollectionUtils2.isEmpty(products.getCustomers())) {
                // The repository receives the product list before its first customer is read for a
                // status.
                repository.applySingleProduct(products);
                final CustomerDomain customerDomain = products.getCustomers().get(0);
                // The first match wins, in the order blocked, suspended, cancelled, each only for
                // live customers. Only the blocked case passes the customer along with its URA
                // number.
                if (customerDomain.isLive() && customerDomain.isBlocked()) {
                    view.showCustomerProducts(customerDomain, repository.getUraNumber("live-bloqueado"));
                } else if (customerDomain.isLive() && customerDomain.isSuspended()) {
                    view.showProductsNotice(repository.getUraNumber("live-suspenso"));
                } else if (customerDomain.isLive() && customerDomain.isCancelled()) {
                    view.showProductLink(repository.getWebsiteUrl("live-cancelado"));
                } else {
                    view.showNoProducts();
                }
            } else {
                // A null or empty product list, like any exception below, ends on the plain
                // products screen.
                view.showProducts();
            }
        } catch (Exception exception) {
            CrashReporter.recordException(exception);
            view.showProducts();
        }
    }

    private void onProfileLoaded(ProfileManager customer) throws Exception {
        if (customer != null && ProfileManager.getSegmentName() != null) {
            // Segment name 6 gets the empty-products state; any other non-null segment hides the
            // error.
            if (ProfileManager.getSegmentName().equals("6")) {
                this.view.showEmptyProducts();
            } else {
                this.view.hideProductsError();
            }
        } else {
            showDefaultScreen();
        }
    }

    private void onProfileError(Throwable throwable) throws Exception {
        showDefaultScreen();
    }

    private void onProductsError(Throwable throwable) throws Exception {
        showDefaultScreen();
    }

    private void onProductsLoaded(CustomerProductsDomain customerProducts) throws Exception {
        if (customerProducts != null && customerProducts.isValid()) {
            // A valid but empty list is an error state, separate from invalid data, which takes
            // the fallback.
            if (customerProducts.getCustomers().isEmpty()) {
                view.showProductsError();
            } else {
                view.showProductsList(customerProducts);
            }
        } else {
            showDefaultScreen();
        }
    }

    private void saveToggles(final ToggleResponse response) throws Exception {
        final List<OptionToggleItem> options = response.getOptions();
        SharedPreferenceToggle.saveOptions(context, options);
    }

    public final void showDefaultScreen() {
        try {
            // A blocking fetch on the calling thread. When reached from the callbacks above, that
            // is the main thread, since they are observed there. Its return value is ignored and
            // the check reads ProfileManager afterwards.
            repository.fetchProfileSync();
            if (ProfileManager.INSTANCE.hasValidCustomer()) {
                view.hideProductsError();
            } else {
                view.showProducts();
            }
        } catch (Exception ex) {
            // A failed synchronous fetch falls back to the products screen, the same as an invalid
            // customer.
            view.showProducts();
        }
    }
}

/*
 * Checks whether an account can migrate plans and routes the answer to the view and to analytics.
 * checkEligibility sends the address through ChangePlanRepository off the main thread.
 * onEligibilityLoaded picks one of three outcomes from the response status, products and token,
 * and onEligibilityError parses the HTTP error body for internalCode and message. Every outcome
 * that reaches analytics sends an eligibility event carrying the address CPF and a boolean. The
 * tracking methods forward straight to the repository.
 */
package app.changeplan.presenter3;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.valrobex.data.entity.changeplan.eligibility.EligibilityError;
import com.valrobex.model.accountdata.domain.AccountAddressDomain;
import com.valrobex.model.changeplan.domain.eligibility.EligibilityDomain;

import app.ui.helpers.CrashReporter;
import app.changeplan.contract.EligibilityPresenter;
import app.changeplan.contract.EligibilityView;
import app.migration.presenter.ChangePlanRepository;
import app.ui.base3.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.HttpException;

public class EligibilityPresenterImpl extends BasePresenter implements EligibilityPresenter {

    public EligibilityView view;
    public ChangePlanRepository analytics;

    public EligibilityPresenterImpl(Context context, EligibilityView view) {
        this.view = view;
        this.analytics = new ChangePlanRepository(
                context
        );
    }

    @Override
    public void trackTap(String category, String action, String label) {
        analytics.sendEvent(category, action, label);
    }

    @Override
    public void trackLink(String category, String action, String label) {
        analytics.sendEvent(category, action, label);
    }

    @Override
    public void checkEligibility(AccountAddressDomain accountAddress) {
        view.showLoading();
        // The lambdas capture accountAddress so both handlers can read its CPF for analytics.
        Disposable tDisposable = analytics.checkEligibility(accountAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        eligibility -> onEligibilityLoaded(accountAddress, eligibility),
                        throwable -> onEligibilityError(accountAddress, throwable)
                );

        disposables.add(tDisposable);
    }

    @Override
    public void trackType(String type) {
        analytics.trackEventByType(type);
    }

    @Override
    public void trackView(String category, String action, String label) {
        analytics.sendEvent(category, action, label);
    }

    /**
     * Only an IOException from reading the body is caught; the map then stays empty, and get
     * returns null for both keys. Other runtime failures reach onEligibilityError's catch.
     */
    public final Map<String, String> parseEligibilityError(HttpException exception) {
        Gson gson = new GsonBuilder().create();
        Map<String, String> error = new HashMap<>();

        try {
            EligibilityError eligibilityError = gson.fromJson(exception.response().errorBody().string(), EligibilityError.class);
            error.put("internalCode", eligibilityError.getInternalCode());
            error.put("message", eligibilityError.getMessage());
        } catch (IOException e) {
            CrashReporter.recordException(e);
        }

        return error;
    }

    private void onEligibilityLoaded(AccountAddressDomain accountAddressDomain, EligibilityDomain eligibilityDomain)
            throws Exception {
        // Statuses 201 through 300 inclusive report true with the response's own code and message,
        // then show success. For example, 204 lands here, while 200 falls through to the checks
        // below.
        if (eligibilityDomain.getStatus() >= 201 &&
                eligibilityDomain.getStatus() <= 300) {

            analytics.sendEligibilityAnalytics("40", "Elegibilidade migração", accountAddressDomain.getCpf(), Boolean.TRUE,
                    eligibilityDomain.getInternalCode(), eligibilityDomain.getMessage());

            view.showSuccess();
        } else {
            // Requires a non-empty product list and a token that TextUtils.isEmpty rejects neither
            // as null nor as blank. Both getProductsDomain and getOrderDomain are dereferenced
            // directly.
            if (!eligibilityDomain.getProductsDomain().isEmpty() &&
                    !TextUtils.isEmpty(eligibilityDomain.getOrderDomain().getEligibilityToken())) {
                analytics.trackEligibilitySuccess();
                view.showProducts(eligibilityDomain.getProductsDomain());
                view.showToken(eligibilityDomain.getOrderDomain().getEligibilityToken());
                analytics.sendEligibilityAnalytics("40", "Elegibilidade migração", accountAddressDomain.getCpf(), Boolean.FALSE,
                        "", "");
            } else {
                // Without products or a token, the outcome is reported as true with empty code and
                // message and shown as success.
                analytics.sendEligibilityAnalytics("40", "Elegibilidade migração", accountAddressDomain.getCpf(), Boolean.TRUE,
                        "", "");

                view.showSuccess();
            }
        }
    }

    private void onEligibilityError(AccountAddressDomain accountAddressDomain, Throwable throwable)
            throws Exception {
        try {
            // A non-HTTP throwable makes the cast throw, which skips both analytics calls and is
            // recorded instead.
            Map<String, String> error = parseEligibilityError(
                    (HttpException) throwable
            );

            analytics.sendEligibilityAnalytics("40", "Elegibilidade migração", accountAddressDomain.getCpf(), Boolean.FALSE,
                    error.get("internalCode"), error.get("message"));

            analytics.trackEligibilityError(
                    error.get("message")
            );

        } catch (Exception e) {
            CrashReporter.recordException(e);
        }

        // Reached on every failure, whether or not parsing and analytics succeeded.
        view.showError();
    }

    @Override
    public void trackEvent(String type, String label) {
        analytics.trackEvent(type, label);
    }

    @Override
    public void trackScreen(String category, String action, String label) {
        analytics.sendEvent(category, action, label);
    }
}

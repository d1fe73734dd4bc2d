/*
 * Submits a plan change order and reports its outcome. changePlan sends the ChangePlanDomain
 * through ChangePlanRepository.sendOrder off the main thread. On success the view gets the
 * protocol and success state, and a final migration analytics event goes out with the CPF, the
 * protocol and an OrderDomain from buildOrder. On failure the HTTP error body is parsed for
 * internalCode and message, which go into the same analytics call with an empty protocol. Tap,
 * link and typed events forward directly to the repository.
 */
package app.changeplan.presenter3;

import android.content.Context;

import com.accenture.meutim.model.domain.analyticsdomain.BillingProfileDomain;
import com.accenture.meutim.model.domain.analyticsdomain.OrderDomain;
import com.accenture.meutim.model.domain.analyticsdomain.PDVDomain;
import com.accenture.meutim.model.domain.analyticsdomain.PlanDomain;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.valrobex.data.entity.changeplan.eligibility.EligibilityError;
import com.valrobex.model.changeplan.domain.ChangePlanDomain;
import com.valrobex.model.changeplan.domain.order.OrderResponseDomain;

import app.ui.helpers.CrashReporter;
import app.changeplan.contract.ChangePlanPresenter;
import app.changeplan.contract.ChangePlanView;
import app.migration.presenter.ChangePlanRepository;
import app.ui.base3.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.HttpException;

public class ChangePlanPresenterImpl extends BasePresenter implements ChangePlanPresenter {

    public ChangePlanView view;
    public ChangePlanRepository analytics;

    public ChangePlanPresenterImpl(Context context, ChangePlanView view) {
        this.view = view;

        this.analytics = new ChangePlanRepository(
                context
        );
    }

    @Override
    public void changePlan(ChangePlanDomain changePlanDomain) {
        view.setLoading(true);
        // Both lambdas capture changePlanDomain so each handler can read the CPF and rebuild the
        // order from the original request.
        Disposable tDisposable = analytics.sendOrder(changePlanDomain)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> onPlanChanged(changePlanDomain, response),
                        throwable -> onPlanChangeError(changePlanDomain, throwable)
                );

        disposables.add(tDisposable);
    }

    private void onPlanChanged(ChangePlanDomain changePlanDomain, OrderResponseDomain response)
            throws Exception {
        view.setLoading(false);
        // getOrderDomain is read here and again for analytics, so the response must carry a
        // non-null order.
        view.showProtocol(response.getOrderDomain().getProtocol());
        view.showSuccess();

        // The first two arguments are passed unchanged on both paths; the last two stay empty here
        // and carry the error code and message in onPlanChangeError.
        analytics.sendFinalMigrationAnalytics("5", "mudanca de plano", changePlanDomain.getAccountAddress().getCpf(), response.getOrderDomain().getProtocol(), buildOrder(changePlanDomain), "", "" );
    }

    private void onPlanChangeError(ChangePlanDomain changePlanDomain, Throwable throwable)
            throws Exception {
        view.setLoading(false);
        // A throwable that is not an HttpException makes the cast throw. The inner catch records
        // that, skips analytics and still reaches showError.
        try {
            Map<String, String> error = parseEligibilityError(
                    (HttpException) throwable
            );

            analytics.sendFinalMigrationAnalytics("5", "mudanca de plano", changePlanDomain.getAccountAddress().getCpf(), "", buildOrder(changePlanDomain), error.get("internalCode"), error.get("message") );

        } catch (Exception e) {
            CrashReporter.recordException(e);
        }

        // Runs whether or not the error body could be parsed, so the screen always leaves loading
        // for an error state.
        view.showError();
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
    public void trackType(String type) {
        analytics.trackEventByType(type);
    }

    public final OrderDomain buildOrder(ChangePlanDomain changePlan) {
        if (changePlan != null) {
            BillingProfileDomain billingProfile = new BillingProfileDomain(changePlan.getPaymentMethodServiceName(), changePlan.getAccountType());
            PDVDomain pdv = new PDVDomain("");
            PlanDomain plan = new PlanDomain(changePlan.getPlanSegment(), changePlan.getPlanName());
            // Loyalty ids are passed only when the list is non-null and has at least one entry;
            // for example, an empty list becomes null in the order. The PDV is always built from
            // an empty string.
            OrderDomain order = new OrderDomain((changePlan.getLoyaltiesIds() != null && changePlan.getLoyaltiesIds().size() > 0) ? changePlan.getLoyaltiesIds() : null, billingProfile, pdv, plan);
            order.setPlandId(changePlan.getPlanId());
            return order;
        }
        // A null request yields a null order, which the analytics calls receive as is.
        return null;
    }

    /**
     * Only an IOException from reading the error body is caught; the map then stays empty, so
     * later get calls return null. Other runtime failures, such as a missing error body, propagate
     * to the caller's catch.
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

}

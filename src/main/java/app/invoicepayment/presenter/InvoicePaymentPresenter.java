/*
 * Connects the use case to the payment view: on load it reads bank options and header texts from
 * the use case and pushes them to the view, and it forwards tracking calls unchanged. attachView
 * must run before loadInvoicePayment, or the view calls fail on a null view.
 */
package app.invoicepayment.presenter;

import com.lanlevio.module.shared.util.CollectionsUtil;

import app.injection.BasePresenter;
import app.injection.Presenter;
import app.invoicepayment.view.InvoicePaymentView;
import app.invoicepayment.usecase.InvoicePaymentUseCase;

public class InvoicePaymentPresenter extends BasePresenter implements Presenter {

    public InvoicePaymentUseCase useCase;
    public InvoicePaymentView view;

    public InvoicePaymentPresenter(InvoicePaymentUseCase useCase) {
        this.useCase = useCase;
    }

    public void attachView(InvoicePaymentView view) {
        this.view = view;
    }

    public void loadInvoicePayment() {
        // getBankOptions rebuilds the list from config on each call, so it runs twice here; an
        // empty result leaves the list view untouched, while the header is always shown, possibly
        // with empty strings.
        if (!CollectionsUtil.INSTANCE.isEmpty(useCase.getBankOptions())) {
            view.showBankOptions(useCase.getBankOptions());
        }
        view.showBankSelectionHeader(
            useCase.getTitleBankSelection(),
            useCase.getDescriptionBankSelection(),
            useCase.getDescriptionBankMessage()
        );
    }

    public void trackDashboardEvent(String scenario, String eventType, String event) {
        useCase.trackDashboardEvent(scenario, eventType, event);
    }

    public void trackFirebaseEvent(String screen, String eventCategory, String eventLabel, String eventType) {
        useCase.trackFirebaseEvent(screen, eventCategory, eventLabel, eventType);
    }

    public void trackGaEvent(String screen, String eventCategory, String eventLabel) {
        useCase.trackGaEvent(screen, eventCategory, eventLabel);
    }
}

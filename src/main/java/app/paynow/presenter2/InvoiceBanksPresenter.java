/*
 * Drives the invoice bank screen using two remote-config fetches. One is a status check of
 * APP_PAYMENT_BANKS; the other is a detail fetch of APP_PAYMENT_INVOICE_BANKS keyed by the profile
 * segment. Both run on the io scheduler and deliver on the main thread. On success, either path
 * ignores the fetched loader and pushes the line number, customer id, payment code and then the
 * bank options from the PayNowBankOptionsProvider to the view. On failure, either path records the
 * error and shows the generic load error. Each subscription is added to the inherited disposables
 * container.
 */
package app.paynow.presenter2;

import android.content.Context;

import com.valrobex.core.manager.ProfileManager;
import com.lanlevio.module.paynowpaymentoption.model.domain.PayNowBankOption;

import g.t.i.paynow.PayNowBankOptions;
import app.m4u.recharge.repository.PayNowBankOptionsProvider;
import app.paynow.contract.InvoiceBanksPresenterContract;
import app.paynow.contract.InvoiceBanksViewContract;
import app.payment.remoteconfig.PaymentScreenLoader;
import app.remoteconfig.RemoteConfigRepository;
import app.remoteconfig.module.RemoteConfigModule;
import app.remoteconfig.repository.RemoteConfigRepositoryImpl;
import app.ui.base3.BasePresenter;
import app.ui.helpers.CrashReporter;

import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class InvoiceBanksPresenter extends BasePresenter implements InvoiceBanksPresenterContract {

    /**
     * The only source for the invoice fields and the bank list; nothing fetched remotely is read
     * into it here.
     */
    public PayNowBankOptions invoiceInfo;
    public InvoiceBanksViewContract view;
    public RemoteConfigRepository invoiceRepository;

    public InvoiceBanksPresenter(Context context, InvoiceBanksViewContract view) {
        super();

        this.invoiceInfo = new PayNowBankOptionsProvider(context);
        this.view = view;
        this.invoiceRepository = new RemoteConfigRepositoryImpl();
    }

    /**
     * The loader argument is unused. The order means the view gets the invoice fields before the
     * bank list.
     */
    private void onBankInvoiceLoaded(PaymentScreenLoader paymentOptions) throws Exception {
        this.loadInvoiceData();
        this.showInvoiceBanks();
    }

    /**
     * Identical to onBankListError: the failure is reported to CrashReporter and the view only
     * sees the generic error.
     */
    private void onBankInvoiceError(Throwable error) throws Exception {
        CrashReporter.recordException(error);
        this.view.showLoadError();
    }

    private void onBankListLoaded(PaymentScreenLoader paymentScreen) throws Exception {
        this.loadInvoiceData();
        this.showInvoiceBanks();
    }

    private void onBankListError(Throwable error) throws Exception {
        CrashReporter.recordException(error);
        this.view.showLoadError();
    }

    @Override
    public void loadInvoiceBanks() {
        // Uses the status fetch, which takes no segment. loadInvoiceBankOptions uses the
        // segment-keyed detail fetch instead.
        this.loadBankList(RemoteConfigModule.APP_PAYMENT_BANKS);
    }

    /**
     * @{inheritDoc}
     */
    @Override
    public void showInvoiceBanks() {
        List<PayNowBankOption> banks = this.invoiceInfo.getBankOptions();
        view.showBankOptions(banks);
    }

    public final void loadInvoiceBankData(String segmentId, RemoteConfigModule module){
        io.reactivex.disposables.Disposable disposable =
                this.invoiceRepository
                        .fetchModuleDetails(segmentId, module)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(options -> this.onBankInvoiceLoaded(options),
                                error -> this.onBankInvoiceError(error));

        // Keeps the subscription handle in the presenter's container; without this line the fetch
        // would have no handle left for disposal.
        this.disposables.add(disposable);
    }


    public final void loadBankList(RemoteConfigModule module) {
        io.reactivex.disposables.Disposable disposable =
                this.invoiceRepository
                        .fetchModuleStatus(module)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(invoiceScreen -> this.onBankListLoaded(invoiceScreen),
                                error -> this.onBankListError(error));

        this.disposables.add(disposable);
    }

    @Override
    public void loadInvoiceBankOptions() {
        // The segment name is read from ProfileManager at call time, not stored in the presenter.
        this.loadInvoiceBankData(ProfileManager.INSTANCE.getSegmentName(),
                RemoteConfigModule.APP_PAYMENT_INVOICE_BANKS);
    }

    @Override
    public void loadInvoiceData() {
        // The three values are passed in the order the view contract expects: line number,
        // customer id, payment code.
        this.view.loadData(this.invoiceInfo.getLineNumber(),
                this.invoiceInfo.getCustomerId(),
                this.invoiceInfo.getPaymentCode());
    }
}

/*
 * Drives the account screen: it inflates a themed layout, attaches the injected InvoicePresenter
 * as its view and fills a two-row MyAccountAdapter. Every onResume calls refreshPresenter, which
 * starts the invoice, billing-profile and reactivation fetches; their results return through the
 * PaymentInvoiceView callbacks, which hand data or a StatusRequest to the adapter. Taps on invoice
 * rows arrive through the PaymentItemsListener methods, which log analytics and then open the
 * barcode, the Pix payment or a PDF download. A download shows loadingDialog until showInvoiceFile
 * or showDialog dismisses it. The trackers are built in onViewCreated, so callbacks that use them
 * unguarded need that step first.
 */
package app.myaccount.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.resources2.DrawableIds;
import app.resources2.LayoutRes;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;
import app.analytics.AnalyticsTracker;
import app.analytics.ga.AnalyticsManager;
import app.config.ConfigManager;
import app.deeplink.DeeplinkNavigator;
import app.injection.PresenterFragment;
import app.injection.StatusRequest;
import app.invoice.payment.PaymentInvoiceView;
import app.invoice.payment.PaymentItemsListener;
import app.invoice.presenter.InvoicePresenter;
import app.myaccounts.tracking.click.ClickEventTracker;
import app.myaccounts.tracking.firebase.FirebaseEventTracker;
import app.myaccounts.tracking.segment.SegmentEventTracker;
import app.flutter.bridge.FlutterBridge;
import app.theme.ThemeProvider;

import com.valrobex.network.feature.app.pelbeza.data.entity.PelbeZaResponse;
import com.valrobex.network.feature.caltelin.model.domain.PaymentItemsItemDomain;
import com.valrobex.network.feature.toggle.SharedPreferenceToggle;
import com.valrobex.network.feature.toggle.ToggleEnum;
import com.valrobex.network.feature.toggle.ToggleManager;
import com.lanlevio.module.data.model.billingprofile.BillingProfile;
import com.lanlevio.module.data.model.config.Module;
import com.lanlevio.module.data.model.invoice.helper.InvoiceHelper;
import com.lanlevio.module.data.model.reactivation.ReactivationData;
import com.accenture.valrobex.activities.MainActivity;
import com.lanlevio.module.shared.profile.ProfileManagerFamily;
import com.lanlevio.module.shared.util.uicomponent.AppDialog;

import app.text.AndroidUtilsKt;
import app.text.ResolveCallback;
import app.glassbox.message.MessageFormatter;
import app.glassbox.report.ErrorReporter;
import app.payment.PaymentNavigator;

import androidx.recyclerview.widget.DefaultItemAnimator;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class MyAccountFragment extends PresenterFragment implements PaymentInvoiceView, PaymentItemsListener, PaymentItemsListener.RetryListener {

  public static boolean hasLoadedInvoices = false;
  public static boolean hasLoadedPix = false;
  public static boolean hasLoadedBarcode = false;
  /**
   * Static, so it is shared by every instance; it holds the elapsedRealtime, in milliseconds, of
   * the last accepted Flutter Pix launch, and is 0 until one happens.
   */
  public static Long lastPixClickTime = 0l;

  public InvoicePresenter myAccountPresenter;
  public AnalyticsTracker dashboardManager;

  public Toolbar toolbar;
  public RecyclerView recyclerView;
  public RelativeLayout accountContainer;
  public MyAccountAdapter adapter;
  public LinearLayoutManager layoutManager;
  public SegmentEventTracker barcodeInteractor;
  public FirebaseEventTracker pixInteractor;
  public ClickEventTracker pixAnalytics;
  public ViewPager viewPager;
  public AppDialog loadingDialog;
  /**
   * Kept so onDestroyView can remove exactly this listener from the host's ViewPager.
   */
  private ViewPager.OnPageChangeListener pageChangeListener;

  public Module pixModule;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflating through a cloned inflater wrapped in ThemeProvider's theme makes every view in
    // this layout use that theme rather than the host's.
    View rootView = inflater.cloneInContext(new ContextThemeWrapper(getContext(), ThemeProvider.getThemeId())).inflate(LayoutRes.frag_my_account, container, false);
    // Order matters: bindViews must fill toolbar and recyclerView before the title is set and the
    // list is built, or those calls meet null fields.
    bindViews(rootView);
    setupToolbarTitle();
    myAccountPresenter.attach(this, rootView.getContext());
    setupRecyclerView();

    // The ViewPager comes from the host, which must be a MainActivity for this cast to succeed; a
    // null activity skips the listener.
    MainActivity hostActivity = (MainActivity) getActivity();
    if (hostActivity != null)
      viewPager = hostActivity.getViewPager();
    if (viewPager != null) {
      pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override public void onPageSelected(int position) {

        }

        // Any scroll-state change of the pager puts this list back at its top, through both the
        // layout manager and the view.
        @Override
        public void onPageScrollStateChanged(int state) {
          layoutManager.scrollToPositionWithOffset(0, 0);
          recyclerView.scrollToPosition(0);
          recyclerView.scrollTo(0, 0);
        }
      };
      viewPager.addOnPageChangeListener(pageChangeListener);
    }

    DeeplinkNavigator.INSTANCE.handleFragmentResume(this, null);

    return rootView;
  }

  public final void bindViews(View rootView) {
    toolbar = rootView.findViewById(ViewIds.tb_header);
    recyclerView = rootView.findViewById(ViewIds.recycleView_my_account);
    accountContainer = rootView.findViewById(ViewIds.rl_my_account_container);
  }

  /**
   * Each of these view callbacks sets only one section's status and leaves its data as it was; the
   * adapter then rebinds both rows.
   */
  @Override
  public void showPaymentSuccess() {
    adapter.setPaymentStatus(StatusRequest.EMPTY);
  }

  @Override
  public void showConfirmation() {
    adapter.setPaymentStatus(StatusRequest.ERROR);
  }

  @Override
  public void hideConfirmation() {
    adapter.setBillingStatus(StatusRequest.ERROR);
  }

  @Override
  public void showRetry() {
    adapter.setReactivationStatus(StatusRequest.ERROR);
  }

  @Override
  public void showEmptyState() {
    adapter.setBillingStatus(StatusRequest.LOADING);
  }

  public void reloadInvoices() {
    myAccountPresenter.fetchCalteLinList();
  }

  public void reloadBillingProfile() {
    myAccountPresenter.fetchBillingProfile();
  }

  @Override
  public void showProgress() {
    adapter.setReactivationStatus(StatusRequest.LOADING);
  }

  @Override
  public void hideProgress() {
    adapter.setPaymentStatus(StatusRequest.LOADING);
  }

  @Override
  public void onPause() {
    super.onPause();
    // A download dialog still open when the screen pauses is closed here.
    hideLoadingDialog();
  }

  @Override
  public void onDestroyView() {
    // The pager belongs to the activity, so the listener is removed along with the view, stopping
    // callbacks into this fragment's old layout manager and list.
    if (viewPager != null && pageChangeListener != null) {
      viewPager.removeOnPageChangeListener(pageChangeListener);
      pageChangeListener = null;
    }
    super.onDestroyView();
  }


  @Override
  public void onResume() {
    super.onResume();
    // Refetching on every resume, not only on creation, updates all three sections whenever the
    // screen comes back.
    refreshPresenter();
  }

  public void hideLoadingDialog() {
    if (loadingDialog != null)
      loadingDialog.dismissDialog();
  }

  /**
   * Built with both buttons disabled; in this class it is closed by hideLoadingDialog,
   * showInvoiceFile and showDialog.
   */
  public final AppDialog createLoadingDialog() {
    return new AppDialog.Builder(StringResourceIds.invoice_detail_title_popup_download, StringResourceIds.invoice_detail_message_popup_download)
        .setContext(getContext())
        .setIcon(DrawableIds.icn_feedback_alert)
        .disableCancelButton()
        .disableConfirmButton()
        .showLoadingBlue()
        .build();
  }

  public final void downloadInvoice(PaymentItemsItemDomain listItem) {
    // An unavailable invoice only logs an analytics event; it does not stop the download path
    // below.
    if (!InvoiceHelper.Companion.getInstance(listItem, requireContext()).isAvailable()) {
      trackEvent("Disparos", String.format("Minhas-Contas:%s-Ver-Conta", "Pagamento-Indisponivel"), "events_app");
    }
    // An empty id cannot be fetched, so an error dialog replaces the request; getId must not
    // return null here.
    if (!listItem.getId().isEmpty()) {
      myAccountPresenter.fetchInvoiceDetail(listItem.getId());
      // The dialog field is set here and read by showInvoiceFile and showDialog, which dismiss it
      // when the fetch ends.
      loadingDialog = createLoadingDialog();
      loadingDialog.show();
    } else {
      showErrorDialog(StringResourceIds.dialog_payment_error, StringResourceIds.my_account_see_account_unavailable);
    }
  }

  public void resetInteractors() {
    barcodeInteractor.trackScreenView();
    pixInteractor.trackScreenView();
  }

  /**
   * Three independent fetches; each reports back through its own view callback and updates only
   * its own section.
   */
  public void refreshPresenter() {
    myAccountPresenter.fetchCalteLinList();
    myAccountPresenter.fetchBillingProfile();
    myAccountPresenter.fetchReactivationEligibility();
  }

  public final void showErrorDialog(int title, int description) {
    new AppDialog.Builder(title, description)
        .setContext(getContext())
        .setIcon(DrawableIds.icn_feedback_red_error)
        .disableConfirmButton()
        .cancelButtonLabel(StringResourceIds.close_button)
        .build()
        .show();
  }

  public final void trackEvent(String action, String label, String category) {
    AnalyticsManager.Companion.getInstance(this.getContext()).logFirebaseEvent(action, label, category);
  }

  @Override
  public void onPaymentItemClick(PaymentItemsItemDomain paymentItem) {
    openPixPayment(paymentItem);
  }

  public void openBarcode(PaymentItemsItemDomain payment) {
    PaymentNavigator.openPayment(requireContext(), payment, true, "barcode");
  }

  public void openPixPayment(PaymentItemsItemDomain payment) {
    // Tracker calls are skipped when a tracker is null; analytics are logged even when payment is
    // null, which then opens nothing.
    if (pixInteractor != null) {
      pixInteractor.trackPixPaymentClick();
    }

    if (barcodeInteractor != null) {
      barcodeInteractor.trackPixPaymentSegment();
    }

    if (payment != null) {
      ProfileManagerFamily.getPlanIdOrZero();
      ProfileManagerFamily.getCustomerSegmentLabel();

      String pixCode = payment.getUrlPix();
      String pixValue = payment.getChargeAmount();
      String status = payment.getStatus();
      String dueDate = payment.getDueDate();
      String type = payment.getType();
      String barcode = payment.getBarCode();
      String customerId = payment.getCustomerId();
      String id = payment.getId();
      String txId = payment.getTxId();
      String linkBB = payment.getLinkBB();

      // These keys form the argument map for the Flutter /invoicePixPay route; each value is taken
      // from the payment as is, nulls included.
      Map<String, Object> params = new HashMap<>();

      params.put("pix_code", pixCode);
      params.put("pix_value", pixValue);
      params.put("status", status);
      params.put("due_date", dueDate);
      params.put("type", type);
      params.put("bar_code", barcode);
      params.put("customer_id", customerId);
      params.put("id", id);
      params.put("tx_id", txId);
      params.put("link_bb", linkBB);


      // The Flutter screen is used when either the local preference toggle or ToggleManager
      // enables it; otherwise the native Pix payment opens.
      if (SharedPreferenceToggle.getOption(requireActivity(), ToggleEnum.PAYMENT_PIX_FLUTTER) || ToggleManager.getPaymentPixFlutter()) {
        // Ignore repeated taps within 2.5 seconds
        if (SystemClock.elapsedRealtime() - lastPixClickTime < 2500) {
          return;
        }
        // The time is saved before the route is pushed, so a tap arriving during the launch is
        // already filtered out.
        lastPixClickTime = SystemClock.elapsedRealtime();
        FlutterBridge.Companion.pushRoute("/invoicePixPay", params, requireContext());
        Intent intent = FlutterBridge.Companion.getFlutterActivityIntent().build(requireActivity());
        PaymentNavigator.startIntent(requireActivity(), intent);
      } else {
        PaymentNavigator.openPayment(requireActivity(), payment, true, "pix");
      }
    }
  }


  /**
   * pelbeZa must be non-null, because its URL is opened and its name labels the result event.
   * The Pix code is copied before the link opens.
   */
  public final void copyPixAndRedirect(PaymentItemsItemDomain paymentItem, final PelbeZaResponse pelbeZa) {
    AndroidUtilsKt.copyToClipboard(requireContext(), paymentItem.getUrlPix(), "Texto Copiado");
    android.widget.Toast.makeText(requireContext(), StringResourceIds.redirect_for_site, android.widget.Toast.LENGTH_LONG).show();
    String url = pelbeZa.getUrl();
    barcodeInteractor.trackPayWithBankC6Segment();
    // The callback reports whether the link could be opened; either outcome sends one button event
    // named after pelbeZa, labelled Sucesso or Falha.
    AndroidUtilsKt.openLinkWithCallback(requireContext(), url, new ResolveCallback() {
      @Override public void onFailure() {
        pixAnalytics.sendButtonEvent(pelbeZa.getName(), "Falha");
      }

      @Override public void onSuccess() {
        pixAnalytics.sendButtonEvent(pelbeZa.getName(), "Sucesso");
      }
    });
  }

  @Override
  public void showInvoiceFile(ResponseBody body) {
    // loadingDialog must have been set by downloadInvoice; it is closed before the body goes to
    // the presenter to be opened as a PDF.
    loadingDialog.dismissDialog();
    myAccountPresenter.openInvoicePdf(body);
  }

  @Override
  public void showError() {
    // Reporting needs a Context for the message text, so it is skipped once detached; the dialog
    // is still attempted.
    if (getContext() != null) {
      ErrorReporter.INSTANCE.reportCustomEvent("errorMessage",
          MessageFormatter.INSTANCE.formatViewError("Minhas Contas", getContext().getString(StringResourceIds.invoice_detail_message_popup_download_error)),
          "xFalhaAoBaixarPDF");
    }
    showErrorDialog(StringResourceIds.dialog_payment_error, StringResourceIds.invoice_detail_message_popup_download_error);
  }

  @Override
  public void onRetry() {
    // A retry here only logs the payment-method click in both trackers; no fetch is restarted.
    pixInteractor.trackPaymentMethodClick();
    barcodeInteractor.trackPaymentMethodSegment();
  }

  @Override
  public void onPaymentItemDetail(PaymentItemsItemDomain invoice) {
    pixInteractor.trackPayBarcodeClick();
    barcodeInteractor.trackPayBarcodeSegment();
    openBarcode(invoice);
  }

  @Override
  public void onPaymentItemToggled(PaymentItemsItemDomain invoice, boolean expand) {
    pixInteractor.trackViewPdfClick();
    barcodeInteractor.trackViewPdfSegment();
    downloadInvoice(invoice);
  }

  public void setupRecyclerView() {
    // A new adapter is made for each created view, so earlier statuses are not carried over; the
    // activity serves as its Context.
    adapter = new MyAccountAdapter(getActivity(), this);
    recyclerView.setItemAnimator(new DefaultItemAnimator());
    layoutManager = new LinearLayoutManager(getActivity());
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);
  }

  @Override
  public void showDialog() {
    // A failed download ends here: the loading dialog closes and showError reports the failure and
    // shows the error dialog.
    loadingDialog.dismissDialog();
    showError();
  }

  public void refreshAccountInformationView() {
    adapter.refreshAccountInformation();
  }

  public void markAdapterComplete() {
    adapter.setHasReachedEnd();
  }

  @Override
  public void showPelbeZa(Collection<PaymentItemsItemDomain> invoicesFamily, PelbeZaResponse pelbeZaResponse) {
    // Invoices arrive together with the PelbeZa data and are marked SUCCESS in a single setter
    // call.
    adapter.setPaymentItems(invoicesFamily, StatusRequest.SUCCESS, pelbeZaResponse);
  }

  @Override
  public void onPelbeZaLoaded(PaymentItemsItemDomain invoice, PelbeZaResponse pelbeZaCardResponse) {
    copyPixAndRedirect(invoice, pelbeZaCardResponse);
  }

  @Override
  public void showBillingProfile(BillingProfile billingProfileRequest) {
    adapter.setBillingProfile(billingProfileRequest, StatusRequest.SUCCESS);
  }

  @Override
  public void showReactivation(ReactivationData reactivationData) {
    adapter.setReactivationData(reactivationData, StatusRequest.SUCCESS);
  }

  public final void setupToolbarTitle() {
    ((TextView) toolbar.findViewById(ViewIds.tv_header_title)).setText(StringResourceIds.my_account_title);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Reads the module named pix from the current app config each time the view is created.
    pixModule = ConfigManager.Companion.getInstance(getContext()).getConfig().getModuleByName("pix");
    MainActivity mainActivity = (MainActivity) getActivity();
    if (mainActivity != null)
      viewPager = mainActivity.getViewPager();
    // The trackers are created after onCreateView, so any callback that uses them unguarded must
    // not arrive before this method runs.
    barcodeInteractor = new SegmentEventTracker(getContext());
    pixInteractor = new FirebaseEventTracker(getContext());
    pixAnalytics = new ClickEventTracker();
  }

  @Override
  public void setPresenter() {
    // Hands the injected presenter to the PresenterFragment overload; myAccountPresenter must
    // already be injected.
    setPresenter(myAccountPresenter);
  }
}

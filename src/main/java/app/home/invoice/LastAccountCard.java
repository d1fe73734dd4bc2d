/*
 * Drives the home screen card that shows the latest invoice. The constructor binds every child
 * view, then showInvoices puts the card in one of four states (loading, content, empty or error)
 * by switching the visibility of the loading bar and the included header, options, empty and error
 * layouts. For content, the first invoice becomes currentInvoice. Its CalteLinEnum type picks the
 * colours, icon and status text, and an InvoiceHelper built from it formats the value, due date
 * and barcode into shared string fields. The copy, SMS and email handlers wired by
 * setClickListeners read those fields, so showInvoice must run before they fire.
 */
package app.home.invoice;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valrobex.network.feature.caltelin.model.domain.PaymentItemsItemDomain;
import com.valrobex.network.feature.caltelin.model.enumerator.CalteLinEnum;
import com.lanlevio.module.data.model.invoice.helper.InvoiceHelper;
import com.lanlevio.module.shared.profile.ProfileManagerFamily;
import com.lanlevio.module.shared.util.StringUtil;
import com.lanlevio.module.shared.util.uicomponent.AppDialog;

import app.resources2.ColorResources;
import app.resources2.DrawableIds;
import app.resources2.ViewIds;
import app.analytics.ga.AnalyticsManager;
import app.analytics.ga.type.TrackingTarget;
import app.resources2.LayoutRes;
import app.home.HomeFragment2;
import app.resources2.StringResourceIds;
import app.ui.helpers.CrashReporter;
import app.glassbox.message.MessageFormatter;
import app.glassbox.report.ErrorReporter;
import app.payment.PaymentNavigator;

import java.util.Collection;

public class LastAccountCard {

  /**
   * Set and cleared only by toggleOptions, and it decides whether the next header tap opens or
   * closes the options panel.
   */
  public boolean optionsExpanded = false;
  /**
   * When true, showContent makes the see-account row visible; on the success path
   * applyStatusColors then resets that row from hasPDF.
   */
  public boolean moduleActive;

  public HomeFragment2 homeFragment;
  /**
   * Holds the first element of the collection given to showInvoices; getInvoiceHelper reads it, so
   * it must be set before any formatting or action.
   */
  public PaymentItemsItemDomain currentInvoice;
  /**
   * Filled by showInvoice; copyBarCode overwrites it with whitespace removed, so after a copy the
   * SMS and email texts carry the compacted barcode as well.
   */
  public String formattedBarCode;
  public String dueDateFormatted;
  public String valueFormatted;
  public TextView accountValueText;
  public TextView dueDateText;
  public TextView processingMessageText;
  public TextView statusText;
  public ConstraintLayout headerCard;
  public ConstraintLayout emptyCard;
  public RelativeLayout errorCard;
  public ProgressBar loadingBar;
  public TextView barCodeText;
  public TextView copyBarCodeText;
  public ConstraintLayout barCodeLayout;
  public TextView sendBarCodeByEmailText;
  public TextView sendBarCodeBySmsText;
  public RelativeLayout payAccountLayout;
  public RelativeLayout seeAccountLayout;
  public TextView seeAccountText;
  public RelativeLayout sendBarCodeSmsLayout;
  public RelativeLayout sendBarCodeEmailLayout;
  public LinearLayout optionsLayout;
  public TextView payAccountText;
  public ImageView statusIcon;
  public ImageView arrowIcon;

  public LastAccountCard(View itemView, HomeFragment2 homeFragment, Collection<PaymentItemsItemDomain> invoices, boolean moduleActive, boolean isEmptyStateFourOhFour) {
    this.moduleActive = moduleActive;
    this.homeFragment = homeFragment;
    // Views are bound first because showInvoices touches them straight away.
    bindViews(itemView);
    showInvoices(invoices, isEmptyStateFourOhFour);
  }

  private void bindViews(View itemView) {
    accountValueText = itemView.findViewById(ViewIds.tv_last_account_value);
    dueDateText = itemView.findViewById(ViewIds.tv_last_account_date);
    processingMessageText = itemView.findViewById(ViewIds.tv_last_account_processing_message);
    barCodeText = itemView.findViewById(ViewIds.tv_barCode);
    copyBarCodeText = itemView.findViewById(ViewIds.tv_copyBarCode);
    statusText = itemView.findViewById(ViewIds.tv_last_account_status);
    statusIcon = itemView.findViewById(ViewIds.iv_last_account_status);
    arrowIcon = itemView.findViewById(ViewIds.iv_item_arrow);
    barCodeLayout = itemView.findViewById(ViewIds.cl_barcode);
    sendBarCodeSmsLayout = itemView.findViewById(ViewIds.rl_send_barcode_sms);
    sendBarCodeEmailLayout = itemView.findViewById(ViewIds.rl_send_barcode_email);
    seeAccountLayout = itemView.findViewById(ViewIds.rl_see_account);
    payAccountLayout = itemView.findViewById(ViewIds.rl_pay_account);
    sendBarCodeByEmailText = itemView.findViewById(ViewIds.tv_sendBarCodeByEmail);
    sendBarCodeBySmsText = itemView.findViewById(ViewIds.tv_sendBarCodeBySMS);
    seeAccountText = itemView.findViewById(ViewIds.tv_see_account);
    payAccountText = itemView.findViewById(ViewIds.tv_payAccount);
    loadingBar = itemView.findViewById(ViewIds.last_account_loading);
    emptyCard = itemView.findViewById(ViewIds.include_last_account_empty_card);
    errorCard = itemView.findViewById(ViewIds.include_last_account_error_card);
    optionsLayout = itemView.findViewById(ViewIds.include_last_account_options);
    headerCard = itemView.findViewById(ViewIds.include_card_last_account_header);
  }

  public final void collapseArrow() {
    // Returns the arrow to 0 degrees over 150 ms, undoing the -180 set by expandArrow.
    arrowIcon.animate().setDuration(150).rotation(0);
  }

  public final void expandArrow() {
    arrowIcon.animate().setDuration(150).rotation(-180);
  }

  public final void retryLoad() {
    // The card shows the loading state itself; the new data comes back through the fragment's
    // reloadInvoices, not through a call made here.
    showLoading();
    homeFragment.reloadInvoices();
  }

  public final void trackUnavailableStatus(String status) {
    // For example, status "Pagamento-Indisponivel" yields the name
    // "Home:Pagamento-Indisponivel-Ver-Conta".
    String screenName = String.format("Home:%s-Ver-Conta", status);
    AnalyticsManager.Companion.getContext(homeFragment.requireContext()).logFirebaseEvent("Disparos", screenName, "events_app");
  }

  public final void trackHomeAction(String action) {
    // Only a family profile that is also the master sends this event; every other profile sends
    // nothing.
    if (ProfileManagerFamily.isFamily() && ProfileManagerFamily.isMaster()) {
      // For action "pagar-agora" this yields "{SEGMENT}-pagar-agora"; String.format leaves the
      // braces untouched.
      String screenName = String.format("{SEGMENT}-%s", action);
      AnalyticsManager.Companion.getContext(homeFragment.requireContext())
        .logScreenEvent("AppValroBex-{SEGMENT}-Home", "{SEGMENT}-ultima-conta",
          screenName, TrackingTarget.ALL);
    }
  }

  /**
   * Reached from showInvoices when the request reported 404 and the collection is null or empty.
   */
  public final void showEmptyState() {
    loadingBar.setVisibility(View.GONE);
    errorCard.setVisibility(View.GONE);
    optionsLayout.setVisibility(View.GONE);
    headerCard.setVisibility(View.GONE);
    emptyCard.setVisibility(View.VISIBLE);
  }

  public final void showErrorState() {
    loadingBar.setVisibility(View.GONE);
    optionsLayout.setVisibility(View.GONE);
    headerCard.setVisibility(View.GONE);
    emptyCard.setVisibility(View.GONE);
    errorCard.setVisibility(View.VISIBLE);
    // Reporting and the retry listener are attached only while the fragment has a context; a
    // detached fragment gets an error card with no click handler.
    if (homeFragment.getContext() != null) {
      ErrorReporter.instance.reportCustomEvent("errorMessage",
        MessageFormatter.INSTANCE.formatCardMinhasContasError("Home",
          homeFragment.getContext().getString(StringResourceIds.card_load_data_failed_message)
        ),
        "xFalhaAoCarregarContas"
      );
      errorCard.setOnClickListener(this::onRetryClicked);
    }
  }

  public final InvoiceHelper getInvoiceHelper() {
    // getInstance is called on every access for currentInvoice, and showInvoice and
    // applyStatusColors each call this several times.
    return InvoiceHelper.Companion.getInstance(currentInvoice, homeFragment.requireContext());
  }

  public final void sendBarCodeByEmail() {
    try {
      Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

      // The "message/rfc822" type asks for mail apps, and the empty EXTRA_EMAIL array leaves the
      // recipient for the user to fill in.
      emailIntent.setType("message/rfc822");
      emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
      emailIntent.putExtra(Intent.EXTRA_SUBJECT, homeFragment.getString(StringResourceIds.my_account_email_subject));
      // Uses the three fields filled by showInvoice; if they were never set, the text contains
      // "null".
      emailIntent.putExtra(Intent.EXTRA_TEXT, "O código de barras da sua fatura de valor " + valueFormatted + " e com " + "vencimento em " +
        dueDateFormatted + " é: " + formattedBarCode);

      homeFragment.startActivity(emailIntent);
      homeFragment.logShareEvent("18");
      trackHomeAction("enviar-codigo-de-barra-por-email");
    } catch (Exception e) {
      CrashReporter.recordException(e);
      new AppDialog.Builder(
        StringResourceIds.my_account_send_my_accounts_without_email,
        StringResourceIds.my_account_send_my_accounts_without_email_message
      )
        .setContext(homeFragment.requireActivity())
        .setIcon(DrawableIds.icn_feedback_alert)
        .disableConfirmButton()
        .cancelButtonLabel(StringResourceIds.my_account_send_my_accounts_confirmation)
        .dismissable()
        .build()
        .show();
    }
  }

  public final void sendBarCodeBySms() {
    try {
      Intent smsIntent = new Intent(Intent.ACTION_VIEW);
      // The bare "sms:" URI opens a messaging app with no recipient, and the text travels in the
      // "sms_body" extra.
      smsIntent.setData(Uri.parse("sms:"));
      smsIntent.putExtra("sms_body", String.format("O código de barras da sua fatura de valor %s e com vencimento em %s é: %s",
        valueFormatted, dueDateFormatted, formattedBarCode));

      homeFragment.startActivity(smsIntent);
      homeFragment.logShareEvent("17");
      trackHomeAction("enviar-codigo-de-barra-por-sms");
    } catch (Exception e) {
      CrashReporter.recordException(e);
      showSendFailureDialog(StringResourceIds.my_account_send_my_accounts_without_sms, StringResourceIds.my_account_send_my_accounts_without_sms_message, "dialogSMS");
    }
  }

  public final void showSendFailureDialog(int title, int message, String couldNotSendMessage) {
    AppDialog.Builder builder = new AppDialog.Builder(title, message);

    // The dialog is shown only while the fragment is attached to an activity; otherwise the
    // failure is only recorded.
    if (homeFragment.getActivity() != null) {
      builder
        .setContext(homeFragment.getActivity())
        .setIcon(DrawableIds.icn_feedback_alert)
        .disableConfirmButton()
        .cancelButtonLabel(StringResourceIds.my_account_send_my_accounts_confirmation)
        .dismissable()
        .build()
        .show();
    }
  }

  public final void payAccount() {
    PaymentNavigator paymentNavigator = PaymentNavigator.INSTANCE;
    // Opens the payment flow with the helper's context, the current invoice, the flag true and the
    // source tag "barcode".
    PaymentNavigator.openPayment(getInvoiceHelper().getContext(), currentInvoice, true, "barcode");

    trackHomeAction("pagar-agora");
  }

  public final void seeAccount(boolean unavailable) {
    // Detail opens only for a non-empty id; otherwise an error dialog appears. The tracking below
    // runs in both cases.
    if (!currentInvoice.getId().isEmpty()) {
      homeFragment.openInvoiceDetail(currentInvoice.getId());
    } else {
      new AppDialog.Builder(StringResourceIds.error, StringResourceIds.my_account_see_account_unavailable)
        .setIcon(DrawableIds.icn_feedback_erro)
        .disableConfirmButton()
        .build()
        .show();
    }

    trackHomeAction("ver-conta");
    // unavailable comes from showInvoice and is true for the UNKNOWN and UNAVAILABLE types.
    if (unavailable) {
      trackUnavailableStatus("Pagamento-Indisponivel");
    }
  }

  public final void copyBarCode() {
    try {
      ClipboardManager clipboard = (ClipboardManager) homeFragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
      // Spaces are stripped before copying, and the field itself keeps the stripped value for
      // later SMS and email texts.
      formattedBarCode = StringUtil.INSTANCE.removeWhiteSpacesForJava(formattedBarCode);
      ClipData clip = ClipData.newPlainText("Texto Copiado", formattedBarCode);

      clipboard.setPrimaryClip(clip);
      LayoutInflater inflater = homeFragment.getActivity().getLayoutInflater();
      // The custom toast layout is inflated with the fragment's toast_linear view as parent, so
      // this needs the fragment view to exist.
      View layout = inflater.inflate(LayoutRes.custom_toast, (ViewGroup) homeFragment.getView().findViewById(ViewIds.toast_linear));

      Toast toast = new Toast(homeFragment.requireContext().getApplicationContext());
      toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
      toast.setDuration(Toast.LENGTH_LONG);
      toast.setView(layout);
      toast.show();

      trackHomeAction("copiar-codigo-de-barra");
      trackCopyBarCode();
    } catch (Exception e) {
      CrashReporter.recordException(e);
    }
  }

  public final void trackCopyBarCode() {
    AnalyticsManager.Companion.getContext(homeFragment.requireContext()).logFirebaseEvent("Disparos", "Contas:Copiar-Codigo-de-Barras", "copiar_codigo_de_barra");
  }

  public final void toggleOptions() {
    if (!optionsExpanded) {
      expandArrow();
      optionsLayout.setVisibility(View.VISIBLE);
      optionsExpanded = true;

      // The event is sent on opening only, never on closing.
      if (ProfileManagerFamily.isFamily() && ProfileManagerFamily.isMaster()) {
        AnalyticsManager.Companion.getContext(homeFragment.getContext()).logScreenEvent("AppValroBex-{SEGMENT}-Home", "{SEGMENT}-consumo-detalhado", "{SEGMENT}-ultima-conta", TrackingTarget.ALL);
      }
    } else {
      collapseArrow();
      optionsLayout.setVisibility(View.GONE);
      optionsExpanded = false;
    }
  }

  public final void showLoading() {
    loadingBar.setVisibility(View.VISIBLE);
    emptyCard.setVisibility(View.GONE);
    // INVISIBLE rather than GONE keeps the error card's layout space while the other sections
    // collapse.
    errorCard.setVisibility(View.INVISIBLE);
    headerCard.setVisibility(View.GONE);
    optionsLayout.setVisibility(View.GONE);
  }

  public final void showInvoices(Collection<PaymentItemsItemDomain> invoices, boolean isFourOhFour) {
    // Starting from loading with the arrow collapsed clears whatever a previous render left on
    // screen.
    showLoading();
    collapseArrow();

    try {
      // Parsed as (non-null and non-empty) or not-404. Trace: a 404 with an empty list shows the
      // empty state. A non-404 empty list reaches iterator().next(), whose NoSuchElementException
      // is caught below and shows the error state. A null list that is not 404 takes the same path
      // through a NullPointerException.
      if (invoices != null && !invoices.isEmpty() || !isFourOhFour) {
        showContent();
        currentInvoice = invoices.iterator().next();
        CalteLinEnum invoiceEnum = CalteLinEnum.Companion.getType(currentInvoice);
        // A null from getType means the invoice maps to no known type, which shows the error card
        // instead of the content.
        if (invoiceEnum != null) {
          showInvoice(currentInvoice, invoiceEnum);
        } else {
          showErrorState();
        }
      } else {
        showEmptyState();
      }
    } catch (Exception e) {
      showErrorState();
      CrashReporter.recordException(e);
    }
  }

  public final void showContent() {
    loadingBar.setVisibility(View.GONE);
    emptyCard.setVisibility(View.GONE);
    errorCard.setVisibility(View.GONE);
    headerCard.setVisibility(View.VISIBLE);

    // This only shows the row and never hides it.
    if (moduleActive) {
      seeAccountLayout.setVisibility(View.VISIBLE);
    }
  }

  public final void setClickListeners(boolean unavailableAccountStatus) {
    // Listeners are re-registered on each showInvoice, so the see-account lambda captures that
    // render's unavailable flag.
    copyBarCodeText.setOnClickListener(this::onCopyBarCodeClicked);
    sendBarCodeBySmsText.setOnClickListener(this::onSendBarCodeSmsClicked);
    payAccountText.setOnClickListener(this::onPayAccountClicked);
    sendBarCodeByEmailText.setOnClickListener(this::onSendBarCodeEmailClicked);
    seeAccountText.setOnClickListener(view -> onSeeAccountClicked(unavailableAccountStatus, view));
    headerCard.setOnClickListener(this::onHeaderClicked);
  }

  /**
   * @param invoiceEnum define qual o tipo de fatura
   * @throws NullPointerException algum campo da fatura está vazio.
   */
  public final void showInvoice(PaymentItemsItemDomain invoice, CalteLinEnum invoiceEnum) throws NullPointerException {
    // Runs first so the action rows and value colour match this invoice before the text is filled
    // in.
    applyStatusColors(invoiceEnum.getValueColor());

    valueFormatted = getInvoiceHelper().getValueFormatted();
    dueDateFormatted = getInvoiceHelper().getDueDateFormatted();
    formattedBarCode = getInvoiceHelper().formattedBarcode(invoice.getBarCode());

    // UNKNOWN and UNAVAILABLE both count as unavailable; the flag only adds an extra analytics
    // event in seeAccount.
    boolean unavailableAccountStatus = invoiceEnum == CalteLinEnum.UNKNOWN || invoiceEnum == CalteLinEnum.UNAVAILABLE;
    setClickListeners(unavailableAccountStatus);
    statusText.setTextColor(homeFragment.getResources().getColor(invoiceEnum.getStatusColor()));
    statusIcon.setImageResource(invoiceEnum.getIcon());

    barCodeText.setText(formattedBarCode);
    // The barcode row follows the same hasArrowAndDetails rule as the pay, SMS and email rows in
    // applyStatusColors.
    barCodeLayout.setVisibility(getInvoiceHelper().hasArrowAndDetails() ? View.VISIBLE : View.GONE);
    dueDateText.setText(dueDateFormatted);
    accountValueText.setText(valueFormatted);
    statusText.setText(invoiceEnum.getStatusText());

    // For UNKNOWN, the raw status string from the invoice replaces the enum's label.
    if(invoiceEnum.equals(CalteLinEnum.UNKNOWN)) {
      statusText.setText(invoice.getStatus());
    } else {
      statusText.setText(invoiceEnum.getStatusText());
    }

    // The helper decides what the processing message shows for this invoice.
    getInvoiceHelper().showInvoiceProcessingMessage(processingMessageText);
  }

  public final void applyStatusColors(int iconColor) {
    // Without arrow and details, the pay, SMS and email rows hide and the value turns darkGreyBlue
    // instead of the type colour; the see-account row follows hasPDF on its own.
    int visibility = getInvoiceHelper().hasArrowAndDetails() ? View.VISIBLE : View.GONE;
    int seeAccountVisibility = getInvoiceHelper().hasPDF() ? View.VISIBLE : View.GONE;

    payAccountLayout.setVisibility(visibility);
    sendBarCodeSmsLayout.setVisibility(visibility);
    sendBarCodeEmailLayout.setVisibility(visibility);
    seeAccountLayout.setVisibility(seeAccountVisibility);
    seeAccountText.setVisibility(seeAccountVisibility);
    // iconColor is used as a colour resource id, the same as getValueColor supplies it.
    accountValueText.setTextColor(homeFragment.getResources().getColor(visibility == View.GONE ? ColorResources.darkGreyBlue : iconColor));

    if (visibility == View.GONE) {
      accountValueText.setTextColor(homeFragment.getResources().getColor(ColorResources.darkGreyBlue));
    }
  }

  //region Click Handlers
  private void onCopyBarCodeClicked(View view) {
    copyBarCode();
  }

  private void onSendBarCodeSmsClicked(View view) {
    sendBarCodeBySms();
  }

  private void onPayAccountClicked(View view) {
    payAccount();
  }

  private void onSendBarCodeEmailClicked(View view) {
    sendBarCodeByEmail();
  }

  private void onSeeAccountClicked(boolean unavailableAccountStatus, View view) {
    seeAccount(unavailableAccountStatus);
  }

  private void onHeaderClicked(View view) {
    toggleOptions();
  }

  private void onRetryClicked(View view) {
    retryLoad();
  }

  //endregion
}

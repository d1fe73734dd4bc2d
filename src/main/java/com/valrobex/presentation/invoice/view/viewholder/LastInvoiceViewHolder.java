/*
 * Shows the latest invoice as a card inside a HomeFragment, switching between loading, content,
 * empty and error layouts as the presenter reports back through the InvoiceContract.View2
 * callbacks. The constructor binds the views, sets the titles and asks the presenter for the last
 * invoice. showInvoice keeps the first invoice of the response, then bindInvoice fills in amount,
 * due date, status and the formatted bar code and hides the actions that don't apply. The invoice
 * and barCode fields are shared state read later by the copy, SMS, e-mail, PDF and pay click
 * handlers.
 */
package com.valrobex.presentation.invoice.view.viewholder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.meutim.UnitedArch.businesslayer.helper.PdfDownloader;
import com.accenture.valrobex.activities.MainActivity;
import app.balancehistory.ConfigManager;
import com.accenture.meutim.dto.CustomerDTO;
import com.accenture.meutim.fragments.AlertDialogFragment;
import com.accenture.meutim.fragments.HomeFragment;
import com.accenture.valrobex.model.appSetup.Module;
import com.accenture.valrobex.model.appSetup.Property;
import app.fragment.FragmentNavigator;
import com.valrobex.core.modules.ModuleChecker;
import com.valrobex.core.base.BaseContract;
import com.valrobex.core.base.BaseViewHolder;
import com.valrobex.core.formatter.CurrencyFormatter;
import com.valrobex.core.formatter.DateFormatter;
import app.analytics.ErrorLogger;
import app.toast.CustomToast;
import com.valrobex.data.entity.invoice.enumerator.InvoiceEnum;
import com.valrobex.model.invoice.domain.Invoice;
import com.valrobex.model.invoice.entity.InvoiceResponse;
import com.valrobex.presentation.invoice.InvoiceContract;
import com.valrobex.presentation.invoice.presenter.InvoicePresenterImpl;
import com.valrobex.presentation.invoicepayment.view.fragment.InvoicePaymentFragment;

/**
 * The annotated field names must match the assignments in LastInvoiceViewHolder$$ViewBinder.
 * Renaming a field or id here means changing it there too.
 */
public class LastInvoiceViewHolder extends BaseViewHolder implements InvoiceContract.View2 {

    @Bind(R.id.txtAccountValue)
    TextView txtAccountValue;
    @Bind(R.id.txtAccountDate)
    TextView txtAccountDate;
    @Bind(R.id.txtInvoiceProcessingMessage)
    TextView txtInvoiceProcessingMessage;
    @Bind(R.id.txtBarCode)
    TextView txtBarCode;
    @Bind(R.id.txtCopyBarCode)
    TextView txtCopyBarCode;
    @Bind(R.id.txtAccountStatus)
    TextView txtAccountStatus;
    @Bind(R.id.section_send_account_SMS)
    ConstraintLayout sectionSendAccountSMS;
    @Bind(R.id.section_send_account_EMAIL)
    ConstraintLayout sectionSendAccountEmail;
    @Bind(R.id.section_send_account_PDF)
    ConstraintLayout sectionSendAccountPDF;
    @Bind(R.id.section_pay_account)
    ConstraintLayout sectionPayAccount;
    @Bind(R.id.last_account)
    ConstraintLayout lLastAccount;
    @Bind(R.id.last_account_loading)
    ConstraintLayout lLastAccountLoading;
    @Bind(R.id.last_account_empty_state)
    ConstraintLayout lLastAccountEmptyState;
    @Bind(R.id.last_account_error)
    ConstraintLayout lLastAccountError;
    @Bind(R.id.see_all_accounts)
    TextView lMyAccount;
    @Bind(R.id.txtLastAccountsTitle)
    TextView lastInvoiceTitle;

    /**
     * Read only by configureSendSections. When it is true, the SMS, e-mail and pay sections and
     * the bar code views are hidden instead of labelled.
     */
    private boolean sectionsHidden = false;
    /**
     * Holds the formatted bar code with its tab and newline. It is empty when the invoice's code
     * is null or shorter than 48 characters. The SMS and e-mail texts use this form directly.
     */
    private String barCode;
    private Context context;
    /**
     * Null until showInvoice assigns the first invoice of a response. The PDF handler checks it,
     * but the other handlers dereference it.
     */
    private Invoice invoice;
    private PdfDownloader pdfDownloader;
    private CustomerDTO userSession;
    private InvoiceContract.Presenter presenter;
    private HomeFragment homeFragment;

    // ---------------------------------------------------------------------------------------------
    // CONSTRUCTORS
    // ---------------------------------------------------------------------------------------------

    public LastInvoiceViewHolder(View view, Context context, HomeFragment homeFragment) {
        super(view);
        ButterKnife.bind(this, view);
        this.context = context;
        // Casting the context to MainActivity means the holder only works with a MainActivity
        // context; any other context throws ClassCastException here. onMyAccounts and
        // onClickPayAccountSection rely on the same cast.
        this.userSession = ((MainActivity)context).getCustomer();
        this.homeFragment = homeFragment;
        lastInvoiceTitle.setText(R.string.last_digital_bill_title);
        lMyAccount.setText(R.string.last_digital_bill_all_invoices);

        // loadInvoice calls presenter directly, and the field is assigned only in createPresenter,
        // so a presenter must exist before this call.
        initPresenter();
        loadInvoice();
    }

    // ---------------------------------------------------------------------------------------------
    // METHODS
    // ---------------------------------------------------------------------------------------------

    @Override
    public BaseContract.BasePresenter getPresenter() {
        // Every call builds a new InvoicePresenterImpl and overwrites the field, so a later call
        // replaces the presenter that the click handlers use.
        return createPresenter();
    }

    public InvoiceContract.Presenter createPresenter() {
        presenter = new InvoicePresenterImpl(this, context);
        return presenter;
    }

    public void loadInvoice() {
        // The result does not come back here. It comes through showInvoice, showEmptyState or
        // showError.
        presenter.loadLastInvoice();
    }

    @Override
    public void showLoading() {
        // Text views are made INVISIBLE so they keep their space in the layout, while the action
        // sections are made GONE so they collapse.
        lLastAccountLoading.setVisibility(View.VISIBLE);
        lLastAccountEmptyState.setVisibility(View.INVISIBLE);
        lLastAccountError.setVisibility(View.INVISIBLE);
        txtCopyBarCode.setVisibility(View.INVISIBLE);
        txtBarCode.setVisibility(View.INVISIBLE);
        txtAccountValue.setVisibility(View.INVISIBLE);
        txtAccountDate.setVisibility(View.INVISIBLE);
        txtAccountStatus.setVisibility(View.INVISIBLE);
        sectionSendAccountSMS.setVisibility(View.GONE);
        sectionSendAccountEmail.setVisibility(View.GONE);
        sectionSendAccountPDF.setVisibility(View.GONE);
        sectionPayAccount.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        // The bar code views are not shown here. configureSendSections and bindInvoice decide them
        // once the invoice is known.
        lLastAccountLoading.setVisibility(View.INVISIBLE);
        txtAccountValue.setVisibility(View.VISIBLE);
        txtAccountDate.setVisibility(View.VISIBLE);
        txtAccountStatus.setVisibility(View.VISIBLE);
        sectionSendAccountSMS.setVisibility(View.VISIBLE);
        sectionSendAccountEmail.setVisibility(View.VISIBLE);
        sectionPayAccount.setVisibility(View.VISIBLE);
        sectionSendAccountPDF.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        // The empty-state layout is not touched here, so it keeps whatever visibility it had
        // before.
        lLastAccountLoading.setVisibility(View.INVISIBLE);
        lLastAccountError.setVisibility(View.VISIBLE);
        txtCopyBarCode.setVisibility(View.INVISIBLE);
        txtBarCode.setVisibility(View.INVISIBLE);
        txtAccountValue.setVisibility(View.INVISIBLE);
        txtAccountDate.setVisibility(View.INVISIBLE);
        txtAccountStatus.setVisibility(View.INVISIBLE);
        sectionSendAccountSMS.setVisibility(View.GONE);
        sectionSendAccountEmail.setVisibility(View.GONE);
        sectionSendAccountPDF.setVisibility(View.GONE);
        sectionPayAccount.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyState() {
        lLastAccountLoading.setVisibility(View.INVISIBLE);
        lLastAccountError.setVisibility(View.INVISIBLE);
        lLastAccountEmptyState.setVisibility(View.VISIBLE);
        txtCopyBarCode.setVisibility(View.INVISIBLE);
        txtBarCode.setVisibility(View.INVISIBLE);
        txtAccountValue.setVisibility(View.INVISIBLE);
        txtAccountDate.setVisibility(View.INVISIBLE);
        txtAccountStatus.setVisibility(View.INVISIBLE);
        sectionSendAccountSMS.setVisibility(View.GONE);
        sectionSendAccountEmail.setVisibility(View.GONE);
        sectionSendAccountPDF.setVisibility(View.GONE);
        sectionPayAccount.setVisibility(View.GONE);
    }

    @Override
    public void showInvoice(InvoiceResponse response) {
        try {
            // Only the first invoice is used. An empty list throws IndexOutOfBoundsException,
            // which the catch below logs before showing the error state.
            invoice = response.getInvoices().get(0);

            // If the first invoice is null or has no id, no view is changed and the card stays in
            // its previous state.
            if (invoice != null && invoice.getId() != null) {
                lLastAccountEmptyState.setVisibility(View.INVISIBLE);
                // configureSendSections runs before bindInvoice because it makes the bar code
                // views visible first. bindInvoice then hides them for paid invoices; swapping the
                // two calls would show a bar code on a paid invoice.
                configureSendSections(sectionSendAccountSMS, sectionSendAccountEmail, sectionSendAccountPDF, sectionPayAccount, sectionsHidden);
                bindInvoice();
                // This labels the PDF section even when sectionsHidden is true, since the hidden
                // branch of configureSendSections leaves the PDF section alone.
                configurePdfSection(sectionSendAccountPDF);

            }
        } catch (Exception err) {
            // Any failure, including a null field in the response, is logged and turns the whole
            // card into the error layout.
            ErrorLogger.INSTANCE.invoke(err);
            showError();
        }
    }

    private void bindInvoice() {
        // This runs before the null check on the bar code. A null bar code yields an empty
        // string from formatBarCode.
        barCode = formatBarCode();
        // If getType returns null, the status text, colour and icon are not updated and the action
        // sections keep their visibility. The bar code, date and amount below are still set.
        InvoiceEnum status = InvoiceEnum.getType(invoice);

        if (status != null) {
            // A code that is non-empty but shorter than 48 characters passes this check. The bar
            // code views then become visible with empty text, because formatBarCode returned an
            // empty string.
            if (!"PAGO".equalsIgnoreCase(status.statusText) && (!TextUtils.isEmpty(invoice.getBarCode()))) {
                txtBarCode.setVisibility(View.VISIBLE);
                txtCopyBarCode.setVisibility(View.VISIBLE);

                Module module = ConfigManager.getInstance(context).getAppSetup().getModuleByName("pay-now");
                // Pay is hidden if ModuleChecker.isUnavailable returns true, if the bank-selection
                // property is empty, or if no bank applink property exists. All three must fail
                // for the section to stay visible.
                if (ModuleChecker.isUnavailable(module, userSession) || TextUtils.isEmpty(module.getPropertiesMap().get(context.getString(R.string.invoice_payment_title_bank_selection))) || !hasBankApplink(module)) {
                    sectionPayAccount.setVisibility(View.GONE);
                }

            } else {
                // A paid invoice or one without a bar code loses every action, PDF included, so
                // none of the click handlers can be reached for it.
                txtBarCode.setVisibility(View.GONE);
                txtCopyBarCode.setVisibility(View.GONE);
                sectionSendAccountEmail.setVisibility(View.GONE);
                sectionSendAccountSMS.setVisibility(View.GONE);
                sectionPayAccount.setVisibility(View.GONE);
                sectionSendAccountPDF.setVisibility(View.GONE);
            }
            // The enum supplies a colour resource, a left-hand drawable and the display text.
            // Colours are resolved through ContextCompat so this also works on older platform
            // versions.
            txtAccountStatus.setTextColor(ContextCompat.getColor(context, status.statusColor));
            txtAccountStatus.setCompoundDrawablesWithIntrinsicBounds(status.icon, 0, 0, 0);
            txtAccountStatus.setText(status.statusText);

        }
        txtBarCode.setText(barCode);
        // The date formatting depends on DateFormatter. The amount is formatted with
        // CurrencyFormatter here, unlike the raw amount used in the SMS and e-mail texts.
        txtAccountDate.setText(String.format("Vencimento: %s", DateFormatter.formatDate(invoice.getDueDate())));
        txtAccountValue.setText(CurrencyFormatter.format(invoice.getValue().getAmount()));

        // The processing message needs both conditions: the presenter reports processing, and the
        // status description equals "Em aberto" ignoring case. A null status throws, and
        // showInvoice turns that into the error state.
        if (presenter.isProcessing() && "Em aberto".equalsIgnoreCase(invoice.getStatus().getDescription())) {
            txtInvoiceProcessingMessage.setText(presenter.getProcessingMessage());
            txtInvoiceProcessingMessage.setVisibility(View.VISIBLE);
        } else {
            txtInvoiceProcessingMessage.setVisibility(View.GONE);
        }

    }

    /**
     * Returns true on the first property whose key contains the applink substring anywhere, and
     * false for an empty property list.
     */
    private boolean hasBankApplink(Module module) {
        List<Property> moduleProperties = module.getProperties();
        for (Property moduleProperty : moduleProperties) {
            if (moduleProperty.getKey().contains("bank-item-applink-")) {
                return true;
            }
        }
        return false;
    }

    // Splits the 48-digit bar code into four groups shown on two lines
    private String formatBarCode() {
        String barcode = "";

        // The check needs at least 48 characters, so longer codes are cut. A 50-character code
        // keeps only characters 0 to 47, and a 47-character code gives an empty string.
        if (invoice.getBarCode() != null && invoice.getBarCode().length() >= 48) {
            // The code is split into four 12-character groups (0–11, 12–23, 24–35, 36–47), each
            // trimmed. For groups A, B, C and D the result is "A\t B\nC\t D".
            barcode = invoice.getBarCode().substring(0, 12).trim() + "\t " + invoice.getBarCode().substring(12, 24).trim() + "\n" +
                    invoice.getBarCode().substring(24, 36).trim() + "\t " + invoice.getBarCode().substring(36, 48).trim();
        }

        return barcode;
    }

    /**
     * The pay section is passed in as sectionPayRules. The sectionsHidden parameter shadows the
     * field of the same name, and showInvoice passes the field in.
     */
    private void configureSendSections(ConstraintLayout sectionSMS, ConstraintLayout sectionEmail, ConstraintLayout sectionPDF, ConstraintLayout sectionPayRules, boolean sectionsHidden) {
        if (!sectionsHidden) {
            TextView sectionMethodEmail;
            TextView sectionMethodSMS;
            TextView sectionMethodPayRules;

            // Every section layout contains a child with the same id txtSectionSendAccountMethod,
            // so the lookup must be scoped to each section rather than to the item view.
            sectionMethodEmail = sectionEmail.findViewById(R.id.txtSectionSendAccountMethod);
            sectionMethodSMS = sectionSMS.findViewById(R.id.txtSectionSendAccountMethod);
            sectionMethodPayRules = sectionPayRules.findViewById(R.id.txtSectionSendAccountMethod);

            sectionMethodSMS.setText(context.getString(R.string.send_barcode_by_SMS));
            sectionMethodEmail.setText(context.getString(R.string.send_account_by_email));
            sectionMethodPayRules.setText(context.getString(R.string.pay_account));

            sectionMethodSMS.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_sms, 0, 0, 0);
            sectionMethodEmail.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_email, 0, 0, 0);
            sectionMethodPayRules.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_pagaragora, 0, 0, 0);

            // These are made visible unconditionally; bindInvoice, which runs next, hides them
            // again for paid invoices or ones without a bar code.
            txtBarCode.setVisibility(View.VISIBLE);
            txtCopyBarCode.setVisibility(View.VISIBLE);
            configurePdfSection(sectionPDF);
        } else {
            sectionSMS.setVisibility(View.GONE);
            sectionEmail.setVisibility(View.GONE);
            sectionPayRules.setVisibility(View.GONE);
            txtBarCode.setVisibility(View.GONE);
            txtCopyBarCode.setVisibility(View.GONE);
        }
    }

    private void configurePdfSection(ConstraintLayout sectionPDF) {
        TextView sectionMethodPDF = sectionPDF.findViewById(R.id.txtSectionSendAccountMethod);
        // getText is used here, so any styling in the string resource is kept. The other section
        // labels use getString, which gives plain text.
        sectionMethodPDF.setText(context.getText(R.string.express_see_account_by_pdf));
        sectionMethodPDF.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_doc_pdf, 0, 0, 0);
    }

    // ---------------------------------------------------------------------------------------------
    // ON CLICK METHODS
    // ---------------------------------------------------------------------------------------------

    @OnClick(R.id.section_send_account_PDF)
    void onClickPDFSection(){

        // With no invoice or no id, an error dialog is shown instead of a download. The tracking
        // event below fires in both branches.
        if (invoice == null || invoice.getId() == null) {
            new AlertDialogFragment.Builder(R.string.error, R.string.see_account_unavailable)
                    .setIcon(R.drawable.icn_feedback_erro)
                    .withConfirmButton()
                    .build()
                    .show(homeFragment.getActivity().getSupportFragmentManager().beginTransaction(), "dialogError");
        } else {
            // A new downloader is created on every click and replaces the one kept in the field.
            pdfDownloader = new PdfDownloader(context);
            pdfDownloader.download();
        }

        presenter.trackEvent("AppExampleCarrier-BOLETO-EXPRESS-Home", "BOLETO-EXPRESS-Ultimo-Boleto", "BOLETO-EXPRESS-Ver-Boleto-PDF");
    }

    @OnClick(R.id.last_account_error)
    void refreshCard() {
        // showLoading hides the error layout before the request goes out, so the card cannot be
        // tapped for a retry again until a callback changes its state.
        showLoading();
        loadInvoice();
    }

    @OnClick(R.id.see_all_accounts)
    void onMyAccounts() {
        // Selecting the nav_contas item on the bottom navigation switches screens, rather than
        // opening a new fragment from this card.
        presenter.trackEvent("AppExampleCarrier-BOLETO-EXPRESS-Home", "BOLETO-EXPRESS-Ultimo-Boleto", "BOLETO-EXPRESS-Ver-Todos-Os-Boletos");
        ((MainActivity) context).getBottomNavigationView().setSelectedItemId(R.id.nav_contas);
    }

    @OnClick(R.id.txtCopyBarCode)
    void onCopyBarCode() {
        presenter.trackEvent("AppExampleCarrier-BOLETO-EXPRESS-Home", "BOLETO-EXPRESS-Ultimo-Boleto", "BOLETO-EXPRESS-Copiar");
        // The copy happens before the toast, so the confirmation only appears once the clipboard
        // holds the code.
        copyBarCode();
        CustomToast.create(context, R.string.copyCode, Toast.LENGTH_LONG).show();
    }

    private void copyBarCode() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The barCode field is left as it is, so SMS or e-mail texts keep the formatted form.
        // All whitespace, including the tab and newline from formatBarCode, is removed.
        String copiedBarCode = barCode.replaceAll("\\s", "");
        // The first argument is only the clip's label; the content is the bar code with its
        // whitespace removed.
        ClipData clip = ClipData.newPlainText("Texto Copiado", copiedBarCode);
        clipboard.setPrimaryClip(clip);
    }

    @OnClick(R.id.section_send_account_SMS)
    void onClickSMSSection() {
        presenter.trackEvent("AppExampleCarrier-BOLETO-EXPRESS-Home", "BOLETO-EXPRESS-Ultimo-Boleto", "BOLETO-EXPRESS-Enviar-Codigo-De-Barras-Por-SMS");
        presenter.logUserAction("17", null);

        try {
            // Everything from the fragment callback to startActivity shares one catch. A null
            // invoice or the absence of an app for the sms: intent both end in the error dialog.
            homeFragment.onSmsSelected();

            Intent it = new Intent(android.content.Intent.ACTION_VIEW);
            // The sms: URI carries no recipient, so the user picks one. The body goes in the
            // sms_body extra and includes the raw amount and the formatted barCode.
            it.setData(Uri.parse("sms:"));
            it.putExtra("sms_body", "O código de barras da sua fatura de valor R$" + invoice.getValue().getAmount()
                    + " e com vencimento em " + DateFormatter.formatDate(invoice.getDueDate())
                    + " é: " + barCode);
            homeFragment.getActivity().startActivity(it);
        } catch (Exception err) {
            ErrorLogger.INSTANCE.invoke(err);
            showSendErrorDialog(R.string.send_my_accounts_without_sms, R.string.send_my_accounts_without_sms_message, "dialogSMS");
        }
    }

    private void showSendErrorDialog(int title, int message, String tag) {
        AlertDialogFragment.Builder sendErrorDialog = new AlertDialogFragment.Builder(title, message);

        // The dialog is shown only while the fragment is attached to an activity; otherwise the
        // error is only logged.
        if (homeFragment.getActivity() != null) {
            sendErrorDialog
                    .setActivity(homeFragment.getActivity())
                    .setIcon(R.drawable.icn_feedback_alert)
                    .withConfirmButton()
                    .setConfirmButtonText(R.string.send_my_accounts_confirmation)
                    .closeOnConfirm()
                    .build()
                    .show(homeFragment.getActivity().getSupportFragmentManager().beginTransaction(), tag);
        }
    }

    @OnClick(R.id.section_send_account_EMAIL)
    void onClickEMAILSection() {
        presenter.trackEvent("AppExampleCarrier-BOLETO-EXPRESS-Home", "BOLETO-EXPRESS-Ultimo-Boleto", "BOLETO-EXPRESS-Enviar-Codigo-De-Barras-Por-Email");
        presenter.logUserAction("18", null);

        try {
            homeFragment.onEmailSelected();

            Intent it = new Intent(android.content.Intent.ACTION_SEND);
            // The message/rfc822 type steers the chooser towards e-mail apps, and the empty
            // EXTRA_EMAIL array leaves the recipient for the user to fill in.
            it.setType("message/rfc822");
            it.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
            it.putExtra(android.content.Intent.EXTRA_SUBJECT, context.getString(R.string.email_subject));
            it.putExtra(android.content.Intent.EXTRA_TEXT, "O código de barras da sua fatura de valor R$" + invoice.getValue().getAmount() +
                    " e com vencimento em " + DateFormatter.formatDate(invoice.getDueDate()) +
                    " é: " + barCode);

            homeFragment.getActivity().startActivity(it);
        } catch (Exception err) {
            ErrorLogger.INSTANCE.invoke(err);
            showSendErrorDialog(R.string.send_my_accounts_without_email, R.string.send_my_accounts_without_email_message, "dialogEMAIL");
        }
    }

    @OnClick(R.id.section_pay_account)
    void onClickPayAccountSection() {
        // The bar code is copied before navigating, so it is already on the clipboard when the
        // payment screen opens.
        copyBarCode();
        presenter.trackEvent("AppExampleCarrier-{SEGMENT}-Minhas-Contas", "{SEGMENT}-Minhas-Contas", "{SEGMENT}-Pagar-Agora");
        // The payment fragment is added into home_container under the tag
        // "InvoicePaymentFragment". It is added, not replaced, through FragmentNavigator.
        FragmentNavigator.addFragment((MainActivity) context, "InvoicePaymentFragment", new InvoicePaymentFragment(), R.id.home_container);
    }
}

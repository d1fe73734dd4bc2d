/*
 * Drives the home-screen card for the most recent invoice. bindAccount reads an AccountListItem
 * and switches the card among loading, error, empty and content states, filling in the value, due
 * date, status and a formatted barcode. The amount, due date and barcode it stores are read later
 * by the copy, SMS and email handlers, so those actions use whichever invoice was bound last. Each
 * click handler first notifies HomeFragment, then acts through the context or activity passed to
 * the constructor.
 */
package com.accenture.meutim.adapters.holders;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.adapters.AccountListItem;
import com.accenture.valrobex.adapters.holders.CardViewHolder;
import com.accenture.meutim.dto.MyAccountsDTO;
import com.accenture.meutim.fragments.HomeFragment;
import com.accenture.meutim.model.lastinvoices.Invoices;
import com.hp.rum.mobile.hooks.uihooks.ActivityHooks;
import com.hp.rum.mobile.hooks.uihooks.DialogHooks;
import com.hp.rum.mobile.hooks.uihooks.ViewHooks;

public class LastAccountViewHolder extends CardViewHolder {

    @Bind(R.id.txtAccountValue) TextView txtAccountValue;
    @Bind(R.id.txtAccountDate) TextView txtAccountDate;
    @Bind(R.id.txtBarCode) TextView txtBarCode;
    @Bind(R.id.txtCopyBarCode) TextView txtCopyBarCode;
    @Bind(R.id.txtSendBarCodeBySMS) TextView txtSendBarCodeBySMS;
    @Bind(R.id.txtSendBarCodeByEmail) TextView txtSendBarCodeByEmail;
    @Bind(R.id.imgAccountStatus) ImageView imgAccountStatus;
    @Bind(R.id.txtAccountStatus) TextView txtAccountStatus;
    @Bind(R.id.last_account) LinearLayout lLastAccount;
    @Bind(R.id.last_account_loading) LinearLayout lLastAccountLoading;
    @Bind(R.id.barcode) LinearLayout lBarCode;
    @Bind(R.id.last_account_empty_state) LinearLayout lLastAccountEmptyState;
    @Bind(R.id.last_account_error) LinearLayout lLastAccountError;
    @Bind(R.id.see_all_accounts) LinearLayout lMyAccount;
    /**
     * Briefly holds the getBarCode result for formatting, then is replaced by the AccountDisplay
     * barcode. onCopyBarCode strips spaces from it in place, so SMS or email text sent after a
     * copy carries the stripped form.
     */
    private String barCodeDigits;
    /**
     * Used for colors, strings and loadInvoice, and checked against MainActivity in onMyAccounts.
     */
    private Context context;
    private String accountValue;
    private String accountDate;
    /**
     * Supplies the clipboard service, the layout inflater and startActivity for the sharing
     * handlers.
     */
    private FragmentActivity activity;

    /**
     * Display-only text; sharing uses barCodeDigits instead.
     */
    private String formattedBarCode;
    HomeFragment homeFragment;

    public LastAccountViewHolder(View itemView, Context context, FragmentActivity activity, HomeFragment homeFragment) {
        super(itemView);
        // Binding right after super sets the annotated fields before any show or bind method
        // touches them.
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.activity = activity;
        this.homeFragment = homeFragment;
    }

    @SuppressLint("SetTextI18n")
    public void bindAccount(int position, AccountListItem auxItem) {
        try {
            if (auxItem.lastInvoices != null && auxItem.lastInvoices.getResponse() != null) {
                showError(false);
                showAccountContent();
                if (auxItem.lastInvoices.getInvoices().size() > 0) {
                    lLastAccountEmptyState.setVisibility(View.GONE);
                    MyAccountsDTO.AccountDisplay accountDisplay = new MyAccountsDTO.AccountDisplay(auxItem.lastInvoices.getInvoices().get(position));
                    barCodeDigits = auxItem.lastInvoices.getBarCode(position);
                    // Only a 48-character code is formatted, as four 12-character trimmed groups.
                    // For example, groups A, B, C and D become "A\t B" on the first line and "C\t
                    // D" on the second.
                    if (barCodeDigits != null && barCodeDigits.length() == 48) {
                        formattedBarCode =
                            barCodeDigits.substring(0, 12).trim() + "\t "
                                + barCodeDigits.substring(12, 24).trim() + "\n"
                                + barCodeDigits.substring(24, 36).trim() + "\t "
                                + barCodeDigits.substring(36, 48).trim();
                    } else {
                        // Any other length, or null, leaves the barcode text blank.
                        formattedBarCode = "";
                    }

                    imgAccountStatus.setImageResource(accountDisplay.statusIcon);
                    txtAccountStatus.setTextColor(context.getResources().getColor(accountDisplay.statusColor));
                    txtBarCode.setText(formattedBarCode);
                    // Panel visibility follows hasNoBarCode, independently of whether the
                    // 48-character formatting applied.
                    lBarCode.setVisibility(accountDisplay.hasNoBarCode() ? View.GONE : View.VISIBLE);
                    txtAccountDate.setText("Vencimento: " + accountDisplay.dueDate);
                    txtAccountStatus.setText(accountDisplay.status);
                    txtAccountValue.setText(accountDisplay.amount);
                    //Guarda valor para compartilhamento
                    accountValue = accountDisplay.amount;
                    accountDate = accountDisplay.dueDate;
                    // This overwrites the getBarCode value with the display object's barcode,
                    // which the copy, SMS and email actions send.
                    barCodeDigits = accountDisplay.barCode;
                    showAccountContent();

                } else {
                    // The loading panel was already hidden by the showAccountContent call above,
                    // so only the empty panel remains visible.
                    lLastAccountEmptyState.setVisibility(View.VISIBLE);
                    lLastAccountError.setVisibility(View.GONE);
                    lLastAccount.setVisibility(View.GONE);
                    lBarCode.setVisibility(View.GONE);
                }
            } else {
                lLastAccountEmptyState.setVisibility(View.GONE);
                lLastAccount.setVisibility(View.VISIBLE);
                // When data has not arrived, lastInvoicesError decides between the error panel and
                // the loading spinner.
                if (auxItem.lastInvoicesError) {
                    showError(true);
                    showAccountContent();
                } else {
                    showError(false);
                    showLoading();
                }
            }

        } catch (Exception e) {
            // Any exception is logged and swallowed, so the views keep whatever state was set
            // before it.
            Log.w("Error Ultima Conta", e.getMessage());
        }
    }

    /**
     * Keeps the error panel and the content panel mutually exclusive.
     */
    private void showError (boolean error) {
        if(error) {
            lLastAccountError.setVisibility(View.VISIBLE);
            lLastAccount.setVisibility(View.GONE);
        } else {
            lLastAccountError.setVisibility(View.GONE);
            lLastAccount.setVisibility(View.VISIBLE);
        }
    }

    /**
     * lBarCode is left alone here; bindAccount sets it separately.
     */
    public void showAccountContent() {
        lLastAccountLoading.setVisibility(View.GONE);
        this.txtAccountValue.setVisibility(View.VISIBLE);
        this.txtAccountDate.setVisibility(View.VISIBLE);
        this.imgAccountStatus.setVisibility(View.VISIBLE);
        this.txtAccountStatus.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE, unlike GONE, keeps the fields' layout space while the spinner shows.
     */
    public void showLoading() {
        lLastAccountLoading.setVisibility(View.VISIBLE);
        this.lBarCode.setVisibility(View.GONE);
        this.txtAccountValue.setVisibility(View.INVISIBLE);
        this.txtAccountDate.setVisibility(View.INVISIBLE);
        this.imgAccountStatus.setVisibility(View.INVISIBLE);
        this.txtAccountStatus.setVisibility(View.INVISIBLE);
    }

    public void resetToLoading() {
        showError(false);
        showLoading();
    }

    @Nullable
    @OnClick(R.id.last_account_error)
    public void refreshCard() {
        resetToLoading();
        homeFragment.homeActions.loadInvoice(context);
    }

    @OnClick(R.id.see_all_accounts)
    public void onMyAccounts(){
        homeFragment.onSeeAllAccountsClicked();
        // The opened-from-home flag is set before switching to the accounts tab.
        if(context!=null&&context instanceof MainActivity)
            ((MainActivity)context).setCalledByHome(true);
        ((MainActivity) context).showMyAccounts();
    }

    @OnClick(R.id.last_account_error)
    public void onAccountError(){

    }

    @OnClick(R.id.txtCopyBarCode)
    public void onCopyBarCode(){
        homeFragment.onCopyBarCodeClicked();

        ClipboardManager myClipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Removes only spaces, and the stripped value is written back to the field.
        barCodeDigits = barCodeDigits.replaceAll(" ", "");
        ClipData myClip = ClipData.newPlainText("Texto Copiado", barCodeDigits);
        myClipboard.setPrimaryClip(myClip);

        LayoutInflater inflater = activity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.custom_toast,
                (ViewGroup) activity.findViewById(R.id.toast_linear));
        // The toast is built by hand so that it can use the inflated custom layout.
        Toast toast = new Toast(activity.getApplicationContext());
        // UI monitoring hooks around the toast
        ViewHooks.setUIUpdateFlag();
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        ViewHooks.setUIUpdateFlag();
        toast.setDuration(Toast.LENGTH_LONG);
        ViewHooks.setUIUpdateFlag();
        toast.setView(layout);
        ViewHooks.setUIUpdateFlag();
        DialogHooks.onBeginUIMsgHook();
        toast.show();
        DialogHooks.onShowToastHook(toast);
        ViewHooks.setUIUpdateTime();
    }

    @OnClick(R.id.txtSendBarCodeBySMS)
    public void onSendBarCodeBySMS(View view){
        try {
            homeFragment.onSmsSelected();
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            // Data and type are set together, since Intent.setType alone would clear the data.
            sendIntent.setDataAndType(Uri.parse("sms:"), "vnd.android-dir/mms-sms");
            sendIntent.putExtra("sms_body", "O código de barras da sua fatura de valor "+accountValue+" e com vencimento em "+accountDate+" é: "+barCodeDigits);
            ActivityHooks.onStartActivityHook(sendIntent);
            activity.startActivity(sendIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.txtSendBarCodeByEmail)
    public void onClick(View view){
        homeFragment.onEmailSelected();
        final Intent emailIntent = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type steers the chooser toward email clients.
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.email_subject));
        emailIntent.putExtra(Intent.EXTRA_TEXT, "O código de barras da sua fatura de valor "+accountValue+" e com vencimento em "+accountDate+" é: "+barCodeDigits);

        // Only ActivityNotFoundException from startActivity is caught. An exception while building
        // the intent, such as a null context, still propagates.
        try {
            ActivityHooks.onStartActivityHook(emailIntent);
            activity.startActivity(emailIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }

    }

}

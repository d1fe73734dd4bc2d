/*
 * Creates and immediately shows the app's modal dialogs. Most factories go through createDialog,
 * which sets a layout with no title bar, a transparent window background and a negative button
 * that dismisses; callers then get an already visible Dialog and adjust its views, such as the CVV
 * limit or the title. The card form wires focus listeners and text watchers onto its fields, while
 * the progress dialog is built separately, so it needs no negative button and cannot be cancelled.
 */
package br.com.m4u.fulldigital.wallet.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import br.com.m4u.fulldigital.wallet.model.Card;
import br.com.m4u.fulldigital.wallet.model.CardBrand;
import br.com.m4u.fulldigital.wallet.ui.InputHelper;
import br.com.m4u.fulldigital.wallet.ui.input.CvvTextWatcher;
import br.com.m4u.fulldigital.wallet.f.c.cardnumber.CardNumberFocusListener;
import br.com.m4u.fulldigital.wallet.f.c.cvv.CvvFocusListener;
import br.com.m4u.fulldigital.wallet.f.c.expiry.ExpiryFocusListener;
import br.com.m4u.fulldigital.wallet.f.c.expiry.ExpiryMask;
import br.com.m4u.fulldigital.wallet.f.c.name.NameFocusListener;

import app.payment.strings.LayoutRes;
import app.payment.strings.StringIds;
import app.payment.strings.ViewIds;

public class CardDialogs {

    public static Dialog addCardDialog(Context context) {
        return createDialog(context, LayoutRes.modal_confirm_add_card);
    }

    public static Dialog cvvDialog(Context context, final Card card) {
        final Dialog dialog = createDialog(context, LayoutRes.modal_confirm_with_cvv);
        EditText cvv = (EditText) dialog.findViewById(ViewIds.form_card_cvv);
        // The AMEX code is the receiver of equals, so a null brand counts as not AMEX; for AMEX
        // the hint and a four-digit limit replace the layout's values, and other brands keep what
        // the layout defines.
        if(CardBrand.AMEX.getCode().equals(card.getBrand())) {
            cvv.setHint(context.getString(StringIds.hint_cvv_four_digits));
            InputHelper.setMaxLength(cvv, 4);
        }
        return dialog;
    }

    public static Dialog errorDialog(Context context, final String title, final String message) {
        final Dialog dialog = createDialog(context, LayoutRes.modal_error);

        TextView titleTextView = dialog.findViewById(ViewIds.dialog_title);
        titleTextView.setText(title);

        TextView messageTextView = dialog.findViewById(ViewIds.dialog_text);
        messageTextView.setText(message);

        return dialog;
    }

    private static Dialog createDialog(final Context context, int contentView) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Only outside touches are kept from closing the dialog; the back key keeps the default
        // cancel behaviour.
        dialog.setCanceledOnTouchOutside(false);

        dialog.setContentView(contentView);
        makeBackgroundTransparent(dialog.getWindow());

        // Every layout passed in must contain dialog_negative_button, since a null result here
        // would make setOnClickListener throw.
        View negativeButton = dialog.findViewById(ViewIds.dialog_negative_button);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Shown before returning, so callers change the views of an already visible dialog.
        dialog.show();
        return dialog;
    }

    private static void makeBackgroundTransparent(Window window) {
        // getWindow can return null, and then the background is left unchanged.
        if (window == null) {
            return ;
        }
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    public static Dialog addCardAndPayDialog(Context context) {
        // Reuses the add-card layout and only swaps its title text.
        Dialog dialog = createDialog(context, LayoutRes.modal_confirm_add_card);
        String title = context.getString(StringIds.action_add_card_and_pay);
        ((TextView) dialog.findViewById(ViewIds.dialog_title)).setText(title);
        return dialog;
    }

    public static Dialog warningDialog(Context context) {
        return createDialog(context, LayoutRes.modal_warning);
    }

    public static Dialog confirmPaymentDialog(Context context) {
        return createDialog(context, LayoutRes.modal_confirm_payment);
    }

    public static Dialog formCardDialog(Context context) {
        Dialog dialog = createDialog(context, LayoutRes.modal_form_card);

        EditText cardNumber = dialog.findViewById(ViewIds.form_card_number);
        cardNumber.setOnFocusChangeListener(new CardNumberFocusListener());

        EditText cardDate = dialog.findViewById(ViewIds.form_card_expiry_date);
        cardDate.addTextChangedListener(new ExpiryMask());
        cardDate.setOnFocusChangeListener(new ExpiryFocusListener());

        EditText cardName = dialog.findViewById(ViewIds.form_card_name);
        cardName.setOnFocusChangeListener(new NameFocusListener());

        EditText cvv = dialog.findViewById(ViewIds.form_card_cvv);
        cvv.setOnFocusChangeListener(new CvvFocusListener());

        // Watches the number field so the CVV length and hint follow the brand prefix being typed.
        cardNumber.addTextChangedListener(new CvvTextWatcher(cvv));

        return dialog;
    }


    public static Dialog progressDialog(Context context) {
        final int layout = LayoutRes.progress_layout;
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.setContentView(layout);
        // FLAG_NOT_TOUCHABLE lets touches pass through this window, and setCancelable(false) keeps
        // the back key from closing it, so only dismiss() removes it.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        dialog.show();
        return dialog;
    }

}

/*
 * Reads the card form inside a payment dialog and turns it into a Card. read first runs validate,
 * which checks the number, name, expiry and CVV fields in that order and stops at the first one
 * that fails. That field gets focus and read returns null. Only when all four pass does it build a
 * Card from the number with its spaces removed, the name and the expiry. The CVV is never put into
 * the Card; callers fetch it separately through getCvv.
 */
package br.com.m4u.fulldigital.wallet.cards;

import android.app.Dialog;
import android.widget.EditText;

import app.payment.strings.ViewIds;
import br.com.m4u.fulldigital.wallet.model.Card;
import br.com.m4u.fulldigital.wallet.ui.InputHelper;
import br.com.m4u.fulldigital.wallet.f.c.cardnumber.CardNumberFocusListener;
import br.com.m4u.fulldigital.wallet.f.c.cvv.CvvFocusListener;
import br.com.m4u.fulldigital.wallet.f.c.expiry.ExpiryFocusListener;
import br.com.m4u.fulldigital.wallet.f.c.name.NameFocusListener;

public class CardDataReader {

    public static Card read(Dialog dialog) {
        // A null result means validation failed and a field already has focus, so callers should
        // simply stop.
        if ( ! validate(dialog)) { return null; }
        return new Card(
                getCardNumber(dialog),
                getCardName(dialog),
                getExpiryDate(dialog)
        );
    }

    /**
     * This is public because the CVV is not part of Card; submitCardActivation reads it here just
     * before building the request.
     */
    public static String getCvv(Dialog dialog) {
        return InputHelper.getText((EditText) dialog.findViewById(ViewIds.form_card_cvv));
    }

    private static String getCardNumber(Dialog dialog) {
        // Spaces from the formatted input are dropped, so "1234 5678" becomes "12345678".
        return InputHelper.getText((EditText) dialog.findViewById(ViewIds.form_card_number)).replaceAll(" ", "");
    }

    private static String getCardName(Dialog dialog) {
        return InputHelper.getText((EditText) dialog.findViewById(ViewIds.form_card_name));
    }

    private static String getExpiryDate(Dialog dialog) {
        return InputHelper.getText((EditText) dialog.findViewById(ViewIds.form_card_expiry_date));
    }

    /**
     * Because it returns at the first invalid field, at most one field gets focus, and the order
     * sets which error the user sees first.
     */
    private static boolean validate(Dialog dialog) {
        EditText cardNumber = dialog.findViewById(ViewIds.form_card_number);
        if ( ! CardNumberFocusListener.validate(cardNumber)) {
            cardNumber.requestFocus();
            return false;
        }
        EditText ownerHolder = dialog.findViewById(ViewIds.form_card_name);
        if ( ! NameFocusListener.validate(ownerHolder)) {
            ownerHolder.requestFocus();
            return false;
        }
        EditText expiryDate = dialog.findViewById(ViewIds.form_card_expiry_date);
        if ( ! ExpiryFocusListener.validate(expiryDate)) {
            expiryDate.requestFocus();
            return false;
        }
        EditText cvv = dialog.findViewById(ViewIds.form_card_cvv);
        if ( ! CvvFocusListener.validate(cvv)) {
            cvv.requestFocus();
            return false;
        }
        return true;
    }
}

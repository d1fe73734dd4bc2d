/*
 * Watches the card number field: it first lets a CardNumberMask format the text, then, once two
 * characters are present, reads the prefix to size the CVV field, with four digits and the
 * four-digit hint for numbers starting 34 or 37 and three digits otherwise.
 */
package br.com.m4u.fulldigital.wallet.ui.input;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

import br.com.m4u.fulldigital.wallet.f.c.cardnumber.CardNumberMask;

import app.payment.strings.StringIds;

public class CvvTextWatcher implements TextWatcher {

    private EditText cvvField;
    private CardNumberMask numberWatcher;

    public CvvTextWatcher(EditText cvvField) {
        this.cvvField = cvvField;
        numberWatcher = new CardNumberMask();
    }

    private boolean isAmex(String number) {
        return number.startsWith("34") || number.startsWith("37");
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Formatting runs before the brand check, so the check sees the masked text.
        numberWatcher.afterTextChanged(s);

        // Checked whenever at least two characters are present, so the brand prefix is complete.
        if(s.length() >= 2) {
            if (isAmex(s.toString())) {
                cvvField.setHint(StringIds.hint_cvv_four_digits);
                cvvField.setFilters(new InputFilter[] {new InputFilter.LengthFilter(4)});
            } else {
                if (cvvField.getText().length() > 3) {
                    // A length filter only limits new input, so CVV text already longer than three
                    // characters is cut to its first three before the limit drops to three; e.g.
                    // "1234" becomes "123".
                    cvvField.setText(cvvField.getText().toString().substring(0,3));
                }
                cvvField.setHint(StringIds.hint_cvv);
                cvvField.setFilters(new InputFilter[] {new InputFilter.LengthFilter(3)});
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        numberWatcher.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, final int before, int count) {
        numberWatcher.onTextChanged(s, start, before, count);
    }
}

// Stand-in for the card wallet SDK's CvvLengthWatcher (another maker's payment SDK; not in the tree): tells when the
// CVV typed so far becomes valid (has the expected number of digits) or stops being valid.
package br.com.m4u.fulldigital.wallet.ui.input;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class CvvLengthWatcher implements TextWatcher {
    private final int length;

    public CvvLengthWatcher(int length) {
        this.length = length;
    }

    public abstract void onValidityChanged(boolean isValid);

    @Override
    public void afterTextChanged(Editable s) {
        onValidityChanged(s.length() == length);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}

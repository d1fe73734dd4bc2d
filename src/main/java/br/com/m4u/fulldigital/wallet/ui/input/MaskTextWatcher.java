/*
 * Formats text as it is typed by looking only at the last character against the mask, and skips
 * deletions and its own edits.
 */
package br.com.m4u.fulldigital.wallet.ui.input;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Applies a mask to typed text; '#' marks a digit slot, other mask chars are literals.
 */
public class MaskTextWatcher implements TextWatcher {
    public String mask;

    /**
     * updating keeps the edits made in afterTextChanged from running the mask again when they fire
     * this watcher.
     */
    public boolean updating = false;
    public boolean deleting = false;

    public MaskTextWatcher(String mask){
        this.mask = mask;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // A deletion is marked when more characters are removed than inserted, e.g. a backspace
        // gives count 1 and after 0, so afterTextChanged leaves the text alone.
        if(count > after) {
            deleting = true;
        } else {
            deleting = false;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if(updating || deleting) {
            return;
        }

        updating = true;
        int stringPosition = s.length();

        if(stringPosition > 0 && stringPosition < mask.length()) {
            char currentMaskChar = mask.charAt(stringPosition);
            char previousTextChar = mask.charAt(stringPosition - 1);

            if (currentMaskChar != '#') { // current mask position is a literal
                if (s.charAt(stringPosition - 1) == mask.charAt(stringPosition)) {
                    s.delete(stringPosition - 1, stringPosition);
                }
            } else {
                if (previousTextChar != '#') { // current is a variable, previous is a literal
                    if (s.charAt(stringPosition - 1) == mask.charAt(stringPosition - 1)) {
                        s.delete(stringPosition - 1, stringPosition);
                    }
                    // Puts the literal in front of the last typed character; with mask "##/##",
                    // typing "3" after "12" gives "12/3", while typing "/" there removes it and
                    // inserts it again, giving "12/".
                    s.insert(stringPosition - 1, mask, stringPosition - 1 , stringPosition);
                } else {
                    deleteNonDigit(s, stringPosition);
                }
            }
        } else if(stringPosition == mask.length()) {
            deleteNonDigit(s, stringPosition);
        }
        updating = false;
    }

    private void deleteNonDigit(Editable s, int stringPosition) {
        if(!Character.isDigit(s.charAt(stringPosition - 1))){ // drop the last char if it is not a digit
            s.delete(stringPosition - 1, stringPosition);
        }
    }

}

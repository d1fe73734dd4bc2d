package br.com.m4u.fulldigital.wallet.f.c.cardnumber;

import android.text.Editable;

import br.com.m4u.fulldigital.wallet.ui.input.MaskTextWatcher;

/**
 * Formats a card number as four groups of four digits. If it starts with 34 or 37, it switches to
 * a 4-7-4 grouping.
 */
public class CardNumberMask extends MaskTextWatcher {
	
	public CardNumberMask() {
		super("#### #### #### ####");
	}
	
	@Override
	public void afterTextChanged(Editable s) {
		// Skips the pass while the base class is rewriting the text or the user is deleting, so
		// the mask is neither swapped nor reapplied then.
		if(!updating && !deleting) {
			// The prefix is tested only when the field holds exactly four characters. Any other
			// prefix restores the 16-digit mask.
			if(s.length() == 4 && s.toString().replaceAll(" ", "").matches("^3[47]\\d+")) {
				mask = "#### ####### ####";
			} else if(s.length() == 4) {
				mask = "#### #### #### ####";
			}
			super.afterTextChanged(s);
		}
	}

}

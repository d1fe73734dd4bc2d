package br.com.m4u.fulldigital.wallet.f.c.cvv;

import br.com.m4u.fulldigital.wallet.ui.input.Validator;

/**
 * A CVV is three digits, or four (AMEX).
 */
public class CvvValidator implements Validator {

	@Override
	public boolean isValid(String s) {
		return s.matches("\\d{3,4}");
	}

}

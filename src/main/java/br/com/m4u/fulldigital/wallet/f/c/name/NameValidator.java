/*
 * Needs two or more letter-only words joined by single whitespace characters; each word after the
 * first may end with a period.
 */
package br.com.m4u.fulldigital.wallet.f.c.name;

import br.com.m4u.fulldigital.wallet.ui.input.Validator;

public class NameValidator implements Validator {

	@Override
	public boolean isValid(String s) {
		return s.matches("\\p{L}+(\\s\\p{L}+\\.?)+");
	}

}

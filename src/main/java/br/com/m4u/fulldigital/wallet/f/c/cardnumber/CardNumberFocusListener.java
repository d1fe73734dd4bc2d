/*
 * Checks a card-number field when it loses focus or when validate is called. Spaces are stripped,
 * empty text gets the required-field error, and text failing the Luhn check gets the
 * invalid-number error; only a passing number returns true.
 */
package br.com.m4u.fulldigital.wallet.f.c.cardnumber;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import br.com.m4u.fulldigital.wallet.ui.input.StringUtils;

import app.payment.strings.StringIds;

public class CardNumberFocusListener implements View.OnFocusChangeListener {

	public static boolean validate(EditText editText) {
		String texto = getDigits(editText);
		Context context = editText.getContext();

		if (!StringUtils.isNotEmpty(texto)) {
			editText.setError(context.getString(StringIds.error_form_required_field));
			return false;
		} else if (new LuhnValidator().isValid(texto)) {
			return true;
		} else {
			editText.setError(context.getString(StringIds.error_form_invalid_number));
			return false;
		}
	}

	private static String getDigits(EditText editText) {
		return editText.getText().toString().replaceAll(" ", "");
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		if (!hasFocus) {
			// The cast assumes this listener is registered only on an EditText.
			validate((EditText) view);
		}
	}

}

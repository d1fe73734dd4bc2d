/*
 * Runs ExpiryValidator on an expiry-date field whenever focus leaves it or validate is called.
 * Blank input reports the required-field error, a rejected date reports the invalid-date error,
 * and the boolean result tells the caller whether the field passed.
 */
package br.com.m4u.fulldigital.wallet.f.c.expiry;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import br.com.m4u.fulldigital.wallet.ui.InputHelper;
import br.com.m4u.fulldigital.wallet.ui.input.StringUtils;

import app.payment.strings.StringIds;

public class ExpiryFocusListener implements View.OnFocusChangeListener {

	public static boolean validate(EditText editText) {
		String texto = InputHelper.getText(editText);
		Context context = editText.getContext();

		if (!StringUtils.isNotEmpty(texto)) {
			editText.setError(context.getString(StringIds.error_form_required_field));
			return false;
		} else if (new ExpiryValidator().isValid(texto)) {
			return true;
		} else {
			editText.setError(context.getString(StringIds.error_form_invalid_date));
			return false;
		}
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		if (!hasFocus) {
			// The cast requires that this listener be registered only on an EditText.
			validate((EditText) view);
		}
	}

}

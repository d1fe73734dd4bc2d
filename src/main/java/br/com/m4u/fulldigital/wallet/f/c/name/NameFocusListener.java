/*
 * Validates a name field when focus leaves it or when validate is called. The text from
 * InputHelper must be non-empty, or the required-field error is shown, and must satisfy
 * NameValidator, or the invalid-name error is shown. The boolean result reports success.
 */
package br.com.m4u.fulldigital.wallet.f.c.name;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import br.com.m4u.fulldigital.wallet.ui.InputHelper;
import br.com.m4u.fulldigital.wallet.ui.input.StringUtils;

import app.payment.strings.StringIds;

public class NameFocusListener implements View.OnFocusChangeListener {

	public static boolean validate(EditText textField) {
		String texto = InputHelper.getText(textField);
		Context context = textField.getContext();

		if (!StringUtils.isNotEmpty(texto)) {
			textField.setError(context.getString(StringIds.error_form_required_field));
			return false;
		} else if (new NameValidator().isValid(texto)) {
			return true;
		} else {
			textField.setError(context.getString(StringIds.error_form_invalid_name));
			return false;
		}
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		// Only the focus-lost event triggers validation.
		if (!hasFocus) {
			validate((EditText) view);
		}
	}

}

/*
 * Checks a CVV field when it loses focus, or on demand through validate, which returns the result.
 * Empty text gets the required-field error, and text that CvvValidator rejects gets the
 * invalid-CVV error.
 */
package br.com.m4u.fulldigital.wallet.f.c.cvv;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import br.com.m4u.fulldigital.wallet.ui.InputHelper;
import br.com.m4u.fulldigital.wallet.ui.input.StringUtils;

import app.payment.strings.StringIds;

public class CvvFocusListener implements View.OnFocusChangeListener {

	public static boolean validate(EditText editText) {
		String texto = InputHelper.getText(editText);
		Context context = editText.getContext();

		if (!StringUtils.isNotEmpty(texto)) {
			editText.setError(context.getString(StringIds.error_form_required_field));
			return false;
		} else if (new CvvValidator().isValid(texto)) {
			return true;
		} else {
			editText.setError(context.getString(StringIds.error_form_invalid_cvv));
			return false;
		}
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		if (!hasFocus) {
			// Validation waits until focus leaves, so no error appears while the user is still
			// typing in the field.
			validate((EditText) view);
		}
	}

}

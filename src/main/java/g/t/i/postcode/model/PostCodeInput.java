/*
 * Holds a typed post code. isValid accepts only non-empty text of exactly eight characters, so
 * "1234567" fails.
 */
package g.t.i.postcode.model;

import android.text.TextUtils;

public class PostCodeInput {

	public String number;

	public PostCodeInput(String number) {
		this.number = number;
	}

	public String getNumber() {
		return number;
	}

	public boolean isValid() {
		return !TextUtils.isEmpty(number) && number.length() == 8;
	}

}

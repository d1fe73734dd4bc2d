/*
 * Applies the Luhn checksum, doubling every second digit from the right and subtracting 9 from any
 * result over 9. For example, "79927398713" sums to 70, which is divisible by 10, so it passes.
 */
package br.com.m4u.fulldigital.wallet.f.c.cardnumber;

import br.com.m4u.fulldigital.wallet.ui.input.Validator;

public class LuhnValidator implements Validator {

	@Override
	public boolean isValid(String s) {
		int totalSum = 0;
		boolean duplicarProximo = false;

		for (int i = s.length() - 1; i >= 0; --i) {
			int k = Integer.parseInt("" + s.charAt(i));
			if (duplicarProximo) {
				k *= 2;
				if (k > 9) {
					k -= 9;
				}
			}
			totalSum += k;
			duplicarProximo = !duplicarProximo;
		}

		return totalSum % 10 == 0;
	}

}

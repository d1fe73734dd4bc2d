/*
 * Accepts a month of 1 to 12 and a year of at least 1000, separated by a slash. For example,
 * "05/2027" passes, while "13/2027" and "05/27" fail.
 */
package br.com.m4u.fulldigital.wallet.f.c.expiry;

import br.com.m4u.fulldigital.wallet.ui.input.Validator;

public class ExpiryValidator implements Validator {

    @Override
    public boolean isValid(String date) {
        if (date.length() < 4) {
            return false;
        }

        if (!date.contains("/")) {
            return false;
        }

        String m = date.split("/")[0];
        // The -1 limit keeps a trailing empty piece, so "123/" yields an empty year that the next
        // check rejects instead of a missing array index.
        String y = date.split("/", -1)[1];

        if(m.isEmpty() || y.isEmpty()){
            return false;
        }

        int month = Integer.parseInt(m);
        int year = Integer.parseInt(y);

        return month >= 1 && month <= 12 && year >= 1000;
    }

}

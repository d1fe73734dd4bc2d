/*
 * Supplies the pattern "##/####" to MaskTextWatcher for expiry-date input.
 */
package br.com.m4u.fulldigital.wallet.f.c.expiry;

import br.com.m4u.fulldigital.wallet.ui.input.MaskTextWatcher;

public class ExpiryMask extends MaskTextWatcher {

    public ExpiryMask() {
        super("##/####");
    }

}

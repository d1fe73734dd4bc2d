/*
 * Writes a NorveTecTermsPresenter into the fragment's presenter field directly from a static
 * method.
 */
package app.norvetec.terms.ui;

import app.norvetec.terms.NorveTecTermsPresenter;

// Field injection for NorveTecTermFragment.

public final class NorveTecTermsInjector {
    public static void injectPresenter(final NorveTecTermFragment instance, final NorveTecTermsPresenter norveTecTermsPresenter) {
        instance.norveTecTermsPresenter = norveTecTermsPresenter;
    }
}

/*
 * Sets NorveTecListFragment's presenter field straight to an OfferQualificationPresenter from a
 * static method.
 */
package app.norvetec.list.view;

import app.offers.eligibility.presenter.OfferQualificationPresenter;

// Field injection for NorveTecListFragment.

public final class NorveTecListInjector {
    public static void injectPresenter(final NorveTecListFragment instance, final OfferQualificationPresenter norveTecListPresenter) {
        instance.norveTecListPresenter = norveTecListPresenter;
    }
}

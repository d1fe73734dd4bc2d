/*
 * Injects a ChangePlanPresenter by writing it straight into a PackageOptionsFragment's
 * packagePresenter field.
 */
package app.packages.inject;

import app.changeplan.presenter.ChangePlanPresenter;

public final class PackagePresenterInjector {

    public static void injectPackagePresenter(PackageOptionsFragment fragment, ChangePlanPresenter packagePresenter) {
        fragment.packagePresenter = packagePresenter;
    }
}

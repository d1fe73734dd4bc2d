package app.migration.presentation;

import app.migration.model.MigrationDomain;
import app.ui.base3.Presenter;

/**
 * The presenter of the one-click migration summary: the offer's details, the migration request,
 * the protocol post and the offer's links by commercial code (written from its implementation,
 * AccountAddressPresenter, and its caller, OcbSummaryFragment).
 */
public interface ChangePlanView extends Presenter {
    void showDetails();

    void startMigration(MigrationDomain migration);

    void hideProgress();

    String resolveImageUrl(String commercialCode);

    String getRegulationUrl(String commercialCode);

    String getSummaryUrl(String commercialCode);
}

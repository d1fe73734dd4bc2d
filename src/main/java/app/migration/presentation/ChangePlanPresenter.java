package app.migration.presentation;

import com.accenture.meutim.model.customer.CustomerInfo;

import app.migration.model.MigrationResponse;

/**
 * The one-click migration summary screen as its presenter drives it: busy while a request runs,
 * then the customer's data, the migration result, the protocol, a retry or the started migration
 * (written from its implementation, OcbSummaryFragment, and its caller, AccountAddressPresenter).
 */
public interface ChangePlanPresenter {
    void onStart3();

    void hideActivationLoading();

    void onCustomerLoaded(CustomerInfo customerInfo);

    void onMigrationResult(MigrationResponse migration);

    void onRetry();

    void onCodeEntered(String protocol);

    void onMigrationStarted();
}

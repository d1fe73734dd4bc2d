package app.migration.presentation;

import android.os.Bundle;

import com.lanlevio.module.data.model.changeplan.ProductOfferQualificationItem;

/**
 * The one-click migration host as its screens move through it: back, out with the confirmation,
 * to the plans, to a web step by tag; and the offer being migrated to (written from its
 * implementation, OCBMigrationActivity, and its callers, the migration fragments).
 */
public interface OfferNavigator {
    void navigateBack();

    void navigateToConfirmation();

    void navigateToPlans();

    void navigateToWebView(String tag, Bundle bundle);

    ProductOfferQualificationItem getSelectedOffer();
}

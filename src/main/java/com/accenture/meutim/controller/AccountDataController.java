package com.accenture.meutim.controller;

import android.content.Context;

import com.accenture.meutim.model.billingprofile.BillingProfile;
import com.accenture.meutim.model.billingprofile.billingprofileput.BillingProfilePut;
import com.lanlevio.module.data.model.postcode.PostCode;

import de.greenrobot.event.EventBus;

import app.balancehistory.BillingProfileController;
import app.balancehistory.PostCodeController;

/**
 * Data of the account-data address tab (ChangeAccountDataAddressDataFragment). The server's answers
 * come on the default EventBus as they are read (a BillingProfile, a PostCode); this controller
 * hands them on, so that the tab's adapter gets a BillingProfileDTO or a PostCodeDTO (or a
 * RequestCallBackError), as BillingProfileController and PostCodeController post them. A saved
 * change answers with a ResponseBillingProfilePut.
 */
public class AccountDataController {

    public BillingProfileController billingProfileController;
    public PostCodeController postCodeController;

    public AccountDataController(Context context) {
        billingProfileController = new BillingProfileController(context);
        postCodeController = new PostCodeController(context);
    }

    /** First load of the tab. */
    public void loadData() {
        loadBillingProfile();
    }

    /** Asks the server for the billing profile again (retry, reset after a save). */
    public void loadBillingProfile() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        billingProfileController.refresh();
    }

    public void saveBillingProfile(BillingProfilePut billingProfilePut) {
        billingProfileController.updateBillingProfile(billingProfilePut);
    }

    public void onEventMainThread(BillingProfile billingProfile) {
        billingProfileController.onBillingProfileReceived(billingProfile);
    }

    public void onEventMainThread(PostCode postCode) {
        postCodeController.onPostCodeResult(postCode);
    }
}

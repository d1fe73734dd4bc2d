/*
 * Presents an account-data screen. It loads personal data, customer data, the address and billing
 * profiles, looks up post codes, and saves addresses and billing profiles. Each public action
 * shows a loading state on the view and starts an RxJava request on dataService or postCodeService
 * on the io scheduler. The result is observed on the Android main thread and routed to a private
 * success or error handler, which updates the view and reports errors or tracking through
 * dataService. Each subscription is added to the disposables container inherited from
 * BasePresenter, and loadProfileFlow reads ProfileManager flags to pick which address source to
 * load.
 */
package app.accountdata.presenter;

import android.content.Context;

import com.accenture.valrobex.activities.MainActivity;
import com.accenture.meutim.model.billingprofile.BillingProfile;
import com.accenture.meutim.model.billingprofile.billingprofileput.BillingProfilePut;
import com.lanlevio.module.data.model.billingprofileput.ResponseBillingProfilePut;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.model.accountdata.domain.AccountAddressDomain;
import com.valrobex.model.accountdata.domain.AccountAddressProtocolDomain;
import com.valrobex.model.accountdata.domain.AccountData;
import com.valrobex.model.profile.domain.CustomerDomain;

import app.account.address.AccountAddressGateway;
import app.account.address.impl.AccountAddressRepository;
import app.accountdata.view.AccountDataView;
import app.accountdata.view.AccountPresenter;
import app.service.holder.ServiceHolder;
import app.ui.base3.BasePresenter;
import g.t.i.postcode.PostCodeRepository;
import g.t.i.postcode.model.AddressSearchResult;
import g.t.i.postcode.model.PostCodeInput;
import g.t.i.postcode.repository.PostCodeRepositoryImpl;
import app.util.CollectionUtils2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import logging.core.Logger2;

public class AccountDataPresenter extends BasePresenter implements AccountPresenter {

    public AccountDataView view;
    /**
     * Source of the address, billing-profile, account and customer requests, and also where the
     * handlers send tracking and error display.
     */
    public AccountAddressGateway dataService;
    public PostCodeRepository postCodeService;
    public ServiceHolder profileService;
    public MainActivity activity;

    /**
     * The presenter builds its own repositories and service holder from the given context, so the
     * view is the only collaborator the caller supplies directly.
     */
    public AccountDataPresenter(Context context, AccountDataView view) {
        this.dataService = new AccountAddressRepository(context);
        this.postCodeService = new PostCodeRepositoryImpl(context);
        this.view = view;
        this.profileService = new ServiceHolder(context);
        // The context is cast to MainActivity, so passing any other Context type throws
        // ClassCastException here.
        this.activity = (MainActivity) context;
    }

    @Override
    public boolean isGuestUser() {
        // Guest status is the isCpfCnpjDocument flag alone; the same flag sends loadProfileFlow
        // down the loadProfileForAddress path.
        return ProfileManager.INSTANCE.isCpfCnpjDocument();
    }

    @Override
    public boolean hasLinkedAccount() {
        ProfileManager profileManager = ProfileManager.INSTANCE;
        // True only for a non-CpfCnpj profile that has the company flag or is a special customer:
        // isCpfCnpjDocument false, hasCompanyFlag false and isSpecialCustomer true gives true,
        // while isCpfCnpjDocument true gives false whatever the other flags are.
        return  !profileManager.isCpfCnpjDocument() &&
                (profileManager.hasCompanyFlag() || profileManager.isSpecialCustomer());
    }

    @Override
    public void updateBillingProfile(BillingProfilePut billingProfilePut) {
        view.showSaveLoading();
        // subscribeOn moves the request to the io scheduler and observeOn brings the callbacks
        // back to the main thread, since the handlers touch the view; saveBillingProfile sends the
        // same request and shows and tracks the returned protocol the same way.
        Disposable disposable = dataService.updateBillingProfile(billingProfilePut)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onBillingProfileUpdated,  //on success
                        this::onAddressUpdateError      //on error
                );
        // Kept in the inherited container so this subscription can be disposed together with the
        // presenter's other requests.
        disposables.add(disposable);
    }

    @Override
    public void saveBillingProfile(BillingProfilePut billingProfilePut) {
        view.showSaveLoading();
        Disposable disposable = dataService.updateBillingProfile(billingProfilePut)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onBillingProfileSaved,  //on success
                        this::onBillingProfileError      //on error
                );
        disposables.add(disposable);
    }

    @Override
    public void validatePostCode(PostCodeInput postCode) {
        // Only valid input reaches the post code service; otherwise the post code loading is
        // hidden and the empty message shown, with no request made.
        if (postCode.isValid()) {
            view.showPostCodeLoading();
            Disposable disposable = postCodeService.findLocations(postCode.getNumber())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            this::onPostCodeLoaded, //on success
                            this::onPostCodeError   //on error
                    );
            disposables.add(disposable);
        } else {
            view.hideLoading2();
            view.showPostCodeEmpty();
        }
    }

    @Override
    public void saveAddress(AccountAddressDomain accountAddressDomain) {
        // A null or invalid domain skips the request and goes straight to
        // showAddressValidationError, which receives that same, possibly null, object.
        if (accountAddressDomain != null && accountAddressDomain.isValidDomain()) {
            view.showSaveLoading();
            Disposable disposable = dataService.patchAddress(accountAddressDomain)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            protocol -> onAddressSaved(accountAddressDomain, protocol),                 //on success
                            error -> onAddressSaveError(accountAddressDomain, error)        //on error
                    );
            disposables.add(disposable);
        } else {
            view.showAddressValidationError(accountAddressDomain);
        }
    }

    @Override
    public void trackEvent(String type, String key, String screenName, String value) {
        dataService.trackEvent(type, key, screenName, value);
    }

    @Override
    public String getCustomerId() {
        // Returns dataService.getCustomerType as it is; no other lookup happens here.
        return dataService.getCustomerType();
    }

    @Override
    public void trackCategoryEvent(String classification, String key, String type) {
        dataService.trackCategory(classification, key, type);
    }

    @Override
    public void trackAction(String eventType, String key) {
        dataService.trackAction(eventType, key);
    }

    @Override
    public void loadProfileFlow(Context context) {
        ProfileManager profileManager = ProfileManager.INSTANCE;
        // The checks run in order: a CpfCnpj profile takes the billing-profile address path even
        // if it is also activated; for the rest, activated, corporate-subsidiary or transferred
        // profiles load the address before the company or special-customer flags are consulted.
        // Example: not CpfCnpj, activated and company-flagged leads to loadAddress, not
        // loadBillingProfile.
        if (profileManager.isCpfCnpjDocument()) {
            loadProfileForAddress();
        } else {
            if (profileManager.isProfileActivated() ||
                    profileManager.isCorporateSubsidiary() ||
                    profileManager.isTransferred()) {
                loadAddress(context);
            } else if (profileManager.hasCompanyFlag() || profileManager.isSpecialCustomer()) {
                loadBillingProfile();
            } else {
                // A profile matching none of the flags gets the empty state without any request.
                view.showEmptyState();
            }
        }
    }

    public final void loadProfileForAddress() {
        // This read uses the save loading indicator rather than showLoadingIndicator.
        view.showSaveLoading();
        // The try block covers only building and subscribing to the request; failures emitted
        // later by the stream go to onAddressLoadError instead.
        try {
            Disposable disposable = dataService.loadBillingProfile()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            this::onProfileLoadedForAddress,  //on success
                            this::onAddressLoadError         //on error
                    );
            disposables.add(disposable);
        } catch (Exception e) {
            // The request could not be set up; fall back to the empty state
            view.showEmptyState();
        }
    }

    public final void loadBillingProfile() {
        view.showSaveLoading();
        // Uses dataService.loadBillingProfiles; its result is shown without the address-presence
        // checks applied in onProfileLoadedForAddress.
        Disposable disposable = dataService.loadBillingProfiles()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onBillingProfileLoaded,  //on success
                        this::onBillingProfileLoadError    //on error
                );
        disposables.add(disposable);
    }

    @Override
    public void loadPersonalData(Context context) {
        view.showLoadingIndicator();
        // Success ends in showPersonalData and failure in onPersonalDataError; loadCustomerData
        // follows the same shape with the customer request.
        Disposable disposable = dataService.loadAccountData(context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onAccountDataLoaded,  //on success
                        this::onPersonalDataError   //on error
                );
        disposables.add(disposable);
    }

    @Override
    public void loadCustomerData() {
        view.showLoadingIndicator();
        Disposable disposable = dataService.loadCustomer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onCustomerLoaded, //on success
                        this::onCustomerError   //on error
                );
        disposables.add(disposable);
    }

    public final void loadAddress(Context context) {
        view.showLoadingIndicator();
        // Reached from loadProfileFlow for activated, corporate-subsidiary or transferred
        // profiles.
        Disposable disposable = dataService.loadAddress(context).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onAddressLoaded,  //on success
                        this::onAddressLoadFailure  //on error
                );
        disposables.add(disposable);
    }

    /**
     * The handlers declare throws Exception to match RxJava's Consumer, which lets them be passed
     * as method references. The protocol from the response is shown and then reported as a
     * successful update.
     */
    private void onBillingProfileUpdated(ResponseBillingProfilePut response) throws Exception {
        view.showProtocol(response.getProtocol());
        dataService.trackUpdateSuccess(response.getProtocol());
    }

    private void onBillingProfileSaved(ResponseBillingProfilePut response) throws Exception {
        view.showProtocol(response.getProtocol());
        dataService.trackUpdateSuccess(response.getProtocol());
    }

    /**
     * The save loading is hidden before the failure is tracked and the error shown; the
     * throwable's message is passed on as it is, null included.
     */
    private void onBillingProfileError(Throwable e) throws Exception {
        view.hideSaveLoading();
        dataService.trackFailure();
        dataService.showError("Endere\u00e7o - Salvar Altera\u00e7\u00f5es", e.getMessage());
    }

    private void onAddressSaved(AccountAddressDomain address, AccountAddressProtocolDomain protocol) throws Exception {
        // The same protocol number is shown and sent to sendAddressUpdate together with the
        // submitted address.
        view.showProtocol(protocol.getNumber());
        dataService.sendAddressUpdate(address, protocol.getNumber());
    }

    /**
     * Reports the failed address itself, not the throwable, through sendFailedAddressUpdate, then
     * shows the error message.
     */
    private void onAddressSaveError(AccountAddressDomain address, Throwable e) throws Exception {
        view.hideSaveLoading();
        dataService.sendFailedAddressUpdate(address);
        dataService.showError("Endere\u00e7o - Salvar Altera\u00e7\u00f5es", e.getMessage());
    }

    private void onAddressUpdateError(Throwable throwable) throws Exception {
        view.hideSaveLoading();
        dataService.trackFailure();
        dataService.showError("Endere\u00e7o - Salvar Altera\u00e7\u00f5es", throwable.getMessage());
    }

    private void onPostCodeLoaded(AddressSearchResult postCodes) throws Exception {
        // Exceptions thrown by the view while hiding the loading or showing the list are caught
        // and logged under the Error tag, so they do not escape the success callback.
        try {
            view.hideLoading2();
            view.showPostCodeList(postCodes);
        } catch (Exception e) {
            Logger2.tag("Error").error(e);
        }
    }

    /**
     * Clears the post code loading and shows both the inline failure and an error with the
     * throwable's message.
     */
    private void onPostCodeError(Throwable e) throws Exception {
        view.hideLoading2();
        view.showPostCodeFailure();
        dataService.showError("C\u00f3digo Postal", e.getMessage());
    }

    private void onProfileLoadedForAddress(BillingProfile profile) throws Exception {
        // Each level is checked before it is dereferenced, and the address list must also be
        // non-empty. Example: a profile whose contract has no contract billing profile shows the
        // empty state, as does one whose address list is empty.
        if (profile == null ||
                profile.getContract() == null ||
                profile.getContract().getContractBillingProfile() == null ||
                CollectionUtils2.isEmpty(profile.getContract().getContractBillingProfile().getAddresses())) {
            view.showEmptyState();
        } else {
            view.showProfileAddresses(profile);
            view.showAddressDetails();
        }
    }

    /**
     * A failed profile read on the address path leaves the screen in the empty state as well as
     * showing the error.
     */
    private void onAddressLoadError(Throwable e) throws Exception {
        view.showEmptyState();
        dataService.showError("Endere\u00e7o", e.getMessage());
    }


    private void onBillingProfileLoaded(BillingProfile profile) throws Exception {
        view.showBillingProfile(profile);
        view.showAddressDetails();
    }

    private void onBillingProfileLoadError(Throwable e) throws Exception {
        view.showEmptyState();
        dataService.showError("Endere\u00e7o", e.getMessage());
    }

    /**
     * Shows the loaded address, then reveals the address details section, as the billing-profile
     * success paths also do.
     */
    private void onAddressLoaded(AccountAddressDomain accountAddressDomain) throws Exception {
        view.showAddress(accountAddressDomain);
        view.showAddressDetails();
    }

    private void onAddressLoadFailure(Throwable e) throws Exception {
        view.showEmptyState();
        dataService.showError("Endere\u00e7o", e.getMessage());
    }

    private void onAccountDataLoaded(AccountData accountData) throws Exception {
        view.showAccountData(accountData);
        view.showPersonalData();
    }

    private void onPersonalDataError(Throwable e) throws Exception {
        // Hides the personal-data loading and passes true to showPersonalDataError;
        // onCustomerError does the same for the customer request.
        view.hidePersonalLoading();
        view.showPersonalDataError(true);
        dataService.showError("Dados Pessoais", e.getMessage());
    }

    private void onCustomerLoaded(CustomerDomain customerDomain) throws Exception {
        // The view receives the object returned by dataService.copyCustomer, not the loaded domain
        // object itself.
        view.showCustomer(dataService.copyCustomer(customerDomain));
        view.showPersonalData();
    }

    private void onCustomerError(Throwable e) throws Exception {
        view.hidePersonalLoading();
        view.showPersonalDataError(true);
        dataService.showError("Dados Pessoais", e.getMessage());
    }
}

/*
 * Implements the address gateway over three sources: the network client from
 * EnvironmentConfig.getTokenStore, the local AccountDataDao and several analytics singletons. The
 * client serves remote address loads, address patches and billing-profile calls, and the DAO holds
 * the stored address. Local-database loads run eagerly when called and wrap any thrown error in
 * Observable.error, while network Observables are returned as the client builds them. Lookups
 * share the context set in the constructor, and the logged-in MSISDN selects which records are
 * read. AccountAddressMapper converts the patch request and the network responses.
 */
package app.account.address.impl;

import android.content.Context;
import android.text.TextUtils;

import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.model.appSetup.Module;
import com.accenture.meutim.model.billingprofile.BillingProfile;
import com.accenture.meutim.model.billingprofile.billingprofileput.BillingProfilePut;
import com.lanlevio.module.data.model.billingprofileput.ResponseBillingProfilePut;
import com.accenture.meutim.model.customer.CustomerDocument;
import com.accenture.meutim.model.customer.CustomerInfo;
import com.accenture.meutim.model.domain.analyticsdomain.AddressDomain;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.data.entity.accountdata.AccountAddressPatchRequest;
import com.valrobex.model.accountdata.domain.AccountAddressCharacteristicDomain;
import com.valrobex.model.accountdata.domain.AccountAddressContactMediumDomain;
import com.valrobex.model.accountdata.domain.AccountAddressDomain;
import com.valrobex.model.accountdata.domain.AccountAddressProtocolDomain;
import com.valrobex.model.accountdata.domain.AccountData;
import com.valrobex.model.accountdata.domain.AccountDataCharacteristic;
import com.valrobex.model.profile.domain.CustomerDomain;
import com.valrobex.model.profile.domain.CustomerProductsDomain;

import app.balancehistory.AccessControl;
import app.balancehistory.AnalyticsTracker;
import app.balancehistory.ConfigManager;
import app.valrobex.network.EnvironmentConfig;
import app.util.AppUtils2;
import app.ui.base3.CustomerDataProvider;
import app.balance.AccountDataDao;
import app.balance.CustomerProductsRepository;
import app.ui.helpers.CrashReporter;
import app.glassbox.report.ErrorReporter;
import analytics.tracking.GoogleAnalyticsTracker;
import app.database.OrmDao;
import app.account.address.AccountAddressGateway;
import app.account.address.mapper.AccountAddressMapper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class AccountAddressRepository extends CustomerDataProvider implements AccountAddressGateway {
    /**
     * Created by initDao during construction; it stays null when creation throws.
     */
    public OrmDao customerInfoDao;

    public AccountAddressRepository(Context context) {
        // The context must be assigned before initDao runs, because the DAO is created from it.
        this.context = context;

        initDao();
    }

    @Override
    public Observable<AccountAddressProtocolDomain> patchAddress(final AccountAddressDomain accountAddressDomain) {
        AccountAddressPatchRequest patchRequest = AccountAddressMapper.toPatchRequest(accountAddressDomain);
        // A request without a CPF fails before any network call. The supplier is invoked per
        // subscription and throws, and RxJava emits that thrown RuntimeException as the error.
        if (patchRequest == null || TextUtils.isEmpty(patchRequest.getCpf())) {
            return Observable.error(ErrorCallable.instance);
        }

        // The path key is the current MSISDN from getDocumentNumber, while the body carries the
        // CPF; the response is reduced to its protocol number.
        return EnvironmentConfig.getTokenStore(context).patchAccountAddress(getDocumentNumber(), patchRequest).map(AccountAddressMapper::toProtocolDomain);
    }

    /**
     * Declared to return Throwable but always throws, so ErrorCallable.call propagates this
     * exception instead of returning one.
     */
    public static Throwable invalidDataError() throws Exception {
        throw new RuntimeException("Dados inválidos.");
    }

    @Override
    public String getDocumentNumber() {
        // Overrides the inherited document number with the current MSISDN as text;
        // findCustomerDomain calls super.getDocumentNumber to bypass this override.
        return String.valueOf(AccessControl.createWithoutCallback(context).getCurrentMsisdn());
    }

    public Observable<AccountAddressDomain> fetchAddress() {
        // Remote counterpart of loadAddress: the response passes through toAddressDomain, which
        // keeps only the first contact medium of each type.
        return EnvironmentConfig.getTokenStore(context).loadAccountAddress(getDocumentNumber()).map(AccountAddressMapper::toAddressDomain);
    }

    @Override
    public Observable<BillingProfile> loadBillingProfiles() {
        return EnvironmentConfig.getTokenStore(context).loadBillingProfiles();
    }

    @Override
    public Observable<BillingProfile> loadBillingProfile() throws Exception {
        // This product lookup runs synchronously at call time outside any try, so its exceptions
        // are thrown to the caller rather than emitted.
        final CustomerProductsDomain customerProductsDomain = new CustomerProductsRepository(context).findByMsisdn(getLoggedMsisdn());

        return EnvironmentConfig.getTokenStore(context).loadBillingProfile(getDocumentOrProfileNumber(), customerProductsDomain);
    }

    @Override
    public Observable<ResponseBillingProfilePut> updateBillingProfile(BillingProfilePut profilePut) {
        return EnvironmentConfig.getTokenStore(context).putBillingProfile(profilePut);
    }

    @Override
    public Observable<AccountAddressDomain> loadAddress(Context context) {
        try {
            // Reads from the local database through the passed context, not the field. Everything
            // sits inside the try, so a missing row or DAO failure reaches subscribers as an error
            // instead of escaping the call.
            AccountDataDao accountDataDao = new AccountDataDao(context);

            List<AccountAddressContactMediumDomain> contactMediumList = new ArrayList<>();
            List<AccountDataCharacteristic> characteristics = accountDataDao.findCharacteristicsByMsisdn(ProfileManager.INSTANCE.getLoggedMsisdn());
            AccountData accountData = accountDataDao.findAccountData(ProfileManager.INSTANCE.getLoggedMsisdn());

            // Each stored characteristic becomes one contact medium, in stored order and with no
            // deduplication. Every field is copied whatever the type, whereas the mapper copies by
            // type. With no stored characteristics the list stays empty.
            for (AccountDataCharacteristic characteristic : characteristics) {
                AccountAddressContactMediumDomain contactMedium = new AccountAddressContactMediumDomain();
                AccountAddressCharacteristicDomain accountAddressCharacteristic = new AccountAddressCharacteristicDomain();

                contactMedium.setType(characteristic.getAccountDataContactMedium().getType());
                contactMedium.setPreferred(characteristic.getAccountDataContactMedium().getPreferred());

                accountAddressCharacteristic.setCity(characteristic.getCity());
                accountAddressCharacteristic.setCountry(characteristic.getCountry());
                accountAddressCharacteristic.setEmailAddress(characteristic.getEmailAddress());
                accountAddressCharacteristic.setNeighborhood(characteristic.getNeighborhood());
                accountAddressCharacteristic.setPostCode(characteristic.getPostCode());
                accountAddressCharacteristic.setStateOrProvince(characteristic.getStateOrProvince());
                accountAddressCharacteristic.setStreet(characteristic.getStreet());
                accountAddressCharacteristic.setStreetComplement(characteristic.getStreetComplement());
                accountAddressCharacteristic.setStreetNumber(characteristic.getStreetNumber());
                accountAddressCharacteristic.setType(characteristic.getType());

                contactMedium.setCharacteristic(accountAddressCharacteristic);
                contactMediumList.add(contactMedium);
            }

            // Birth date and mother name are set here, as toAddressDomain does for the remote
            // path.
            AccountAddressDomain addressDomain = new AccountAddressDomain();
            addressDomain.setId(accountData.getId());
            addressDomain.setCpf(accountData.getCpf());
            addressDomain.setCountry(accountData.getCountry());
            addressDomain.setName(accountData.getName());
            addressDomain.setType(accountData.getType());
            addressDomain.setBirthDate(accountData.getBirthDate());
            addressDomain.setMotherName(accountData.getMotherName());
            addressDomain.setContactMediumList(contactMediumList);

            return Observable.just(addressDomain);
        } catch (Throwable e) {
            return Observable.error(e);
        }
    }

    @Override
    public Observable<AccountData> loadAccountData(Context context) {
        try {
            AccountDataDao accountDataDao = new AccountDataDao(context);
            // If the DAO returns null, RxJava 2's just throws NullPointerException, which the
            // catch turns into an error emission.
            return Observable.just(accountDataDao.findAccountData(ProfileManager.INSTANCE.getLoggedMsisdn()));
        } catch (Throwable e) {
            return Observable.error(e);
        }
    }

    @Override
    public void trackUpdateSuccess(String protocol) {
        String label = String.format("Atualização de endereço", protocol);
        // The label and protocol fill the two service positions of the "15"/"2" event built by
        // trackAddressUpdate.
        trackAddressUpdate(label, protocol);
    }

    @Override
    public void sendAddressUpdate(AccountAddressDomain accountAddress, String protocol) {
        sendAddressUpdateEvent(accountAddress, protocol);
    }

    @Override
    public void sendFailedAddressUpdate(AccountAddressDomain accountAddress) {
        // The literal "Falha" takes the place of a protocol, so failed and successful updates
        // produce the same event shape.
        sendAddressUpdateEvent(accountAddress, "Falha");
    }

    @Override
    public Observable<CustomerDomain> loadCustomer() {
        try {
            // A null result, meaning no matching customer, makes just throw NullPointerException,
            // which is emitted as an error like any lookup failure.
            CustomerDomain customerDomain = findCustomerDomain();
            return Observable.just(customerDomain);
        } catch (Throwable e) {
            return Observable.error(e);
        }
    }

    @Override
    public CustomerDomain copyCustomer(CustomerDomain customerDomain) {
        // Builds a new object so the original is left untouched, and null fields become empty
        // strings. The document number is read through getDocumentNumberIfSocialSec.
        CustomerDomain newCustomerDomain = new CustomerDomain();
        newCustomerDomain.setDocumentType(emptyIfNull(customerDomain.getDocumentType()));
        newCustomerDomain.setDocumentNumber(emptyIfNull(customerDomain.getDocumentNumberIfSocialSec()));
        newCustomerDomain.getDocumentNumberIfSocialSec();
        newCustomerDomain.setEmail(emptyIfNull(customerDomain.getEmail()));
        newCustomerDomain.setName(emptyIfNull(customerDomain.getName()));
        return newCustomerDomain;
    }

    @Override
    public String getCustomerType() {
        Module module = ConfigManager.getInstance(context).getConfig2().getModuleByName("customer-type-value");
        // Returns an empty string when the module is missing, has no properties or is inactive for
        // the current segment code; otherwise it returns the configured customer-type value.
        if (module == null || module.getPropertiesMap() == null || !module.isActive(ProfileManager.INSTANCE.getSegmentCode())) {
            return "";
        }

        return module.getPropertiesMap().get("customer-type");
    }

    @Override
    public void trackEvent(String category, String action, String label, String value) {
        // The name is fully qualified because the imported simple name AnalyticsTracker refers to
        // the app.balancehistory class.
        analytics.tracking.AnalyticsTracker parameterTracker = analytics.tracking.AnalyticsTracker.getInstance(context);
        parameterTracker.trackParameters(category, action, label, value);
    }

    @Override
    public void trackCategory(String category, String action, String label) {
        GoogleAnalyticsTracker eventTracker = GoogleAnalyticsTracker.getInstance(context);
        eventTracker.trackEventWithLabel(category, action, label);
    }

    @Override
    public void showError(String code, String message) {
        // Only delegates to the ErrorReporter singleton; this method touches no UI.
        ErrorReporter.INSTANCE.reportApiError(code, message);
    }

    @Override
    public void trackFailure() {
        trackUpdateFailure();
    }

    @Override
    public void trackAction(String oldMessage, String newMessage) {
        // The first argument becomes the event action and the second the label; a null second
        // argument sends an unlabeled event.
        trackMyDataChange(oldMessage, newMessage);
    }

    public final void initDao() {
        try {
            // The failure is recorded and swallowed so construction still completes, leaving
            // customerInfoDao null.
            customerInfoDao = OrmDao.create(context, CustomerInfo.class);
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }

    public final void trackUpdateFailure() {
        AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance(context);
        // Uses the same "15" and "2" codes as trackAddressUpdate, but through trackEventWithStatus
        // with a fixed label and status.
        analyticsTracker.trackEventWithStatus("15", "2", "Atualização de endereço", "Falha", null, AppUtils2.getTrackingTimestamp());
    }

    public final void trackAddressUpdate(String oldService, String newService) {
        AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance(context);
        analyticsTracker.trackServiceEvent("15", "2", oldService, null, newService, null, null, AppUtils2.getTrackingTimestamp());
    }

    public final void sendAddressUpdateEvent(AccountAddressDomain accountAddressDomain, String value) {
        // Only the first contact medium is reported. An empty list, or a first medium without a
        // characteristic, throws here. toAddressDomain always yields at least one entry, while
        // loadAddress can yield an empty list.
        AccountAddressContactMediumDomain accountAddressContactMediumDomain = accountAddressDomain.getContactMediumList().get(0);

        AccountAddressCharacteristicDomain characteristicDomain = accountAddressContactMediumDomain.getCharacteristic();
        AddressDomain addressDomain = new AddressDomain(characteristicDomain.getPostCode(), characteristicDomain.getType(), characteristicDomain.getStreet(), characteristicDomain.getStreetNumber(), characteristicDomain.getStreetComplement(), characteristicDomain.getNeighborhood(), characteristicDomain.getCity(), characteristicDomain.getStateOrProvince());
        AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance(context);
        String email = characteristicDomain.getEmailAddress();
        String document = accountAddressDomain.getCpf();
        // value carries either the protocol or "Falha", and the email and CPF are sent alongside
        // the positional address fields.
        analyticsTracker.trackContactDataEvent("8", "2", "Atualizacao Cadastral", null, value, null, email, document, addressDomain, AppUtils2.getTrackingTimestamp());
    }

    public final void trackMyDataChange(String key, String value) {
        Context context = this.context;
        MainActivity activity = (MainActivity) context;
        // Casting a null context yields null, so this check skips tracking entirely; a null value
        // then selects the unlabeled trackEvent overload.
        if (activity != null && value != null) {
            GoogleAnalyticsTracker eventTracker = GoogleAnalyticsTracker.getInstance(context);
            eventTracker.trackEventWithLabel("AppCarrier-{SEGMENT}-Alterar-Meus-Dados", key, value);
        } else if (activity != null) {
            GoogleAnalyticsTracker.getInstance(context).trackEvent("AppCarrier-{SEGMENT}-Alterar-Meus-Dados", key);
        }
    }

    public final CustomerDomain findCustomerDomain() throws Exception {
        // Uses the superclass getDocumentNumber rather than the MSISDN override above and parses
        // it as a Long, so a non-numeric value throws NumberFormatException. The loop returns the
        // first customer whose id equals getDocumentOrProfileNumber. For example, customers with
        // ids A and B and a profile number B return B. The method returns null when there are no
        // products or no match.
        String msisdn = super.getDocumentNumber();
        CustomerProductsDomain customerProductsDomain = new CustomerProductsRepository(context).findByMsisdn(Long.valueOf(msisdn));
        if (customerProductsDomain != null) {
            String documentOrProfileNumber = getDocumentOrProfileNumber();
            for (CustomerDomain candidateCustomerDomain : customerProductsDomain.getCustomers()) {
                if (candidateCustomerDomain != null && documentOrProfileNumber != null && documentOrProfileNumber.equals(candidateCustomerDomain.getId())) {
                    return candidateCustomerDomain;
                }
            }
        }

        return null;
    }

    public final String emptyIfNull(String str) {
        return str == null ? "" : str;
    }

    public CustomerInfo toCustomerInfo(AccountAddressDomain accountAddressDomain) {
        CustomerInfo customerInfo = new CustomerInfo();
        CustomerDocument document = new CustomerDocument();

        // Null fields become empty strings, and the attached CustomerDocument is left unpopulated.
        // The email comes from the address's contact media.
        customerInfo.setBirthDate(emptyIfNull(accountAddressDomain.getBirthDate()));
        customerInfo.setEmail(emptyIfNull(accountAddressDomain.getEmailFromContactMedium()));
        customerInfo.setName(emptyIfNull(accountAddressDomain.getName()));
        customerInfo.setSocialSecNo(emptyIfNull(accountAddressDomain.getCpf()));
        customerInfo.setDocument(document);

        return customerInfo;
    }
}

/*
 * Requests a subscriber's billing profile, stores its parts in local tables keyed by msisdn, and
 * publishes the stored result on the EventBus. refresh and updateBillingProfile send requests
 * through the token store, using a customer-based call for CPF/CNPJ logins. A received profile
 * enters at onBillingProfileReceived, which validates it, deletes the msisdn's old list rows,
 * saves the data profile and contract, and posts a BillingProfileDTO built from
 * cachedBillingProfile. The cache is rebuilt from what the tables return after saving, and an
 * invalid profile instead posts a RequestCallBackError with code 500.
 */
package app.balancehistory;

import android.content.Context;
import android.text.TextUtils;

import com.accenture.valrobex.dto.BillingProfileDTO;
import com.accenture.valrobex.model.appSetup.Module;
import com.accenture.meutim.model.billingprofile.BillingProfile;
import com.accenture.meutim.model.billingprofile.billingprofileput.BillingProfilePut;
import com.accenture.meutim.model.billingprofile.contract.Bank;
import com.accenture.meutim.model.billingprofile.contract.BankList;
import com.accenture.meutim.model.billingprofile.contract.BillingType;
import com.accenture.meutim.model.billingprofile.contract.BillingTypeList;
import com.accenture.meutim.model.billingprofile.contract.Contract;
import com.accenture.meutim.model.billingprofile.contract.ContractBillingProfile;
import com.accenture.meutim.model.billingprofile.contract.PaymentMethod;
import com.accenture.meutim.model.billingprofile.contract.PaymentMethodList;
import com.accenture.meutim.model.billingprofile.data.DataBillingProfile;
import com.accenture.meutim.model.billingprofile.data.Eligibility;
import com.accenture.meutim.rest.RequestCallBackError;
import com.valrobex.model.profile.domain.CustomerProductsDomain;

import de.greenrobot.event.EventBus;

import app.balance.BillingProfileRepository;
import app.balance.CustomerProductsRepository;
import app.database.OrmDao;
import app.valrobex.network.EnvironmentConfig;
import app.ui.helpers.CrashReporter;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Retrieves billing profile and puts it in a dto
 */
public class BillingProfileController extends BaseBusinessManager {

    /**
     * One DAO per stored entity, all created together in initDaos.
     */
    public OrmDao eligibilityDao;
    public OrmDao bankDao;
    public OrmDao bankListDao;
    public OrmDao billingTypeDao;
    public OrmDao billingTypeListDao;
    public OrmDao contractBillingProfileDao;
    public OrmDao paymentMethodDao;
    public OrmDao paymentMethodListDao;


    /**
     * Most recently received profile; the save methods read it and rely on validateProfile having
     * filled its missing parts.
     */
    public BillingProfile billingProfile;
    /**
     * Source of every posted DTO. loadBillingProfile replaces it, and the save methods swap in its
     * data profile and contract as read back from the tables.
     */
    public BillingProfile cachedBillingProfile = new BillingProfile();
    /**
     * Number under which every row is saved and queried, taken from getMsisdn3 on each load and
     * each receive.
     */
    public Long msisdn;
    public Context context;


    public BillingProfileController(Context context) {
        this.context = context;
        initDaos();
    }


    /**
     * Creation stops at the first failure: the remaining fields stay null and the error is only
     * logged.
     */
    public final void initDaos() {
        try {
            this.eligibilityDao =OrmDao.create(context, Eligibility.class);
            this.bankDao =OrmDao.create(context, Bank.class);
            this.bankListDao =OrmDao.create(context, BankList.class);
            this.billingTypeDao =OrmDao.create(context, BillingType.class);
            this.billingTypeListDao =OrmDao.create(context, BillingTypeList.class);
            this.contractBillingProfileDao =OrmDao.create(context, ContractBillingProfile.class);
            this.paymentMethodDao =OrmDao.create(context, PaymentMethod.class);
            this.paymentMethodListDao =OrmDao.create(context, PaymentMethodList.class);
        } catch (Exception e) {
            logError(e.getMessage());
        }
    }

    synchronized public void refresh() {
        try {
            // CPF/CNPJ logins need the customer products record of the current msisdn plus the
            // user identifier, while other logins use the plain request.
            if (isCpfCnpjLogin(context)) {
                CustomerProductsRepository customerProductsRepository = new CustomerProductsRepository(context);
                CustomerProductsDomain domain = customerProductsRepository.findByMsisdn(getMsisdn3(context));
                EnvironmentConfig.getTokenStore(context).requestBillingProfileForCustomer(getUserIdentifier(context), domain);
            } else {
                EnvironmentConfig.getTokenStore(context).requestBillingProfile();
            }
        } catch (Exception e) {
            logError(e.getMessage());
        }
    }

    public BillingProfile loadBillingProfile() {
        msisdn = getMsisdn3(context);
        try {
            BillingProfileRepository billingProfileRepository = new BillingProfileRepository(context);
            // Reads the stored profile for the current msisdn. A thrown error is recorded and
            // yields null, leaving the cache unchanged.
            BillingProfile billingProfile = billingProfileRepository.loadBillingProfile(msisdn);
            // nothing stored yet: the cache stays an empty instance, which the save methods fill
            cachedBillingProfile = billingProfile != null ? billingProfile : new BillingProfile();

            return billingProfile;
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }

        return null;
    }

    /**
     * Sends the changed profile through the same two paths as refresh; errors are logged and not
     * passed on.
     */
    synchronized public void updateBillingProfile(BillingProfilePut billingProfilePut) {
        try {
            if (isCpfCnpjLogin(context)) {
                CustomerProductsRepository customerProductsRepository = new CustomerProductsRepository(context);
                CustomerProductsDomain domain = customerProductsRepository.findByMsisdn(getMsisdn3(context));
                EnvironmentConfig.getTokenStore(context).updateBillingProfileForCustomer(getUserIdentifier(context),domain,billingProfilePut);
            } else {
                EnvironmentConfig.getTokenStore(context).updateBillingProfile(billingProfilePut);
            }

        } catch (Exception e) {
            logError(e.getMessage());
        }
    }


    /**
     * Synchronized with the other synchronized methods, so the shared billingProfile and msisdn
     * fields are not replaced while a save is running.
     */
    synchronized public void onBillingProfileReceived(BillingProfile billingProfile) {
        this.billingProfile = billingProfile;
        this.msisdn = getMsisdn3(context);

        if (validateProfile()) {
            // Clears the msisdn's stored list rows before new ones are written, so entries missing
            // from the new profile do not remain in the lists read back later.
            persistLists();
            saveDataProfile();
            saveContract();

            // The DTO is built from the cache that the save steps filled from the tables, not from
            // the received object.
            postBillingProfile(new BillingProfileDTO(cachedBillingProfile) );
        } else {
            // Any profile failing validation is reported as a generic 500 error for
            // requestBillingProfile.
            RequestCallBackError callBackError = new RequestCallBackError("N/A", 500, "requestBillingProfile");
            EventBus.getDefault().post(callBackError);
        }
    }

    /**
     * Accepts only a profile with a contract, a contract billing profile, a non-empty due date
     * day, and a billing type and payment method whose descriptions are non-empty. Example: a
     * payment method with an empty description returns false and skips every save. On success it
     * sets empty defaults for the data profile, the eligibility list, the due date list, the three
     * option lists and the bank.
     */
    public final boolean validateProfile() {
        if (billingProfile != null && billingProfile.getContract() != null &&
                billingProfile.getContract().getContractBillingProfile() != null &&
                billingProfile.getContract().getContractBillingProfile().getBillingType() != null &&
                billingProfile.getContract().getContractBillingProfile().getDueDateDay() != null

                &&
                !(billingProfile.getContract().getContractBillingProfile().getDueDateDay() == null ||
                        billingProfile.getContract().getContractBillingProfile().getDueDateDay().isEmpty())

                &&
                !(billingProfile.getContract().getContractBillingProfile().getBillingType() == null ||
                        (billingProfile.getContract().getContractBillingProfile().getBillingType().getDesc() == null ||
                                billingProfile.getContract().getContractBillingProfile().getBillingType().getDesc().isEmpty()))

                &&
                billingProfile.getContract().getContractBillingProfile().getPaymentMethod() != null &&


                !(billingProfile.getContract().getContractBillingProfile().getPaymentMethod() == null ||
                                (billingProfile.getContract().getContractBillingProfile().getPaymentMethod().getDesc() == null ||
                                billingProfile.getContract().getContractBillingProfile().getPaymentMethod().getDesc().isEmpty()))





                ) {
            // Fill in missing parts so later saving does not hit nulls
            if (billingProfile != null) {
                if (billingProfile.getDataProfile() == null) {
                    billingProfile.setDataProfile(new DataBillingProfile());
                }
                if (billingProfile.getDataProfile() != null && billingProfile.getDataProfile().getEligibility() == null) {
                    billingProfile.getDataProfile().setEligibility(new ArrayList<Eligibility>());
                }

                if (billingProfile.getContract() == null) {
                    billingProfile.setContract(new Contract());
                }
                if (billingProfile.getContract() != null && billingProfile.getContract().getContractBillingProfile() == null) {
                    billingProfile.getContract().setContractBillingProfile(new ContractBillingProfile());
                }

                if (billingProfile.getContract() != null && billingProfile.getContract().getContractBillingProfile() != null && billingProfile.getContract().getContractBillingProfile().getBillingType() == null) {
                    billingProfile.getContract().getContractBillingProfile().setBillingType(new BillingType());
                }

                if (billingProfile.getContract() != null && billingProfile.getContract().getContractBillingProfile() != null && billingProfile.getContract().getContractBillingProfile().getPaymentMethod() == null) {
                    billingProfile.getContract().getContractBillingProfile().setPaymentMethod(new PaymentMethod());
                }


                if (billingProfile.getContract() != null && billingProfile.getContract().getContractBillingProfile() != null && billingProfile.getContract().getContractBillingProfile().getDueDateList() == null) {
                    billingProfile.getContract().getContractBillingProfile().setDueDateList(new ArrayList<String>());
                }
                if (billingProfile.getContract() != null && billingProfile.getContract().getContractBillingProfile() != null && billingProfile.getContract().getContractBillingProfile().getBillingTypeLists() == null) {
                    billingProfile.getContract().getContractBillingProfile().setBillingTypeLists(new ArrayList<BillingTypeList>());
                }
                if (billingProfile.getContract() != null && billingProfile.getContract().getContractBillingProfile() != null && billingProfile.getContract().getContractBillingProfile().getPaymentMethodLists() == null) {
                    billingProfile.getContract().getContractBillingProfile().setPaymentMethodLists(new ArrayList<PaymentMethodList>());
                }

                if (billingProfile.getContract() != null && billingProfile.getContract().getContractBillingProfile() != null && billingProfile.getContract().getContractBillingProfile().getBankLists() == null) {
                    billingProfile.getContract().getContractBillingProfile().setBankLists(new ArrayList<BankList>());
                }

                if (billingProfile.getContract() != null && billingProfile.getContract().getContractBillingProfile() != null && billingProfile.getContract().getContractBillingProfile().getBank() == null) {
                    billingProfile.getContract().getContractBillingProfile().setBank(new Bank());
                }




            }

            return true;
        }

        return false;
    }

    public final void saveContract() {
        // Relies on validateProfile having run. Each part is stamped with the msisdn so it can be
        // read back by that number at the end.
        ContractBillingProfile contractBillingProfile = billingProfile.getContract().getContractBillingProfile();

        contractBillingProfile.setMsisdn(msisdn);

        BillingType billingType = contractBillingProfile.getBillingType();
        billingType.setMsisdn(msisdn);

        PaymentMethod paymentMethod = contractBillingProfile.getPaymentMethod();
        paymentMethod.setMsisdn(msisdn);

        Bank bank = contractBillingProfile.getBank();
        bank.setMsisdn(msisdn);

        contractBillingProfile.setBillingType(billingType);
        contractBillingProfile.setPaymentMethod(paymentMethod);
        contractBillingProfile.setBank(bank);

        try {
            // These four saves share one try, so one failure skips the rest of this group, while
            // each list item below has its own try.
            billingTypeDao.save(billingType);
            paymentMethodDao.save(paymentMethod);
            bankDao.save(bank);
            contractBillingProfileDao.save(contractBillingProfile);
        } catch (SQLException e) {
            logError(e.getMessage());
        }

        for (BillingTypeList item : contractBillingProfile.getBillingTypeLists()) {
            item.setMsisdn(msisdn);

            try {
                billingTypeListDao.save(item);
            } catch (
                    SQLException e)

            {
                logError(e.getMessage());
            }

        }

        for (PaymentMethodList item : contractBillingProfile.getPaymentMethodLists()) {
            item.setMsisdn(msisdn);

            try {
                paymentMethodListDao.save(item);
            } catch (
                    SQLException e)

            {
                logError(e.getMessage());
            }

        }

        for (BankList item : contractBillingProfile.getBankLists()) {
            // An item is skipped only when getCustomerAdi is empty, its type is non-empty and not
            // Misto, and its id differs from the current bank's id. Example: with an empty
            // getCustomerAdi value and bank id 1, an item of type A with id 2 is skipped, while an
            // item with id 1 or of type Misto is saved.
            if (!(TextUtils.isEmpty(contractBillingProfile.getCustomerAdi()) &&
                    !"Misto".equalsIgnoreCase(item.getType()) &&
                    !TextUtils.isEmpty(item.getType()) &&
                    !(bank.getId() != null && bank.getId().equalsIgnoreCase(item.getId())))) {

                item.setMsisdn(msisdn);

                try {
                    bankListDao.save(item);
                } catch (SQLException e) {
                    logError(e.getMessage());
                }
            }
        }

        try {
            // Reads back the contract stored under msisdn and its three lists by msisdn, so the
            // cache holds what the tables now contain. Addresses are taken from the received
            // profile instead.
            ContractBillingProfile cbp = (ContractBillingProfile) contractBillingProfileDao.queryForId(msisdn);
            cbp.setBankLists((ArrayList) bankListDao.queryForEq("msisdn", msisdn));
            cbp.setPaymentMethodLists((ArrayList) paymentMethodListDao.queryForEq("msisdn", msisdn));
            cbp.setBillingTypeLists((ArrayList) billingTypeListDao.queryForEq("msisdn", msisdn));
            cbp.setAddresses(billingProfile.getContract().getContractBillingProfile().getAddresses());
            cachedBillingProfile.setContract(new Contract());
            cachedBillingProfile.getContract().setContractBillingProfile(cbp);

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public final void saveDataProfile() {
        try {
            DataBillingProfile dataProfile = billingProfile.getDataProfile();
            dataProfile.setMsisdn(msisdn);

            // Each eligibility is stamped with the msisdn before saving so the query below finds
            // it.
            for (Eligibility item : dataProfile.getEligibility()) {
                item.setMsisdn(msisdn);
                eligibilityDao.save(item);
            }
            // The cache gets a new data profile holding only the eligibility rows read back for
            // this msisdn.
            cachedBillingProfile.setDataProfile(new DataBillingProfile());

            ArrayList<Eligibility> li = (ArrayList<Eligibility>) eligibilityDao.queryForEq("msisdn", msisdn);
            cachedBillingProfile.getDataProfile().setEligibility(li);

        } catch (SQLException e) {
            logError(e.getMessage());
        }
    }

    // Removes the stored lists of this msisdn before they are saved again
    public final void persistLists() {
        try {
            eligibilityDao.deleteByMsisdn(msisdn);
            billingTypeListDao.deleteByMsisdn(msisdn);
            paymentMethodListDao.deleteByMsisdn(msisdn);
            bankListDao.deleteByMsisdn(msisdn);
        } catch (SQLException e) {
            logError(e.getMessage());
        }
    }

    /**
     * Looks up the module named change-account-type in the ConfigManager setup; postBillingProfile
     * attaches it to each DTO.
     */
    public final Module getChangeAccountTypeModule() {
        return ConfigManager.getInstance(context).getSetup().getModuleByName("change-account-type");
    }

    public final Module getPaymentMethodModule() {
        return ConfigManager.getInstance(context).getSetup().getModuleByName("payment-method");
    }

    /**
     * Adds both module settings to the DTO before posting, so subscribers receive profile and
     * module data in one event.
     */
    public final synchronized void postBillingProfile(BillingProfileDTO billingProfileDTO) {
        billingProfileDTO.setAccountTypeProperties(getChangeAccountTypeModule());
        billingProfileDTO.setPaymentMethodProperties(getPaymentMethodModule());

        EventBus.getDefault().post(billingProfileDTO);
    }
}

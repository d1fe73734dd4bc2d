/*
 * Wraps a subscriber's billing profile, read by Gson from a "data" part with eligibility records
 * and a "contract" part with the current billing type, payment method, addresses and option lists.
 * Callers are expected to run isValidBillingProfile first, which rejects profiles that lack
 * required parts and fills empty defaults. Then prepareFields copies contract values into local
 * fields and builds the payment method list, and the populate methods load property maps from a
 * config Module. Later getters read those fields and maps to order billing types, look up display
 * texts and answer eligibility questions by event code.
 */
package com.lanlevio.module.data.model.billingprofile;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.lanlevio.module.data.model.config.Config;
import com.lanlevio.module.data.model.config.Module;
import com.lanlevio.module.data.model.config.Property;
import com.lanlevio.module.shared.profile.ProfileManagerFamily;

import app.config.ConfigManager;
import app.injection.SubscriberRecord;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import timber.log.Timber;

public class BillingProfile extends SubscriberRecord implements Serializable {
    @SerializedName("data")
    private DataBillingProfile dataProfile;
    @SerializedName("contract")
    private Contract contract;

    /**
     * Event ids and codes are compared as strings with Eligibility.getEvent, getCode and getFlag;
     * flags are upper-cased before they are compared with ELEGIBLE.
     */
    private static final String PENDING_REQUEST = "-43020";
    private static final String ELEGIBLE = "SIM";
    private static final String NOT_ELEGIBLE = "NAO";
    private static final String ADDRESS_TYPE_EVENT = "4";
    private static final String ACCOUNT_TYPE_EVENT = "3";
    private static final String PAYMENT_TYPE_EVENT = "2";
    /**
     * Billing type codes. getIndexOfBilling uses them to order the billing type list, and
     * FATURA_ELETRONICA marks the online billing option.
     */
    public static final int RESUMIDA = 1;
    public static final int DETALHADA = 2;
    public static final int FATURA_ELETRONICA = 3;
    public static final String AUTOMATIC_DEBIT = "1";

    /**
     * Filled by prepareFields from the serialized contract and data parts and null until then, so
     * getters and eligibility checks that read them need that call first.
     */
    private DataBillingProfile dataBillingProfile;
    private ContractBillingProfile contractBillingProfile;
    private String cutoffDay;
    private String dueDateDay;
    private String email;
    private BillingType billingType;
    private String billingTypeDesc;
    private ArrayList<BillingTypeList> billingTypeLists;
    private PaymentMethod paymentMethod;
    private String paymentMethodDesc;
    private List<PaymentMethodList> listAllPaymentMethodList;
    private ArrayList<Address> addresses;
    /**
     * Property key to text maps loaded by the populate methods. The lazy getters return an empty
     * TreeMap when nothing was loaded, so lookups yield null and callers fall back to empty text.
     */
    private Map<String, String> mapAccountTypeDesc;
    private Map<String, String> mapPaymentMethodDesc;

    private static final String ACCOUNT_TYPE_KEY_INIT_PART = "accounttype.";
    private static final String ACCOUNT_TYPE_KEY_DESCRIPTION = ".description";
    private static final String ACCOUNT_TYPE_KEY_DISABLE = ".disable";

    private static final String PAYMENT_METHOD_KEY_INIT_PART = "paymentmethod.";
    private static final String PAYMENT_METHOD_KEY_DESCRIPTION = ".description";
    /**
     * Suffix added only to the automatic debit description key; it starts empty, which gives the
     * same key shape as other codes.
     */
    private String segment = "";

    public BillingProfile() {
        super();
    }

    public BillingProfile(DataBillingProfile dataProfile, Contract contract) {
        this.dataProfile = dataProfile;
        this.contract = contract;
    }

    // Valid For the debit automatic method
    public Boolean canChangeToDebitAutomatic() {
        // Reads the list built by addActualPaymentMethodToList, so before prepareFields it is null
        // and the answer is false.
        if (listAllPaymentMethodList != null && !listAllPaymentMethodList.isEmpty()) {
            for (PaymentMethodList paymentMethod : listAllPaymentMethodList) {
                if (AUTOMATIC_DEBIT.equals(paymentMethod.getCode())) {
                    return true;
                }
            }
        }
        return false;
    }


    // Valid For the  ONLINE BILLING
    public Boolean canChangeToOnlineBilling() {
        List<BillingTypeList> billingTypeLists = getBillingTypeLists();
        if (billingTypeLists != null && !billingTypeLists.isEmpty()) {
            for (BillingTypeList billing : billingTypeLists) {
                // Each call rebuilds the ordered list; a code that is not a number makes
                // Integer.valueOf throw NumberFormatException here.
                if (Integer.valueOf(billing.getCode()).intValue() == FATURA_ELETRONICA) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Returns the index of the first code 3 entry in the ordered list from getBillingTypeLists, or
     * -1 when there is none.
     */
    public int getPositionOfOnlineBilling() {
        for (BillingTypeList billing : getBillingTypeLists()) {
            if (Integer.valueOf(billing.getCode()).intValue() == FATURA_ELETRONICA) {
                return getBillingTypeLists().indexOf(billing);
            }
        }
        return -1;
    }

    /**
     * position indexes the payment method list built in prepareFields; an out-of-range value
     * throws IndexOutOfBoundsException.
     */
    public Boolean isPaintBold(int position) {
        return AUTOMATIC_DEBIT.equals(listAllPaymentMethodList.get(position).getCode());
    }


    /**
     * Works on the contract's own list and creates it when absent. It appends an entry copied from
     * the current billing type only when isBillingTypeValid accepts that type.
     */
    private void addActualBillintTypeToList() {
        if (contract.getContractBillingProfile() != null) {
            if (contract.getContractBillingProfile().getBillingTypeLists() == null) {
                contract.getContractBillingProfile().setBillingTypeLists(new ArrayList<BillingTypeList>());
            }
            if (contract.getContractBillingProfile().getBillingType() != null) {
                BillingTypeList billingTypeList = new BillingTypeList();
                if (isBillingTypeValid(contract.getContractBillingProfile().getBillingType())) {
                    billingTypeList.setDesc(contract.getContractBillingProfile().getBillingType().getDesc());
                    billingTypeList.setCode(contract.getContractBillingProfile().getBillingType().getCode());
                    contract.getContractBillingProfile().getBillingTypeLists().add(billingTypeList);
                }
            }
        }
    }

    private void addActualPaymentMethodToList() {
        // Rebuilt on every call, so it holds the contract's payment options at that moment, or
        // stays empty when the profile or its option list is null.
        listAllPaymentMethodList = new ArrayList<>();
        if (contract.getContractBillingProfile() != null && contract.getContractBillingProfile().getPaymentMethodLists() != null) {
            listAllPaymentMethodList.addAll(contract.getContractBillingProfile().getPaymentMethodLists());
            for (PaymentMethodList pl : contract.getContractBillingProfile().getPaymentMethodLists()) {
                if (pl.getCode().equals(contract.getContractBillingProfile().getPaymentMethod().getCode()) && pl.getDesc().equals(contract.getContractBillingProfile().getPaymentMethod().getDesc())) {

                    break;
                }
            }
        }
    }

    private boolean isBillingTypeValid(BillingType billingType) {
        return ((billingType.getDesc() == null || billingType.getDesc().equals("")) && (billingType.getCode() == null || billingType.getCode().equals("")));
    }

    /**
     * Picks the insertion slot so electronic billing comes first, then summary, then detailed,
     * with the slot clamped to the current size. With codes 1, 2, 3 arriving in that order: 1
     * wants slot 1 but the size is 0, giving [1]; 2 wants slot 2, clamped to 1, giving [1, 2]; 3
     * goes to slot 0, giving [3, 1, 2]. Other codes are appended at the end, and a non-numeric
     * code throws NumberFormatException.
     */
    private int getIndexOfBilling(ArrayList<BillingTypeList> billingTypeLists, String code) {
        int position;
        switch (Integer.parseInt(code)) {
            case RESUMIDA:
                position = 1;
                break;
            case DETALHADA:
                position = 2;
                break;
            case FATURA_ELETRONICA:
                position = 0;
                break;
            default:
                position = billingTypeLists.size();
        }
        return position > billingTypeLists.size() ? billingTypeLists.size() : position;
    }

    /**
     * Builds keys such as paymentmethod.1.description for the payment description map. Only the
     * automatic debit code, matched ignoring case, gets the segment suffix.
     */
    private String getModulePropertyKeyPaymentMethodDescription(String paymentMethodCode) {


        if (AUTOMATIC_DEBIT.equalsIgnoreCase(paymentMethodCode)) {

            return PAYMENT_METHOD_KEY_INIT_PART + paymentMethodCode + PAYMENT_METHOD_KEY_DESCRIPTION + segment;
        }
        return PAYMENT_METHOD_KEY_INIT_PART + paymentMethodCode + PAYMENT_METHOD_KEY_DESCRIPTION;
    }

    /**
     * Keys look like accounttype.2.description and accounttype.2.disable; both are read from the
     * single map loaded by populateBillingTypeDescriptionList.
     */
    private String getModulePropertyKeyAccountTypeDescription(String accountTypeCode) {
        return ACCOUNT_TYPE_KEY_INIT_PART + accountTypeCode + ACCOUNT_TYPE_KEY_DESCRIPTION;
    }

    private String getModulePropertyKeyAccountTypeVisibility(String accountTypeCode) {
        return ACCOUNT_TYPE_KEY_INIT_PART + accountTypeCode + ACCOUNT_TYPE_KEY_DISABLE;
    }

    private Map<String, String> getMapAccountTypeDesc() {
        if (mapAccountTypeDesc == null) {
            mapAccountTypeDesc = new TreeMap<>();
        }
        return mapAccountTypeDesc;
    }


    private Map<String, String> getMapPaymentMethodDesc() {
        if (mapPaymentMethodDesc == null) {
            mapPaymentMethodDesc = new TreeMap<>();
        }
        return mapPaymentMethodDesc;
    }

    public DataBillingProfile getDataProfile() {
        return dataProfile;
    }

    public Contract getContract() {
        return contract;
    }

    public ContractBillingProfile getContractBillingProfile() {
        return contract.getContractBillingProfile();
    }

    public DataBillingProfile getDataBillingProfile() {
        return dataBillingProfile;
    }

    public String getCutoffDay() {
        return cutoffDay;
    }

    public String getDueDateDay() {
        return dueDateDay;
    }

    public String getEmail() {
        return email;
    }

    public BillingType getBillingType() {
        return billingType;
    }

    public String getBillingTypeDesc() {
        return billingTypeDesc;
    }

    /**
     * Builds a new ordered list on each call from the list copied in prepareFields and skips
     * entries with a null code or description. When no entry matches the current billing type on
     * both description and code, an entry for the current type is inserted as well, so the present
     * choice is included. Needs prepareFields first, since billingTypeLists and billingType are
     * null before it.
     */
    public ArrayList<BillingTypeList> getBillingTypeLists() {
        boolean typeExists = false;
        ArrayList<BillingTypeList> billingTypeListAux = new ArrayList<>();
        for (BillingTypeList billingType : billingTypeLists) {
            if (billingType.getDesc() != null && billingType.getCode() != null) {
                if (isTheSameAccount(billingType)) {
                    typeExists = true;
                }
                billingTypeListAux.add(getIndexOfBilling(billingTypeListAux, billingType.getCode()), billingType);
            }
        }
        if (!typeExists) {
            billingTypeListAux.add(getIndexOfBilling(billingTypeListAux, billingType
                    .getCode()), new BillingTypeList(billingType.getCode(), billingType.getDesc()));
        }
        return billingTypeListAux;
    }

    /**
     * The parameter shadows the field, so this.billingType is the current type set in
     * prepareFields; both description and code must match.
     */
    private boolean isTheSameAccount(BillingTypeList billingType) {
        return billingType.getDesc().equals(this.billingType.getDesc())
                && billingType.getCode().equals(this.billingType.getCode());
    }

    public PaymentMethod getPaymentMethod() {
        return contract.getContractBillingProfile().getPaymentMethod();
    }

    public String getPaymentMethodDesc() {
        return paymentMethodDesc;
    }

    public List<PaymentMethodList> getPaymentMethodList() {
        return listAllPaymentMethodList;
    }

    /**
     * Returns only the first address. With no addresses it returns a new empty Address instead of
     * null, so callers need no null check.
     */
    public Address getAddresses() {
        if (addresses != null && addresses.size() > 0) {
            return addresses.get(0);
        }
        return new Address();
    }

    /**
     * Returns false when any of these is missing: the contract, its billing profile, the billing
     * type, a non-empty due date, the billing type description, the payment method or the payment
     * method description. On success it fills absent parts with empty objects and lists (the data
     * part and its eligibility list, due dates, billing type, payment method and bank option
     * lists, and the bank), so prepareFields and later loops do not meet nulls there.
     */
    public boolean isValidBillingProfile() {
        if (contract == null || contract.getContractBillingProfile() == null ||
                (contract.getContractBillingProfile().getBillingType() == null) ||
                (contract.getContractBillingProfile().getDueDateDay() == null) ||
                (contract.getContractBillingProfile().getDueDateDay() != null && contract.getContractBillingProfile().getDueDateDay().isEmpty()) ||
                (contract.getContractBillingProfile().getBillingType() != null && (contract.getContractBillingProfile().getBillingType().getDesc() == null || contract.getContractBillingProfile().getBillingType().getDesc().isEmpty())) ||
                (contract.getContractBillingProfile().getPaymentMethod() == null) ||
                ((contract.getContractBillingProfile().getPaymentMethod() != null && (contract.getContractBillingProfile().getPaymentMethod().getDesc() == null || contract.getContractBillingProfile().getPaymentMethod().getDesc().isEmpty())))) {
            return false;
        }
        // Defaults are created only after the guard passes, so a rejected profile is left
        // unchanged.
        if (dataProfile == null) {
            setDataProfile(new DataBillingProfile());
        }
        if (dataProfile != null && dataProfile.getEligibility() == null) {
            dataProfile.setEligibility(new ArrayList<Eligibility>());
        }
        if (contract == null) {
            setContract(new Contract());
        }

        if (contract != null && contract.getContractBillingProfile() == null) {
            contract.setContractBillingProfile(new ContractBillingProfile());
        }

        if (contract != null && contract.getContractBillingProfile() != null && contract.getContractBillingProfile().getBillingType() == null) {
            contract.getContractBillingProfile().setBillingType(new BillingType());
        }

        if (contract != null && contract.getContractBillingProfile() != null && contract.getContractBillingProfile().getPaymentMethod() == null) {             //paymentMethod
            contract.getContractBillingProfile().setPaymentMethod(new PaymentMethod());
        }
        if (contract != null && contract.getContractBillingProfile() != null && contract.getContractBillingProfile().getDueDateList() == null) {
            contract.getContractBillingProfile().setDueDateList(new ArrayList<>());
        }
        if (contract != null && contract.getContractBillingProfile() != null && contract.getContractBillingProfile().getBillingTypeLists() == null) {
            contract.getContractBillingProfile().setBillingTypeLists(new ArrayList<BillingTypeList>());
        }
        if (contract != null && contract.getContractBillingProfile() != null && contract.getContractBillingProfile().getPaymentMethodLists() == null) {
            contract.getContractBillingProfile().setPaymentMethodLists(new ArrayList<PaymentMethodList>());
        }
        if (contract != null && contract.getContractBillingProfile() != null && contract.getContractBillingProfile().getBankLists() == null) {
            contract.getContractBillingProfile().setBankLists(new ArrayList<BankList>());
        }
        if (contract != null && contract.getContractBillingProfile() != null && contract.getContractBillingProfile().getBank() == null) {
            contract.getContractBillingProfile().setBank(new Bank());
        }

        return true;
    }

    /**
     * Needs a profile that passed isValidBillingProfile, because it dereferences the contract's
     * billing profile, billing type and payment method without null checks. billingTypeLists is
     * the contract's own list, so entries appended by addActualBillintTypeToList also show up
     * through getBillingTypeLists.
     */
    public void prepareFields() {
        contractBillingProfile = contract.getContractBillingProfile();
        dataBillingProfile = dataProfile;
        billingTypeLists = contractBillingProfile.getBillingTypeLists();
        cutoffDay = contractBillingProfile.getCutoffDay();
        dueDateDay = contractBillingProfile.getDueDateDay();
        email = contractBillingProfile.getEmail();
        billingType = contractBillingProfile.getBillingType();
        billingTypeDesc = billingType.getDesc();
        addresses = contract.getContractBillingProfile().getAddresses();
        paymentMethod = contractBillingProfile.getPaymentMethod();
        paymentMethodDesc = paymentMethod.getDesc();
        addActualBillintTypeToList();
        addActualPaymentMethodToList();

    }

    /**
     * A missing code becomes an empty string, which Integer.parseInt in getAccountTypeDescription
     * rejects with NumberFormatException.
     */
    private String getBillingTypeListCode(int position) {
        String code = getBillingTypeLists().get(position).getCode();
        return code != null ? code : "";
    }

    public String getBillingTypeListDesc(int position) {
        String desc = getBillingTypeLists().get(position).getDesc();
        return desc != null ? desc : "";
    }

    /**
     * In the promo case the fixed key online-account-promo replaces the usual
     * accounttype.<code>.description key; a key absent from the map yields an empty string.
     */
    public String getAccountTypeDescription(int position, Context context) {
        String desc;
        if (isAccountTypeDescriptionPromo(Integer.parseInt(getBillingTypeListCode(position)), context)) {
            desc = getMapAccountTypeDesc().get("online-account-promo");
        } else {
            desc = getMapAccountTypeDesc().get(getModulePropertyKeyAccountTypeDescription(getBillingTypeListCode(position)));
        }
        return desc != null ? desc : "";
    }

    /**
     * position indexes the payment method list from prepareFields, and that entry's code forms the
     * lookup key; a missing text yields an empty string.
     */
    public String getPaymentMethodDescription(int position, Context context) {
        String desc = getMapPaymentMethodDesc().get(getModulePropertyKeyPaymentMethodDescription(listAllPaymentMethodList.get(position).getCode()));
        return desc != null ? desc : "";
    }

    /**
     * Replaces any earlier map with all properties of the module, and later duplicate keys
     * overwrite earlier ones. With a null module or property list the previous map is kept.
     */
    public void populateBillingTypeDescriptionList(Module module) {
        if (module != null && module.getProperties() != null) {

            List<Property> properties = module.getProperties();

            mapAccountTypeDesc = new TreeMap<>();
            for (Property property : properties) {
                mapAccountTypeDesc.put(property.getKey(), property.getValue());
            }
        }
    }

    /**
     * Follows the same loading rule as the account type map, for payment method description keys.
     */
    public void populatePaymentMethodDescriptionList(Module module) {
        if (module != null && module.getProperties() != null) {
            List<Property> properties = module.getProperties();

            mapPaymentMethodDesc = new TreeMap<>();
            for (Property property : properties) {
                mapPaymentMethodDesc.put(property.getKey(), property.getValue());
            }
        }
    }

    /**
     * Receives the billing type code from getAccountTypeDescription. It is a promo only for code
     * 3, and only when the change-account-type module of the current config lists the plan id from
     * ProfileManagerFamily; a null config or module gives false.
     */
    private boolean isAccountTypeDescriptionPromo(int position, Context context) {
        boolean promo = false;
        ConfigManager configManager = ConfigManager.Companion.getInstance(context);
        Config config = configManager.getConfig();

        if (config != null) {
            Module module = config.getModuleByName("change-account-type");
            if (module != null && position == 3 && module.getPlanIdList().contains(ProfileManagerFamily.getPlanIdOrZero())) {
                promo = true;
            }
        }
        return promo;
    }

    /**
     * Maps the description to a code through getBillitingTypeCode, which returns 0 when nothing
     * matches, so an unknown description gives false. For example, a description whose entry has
     * code 3 gives true.
     */
    public boolean isOnlineBilling(String recurrence) {
        int billitingTypeCode;
        try {
            billitingTypeCode = getBillitingTypeCode(recurrence);
        } catch (Exception e) {
            Timber.e(e);
            return false;
        }
        return billitingTypeCode == 3;
    }


    /**
     * Scans the ordered list for the first entry with an equal description. A match with a null
     * code, no match, or a parse failure all leave the result at 0.
     */
    public Integer getBillitingTypeCode(String billitingTypeDesc) {
        Integer billitingTypeCode = 0;
        try {
            if (getBillingTypeLists() != null) {
                for (BillingTypeList billingType : getBillingTypeLists()) {
                    if (billingType.getDesc() != null && billingType.getDesc().equals(billitingTypeDesc)) {
                        if (billingType.getCode() != null) {
                            billitingTypeCode = Integer.valueOf(billingType.getCode());
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        return billitingTypeCode;
    }

    /**
     * Returns the first eligibility record whose event equals the given id, or null when the data
     * part, its list or a match is missing.
     */
    private Eligibility getEligibility(String event) {
        try {
            if (dataBillingProfile != null && dataBillingProfile.getEligibility() != null &&
                    dataBillingProfile.getEligibility().size() > 0) {
                for (Eligibility eligibility : dataBillingProfile.getEligibility()) {
                    if (eligibility.getEvent() != null && eligibility.getEvent().equals(event)) {
                        return eligibility;
                    }
                }
            }
        } catch (Exception e) {
        }
        return null;
    }


    /**
     * True only when the payment event record exists and its code equals PENDING_REQUEST; a null
     * code throws inside the try and becomes false.
     */
    public boolean isPendingResquestPaymentType() {
        boolean ret;
        try {
            Eligibility e = getEligibility(PAYMENT_TYPE_EVENT);
            ret = e != null && e.getCode().equals(PENDING_REQUEST);
        } catch (Exception e) {
            ret = false;
        }
        return ret;
    }

    public boolean isPendingRequestAccountType() {
        boolean ret;
        try {
            Eligibility e = getEligibility(ACCOUNT_TYPE_EVENT);
            ret = e != null && e.getCode().equals(PENDING_REQUEST);
        } catch (Exception e) {
            ret = false;
        }
        return ret;
    }

    /**
     * Eligible only when the payment event record has a flag that, upper-cased, equals ELEGIBLE;
     * any exception counts as not eligible.
     */
    public boolean canChangePaymentType() {
        boolean ret;
        try {
            Eligibility e = getEligibility(PAYMENT_TYPE_EVENT);
            ret = e != null && e.getFlag() != null && e.getFlag().toUpperCase().equals(ELEGIBLE);
        } catch (Exception e) {
            ret = false;
        }
        return ret;
    }

    public boolean canChangeAccountType() {
        boolean ret;
        try {
            Eligibility e = getEligibility(ACCOUNT_TYPE_EVENT);
            ret = e != null && e.getFlag() != null && e.getFlag().toUpperCase().equals(ELEGIBLE);
        } catch (Exception e) {
            ret = false;
        }
        return ret;
    }

    /**
     * Stops at the first address event record and answers from its flag alone, even if later
     * records share the same event id.
     */
    public boolean isElegibleAddress() {
        if (dataBillingProfile != null && dataBillingProfile.getEligibility() != null &&
                dataBillingProfile.getEligibility().size() > 0) {
            for (Eligibility eligibility : dataBillingProfile.getEligibility()) {
                if (eligibility.getEvent() != null && eligibility.getEvent().equals(ADDRESS_TYPE_EVENT)) {
                    return eligibility.getFlag() != null && eligibility.getFlag().toUpperCase().equals(ELEGIBLE);
                }
            }
        }
        return false;
    }

    /**
     * Skips address records whose flag is eligible and returns the description of the first one
     * that is not. Returns an empty string when no record qualifies.
     */
    public String gettingNotEligibilityText() {
        if (dataBillingProfile != null && dataBillingProfile.getEligibility() != null &&
                dataBillingProfile.getEligibility().size() > 0) {
            for (Eligibility eligibility : dataBillingProfile.getEligibility()) {
                if (eligibility.getEvent() != null && eligibility.getEvent().equals(ADDRESS_TYPE_EVENT)) {
                    if (!eligibility.getFlag().toUpperCase().equals(ELEGIBLE)) {
                        return eligibility.getDesc();
                    }
                }
            }
        }
        return "";
    }

    /**
     * Returns an empty string instead of null when the account type record or its description is
     * missing.
     */
    public String getAccountTypeEligibilityDesc() {
        Eligibility e = getEligibility(ACCOUNT_TYPE_EVENT);
        return (e != null && e.getDesc() != null) ? e.getDesc() : "";
    }

    public String getPaymentTypeEligibilityDesc() {
        Eligibility e = getEligibility(PAYMENT_TYPE_EVENT);
        return (e != null && e.getDesc() != null) ? e.getDesc() : "";
    }


    /**
     * Looks up accounttype.<code>.disable. Boolean.parseBoolean gives true only for the text true
     * in any letter case, so a missing key or any other value leaves editing enabled. For example,
     * billing type code 2 with property accounttype.2.disable set to true returns false.
     */
    public boolean isAccountEnableToEdit() {
        boolean enabled = true;
        try {
            if (billingType != null && billingType.getCode() != null) {
                enabled = !Boolean.parseBoolean(getMapAccountTypeDesc().get(getModulePropertyKeyAccountTypeVisibility(billingType.getCode())));
            }
        } catch (Exception e) {
        }
        return enabled;
    }

    /**
     * Uses the same lookup as isOnlineBilling and returns true for code 2.
     */
    public boolean isDetailBilling(String recurrence) {
        int billitingTypeCode;
        try {
            billitingTypeCode = getBillitingTypeCode(recurrence);
        } catch (Exception e) {
            Timber.e(e);
            return false;
        }
        return billitingTypeCode == 2;
    }

    public void setContract(Contract contract) {
        this.contract = contract;
    }

    public void setDataProfile(DataBillingProfile dataProfile) {
        this.dataProfile = dataProfile;
    }
}

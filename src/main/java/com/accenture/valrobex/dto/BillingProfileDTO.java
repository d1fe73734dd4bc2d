/*
 * Gathers a billing profile for the billing-settings screens. The constructor copies the data
 * profile and contract, and init unpacks the contract's billing profile into fields. Account-type
 * options come from getBillingTypes, which rebuilds a list ordered by code on every call; payment
 * methods are copied by selectPaymentMethod. Labels and flags are read from two key/value maps
 * filled from app-setup modules, and eligibility checks search the data profile's list by event
 * code. The no-argument constructor skips init, leaving billingTypeLists and paymentMethodLists
 * null, and the getters that read them throw NullPointerException until they are filled.
 */
package com.accenture.valrobex.dto;

import android.content.Context;

import com.accenture.valrobex.model.appSetup.Module;
import com.accenture.valrobex.model.appSetup.Property;
import com.accenture.meutim.model.billingprofile.BillingProfile;
import com.lanlevio.module.data.model.billingprofile.Address;
import com.accenture.meutim.model.billingprofile.contract.BillingType;
import com.accenture.meutim.model.billingprofile.contract.BillingTypeList;
import com.accenture.meutim.model.billingprofile.contract.Contract;
import com.accenture.meutim.model.billingprofile.contract.ContractBillingProfile;
import com.accenture.meutim.model.billingprofile.contract.PaymentMethod;
import com.accenture.meutim.model.billingprofile.contract.PaymentMethodList;
import com.accenture.meutim.model.billingprofile.data.DataBillingProfile;
import com.accenture.meutim.model.billingprofile.data.Eligibility;
import com.valrobex.core.manager.ProfileManager;

import app.balancehistory.ConfigManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class BillingProfileDTO implements Serializable {

    public DataBillingProfile dataProfile;
    public Contract contract;
    public ContractBillingProfile contractBillingProfile;
    /**
     * Read before addDefaultBillingType runs. When the profile has no list, this field stays null
     * while the profile receives a new empty one.
     */
    public ArrayList<BillingTypeList> billingTypeLists;
    public BillingType billingType;
    public String cutoffDay;
    public String dueDateDay;
    public List<String> dueDateList;
    public String email;
    public String billingTypeDesc;
    public ArrayList<Address> addresses;
    public PaymentMethod paymentMethod;
    public String paymentMethodDesc;
    public List<PaymentMethodList> paymentMethodLists;
    public Map<String,String> accountTypeProperties;
    public Map<String,String> paymentMethodProperties;
    /**
     * Empty until getPaymentMethodLabel sees a code-"1" method for a valid customer. After that it
     * keeps "-" plus the segment code for all later lookups.
     */
    public String paymentMethodSuffix = "";

    public BillingProfileDTO() {
    }

    public final String accountTypeDescKey(String code) {
        // For code "2" this gives "accounttype.2.description"; accountTypeDisableKey follows the
        // same form with ".disable".
        return "accounttype." + code + ".description";
    }

    public final String accountTypeDisableKey(String code) {
        return "accounttype." + code + ".disable";
    }

    public final String paymentMethodDescKey(String code) {
        // Only code "1" gets the suffix, so with suffix "-S" the key is
        // "paymentmethod.1.description-S". Every other code uses the plain key.
        return "1".equalsIgnoreCase(code) ? "paymentmethod." + code + ".description" + paymentMethodSuffix: "paymentmethod." + code + ".description";
    }

    public final void init() {
        // contract, billingType and paymentMethod are dereferenced directly, so a null one throws
        // NullPointerException. The two calls at the end come last because they read the fields
        // set above.
        contractBillingProfile = contract.getContractBillingProfile();
        billingTypeLists = contractBillingProfile.getBillingTypeLists();
        cutoffDay = contractBillingProfile.getCutoffDay();
        dueDateDay = contractBillingProfile.getDueDateDay();
        dueDateList = contractBillingProfile.getDueDateList();
        email = contractBillingProfile.getEmail();
        billingType = contractBillingProfile.getBillingType();
        billingTypeDesc = billingType.getDesc();
        addresses = contract.getContractBillingProfile().getAddresses();
        paymentMethod = contractBillingProfile.getPaymentMethod();
        paymentMethodDesc = paymentMethod.getDesc();
        addDefaultBillingType();
        selectPaymentMethod();
    }

    public final void addDefaultBillingType() {
        if (contractBillingProfile != null) {
            // Guarantees a list exists on the profile before anything is added to it.
            if (contractBillingProfile.getBillingTypeLists() == null) {
                contractBillingProfile.setBillingTypeLists(new ArrayList<BillingTypeList>());
            }

            if (contractBillingProfile.getBillingType() != null) {
                BillingTypeList newItem = new BillingTypeList();
                // An item is appended only when the current billing type has both desc and code
                // null or "". The new item copies those empty values.
                if (isEmptyBillingType(contractBillingProfile.getBillingType())) {
                    newItem.setDesc(contractBillingProfile.getBillingType().getDesc());
                    newItem.setCode(contractBillingProfile.getBillingType().getCode());
                    contractBillingProfile.getBillingTypeLists().add(newItem);
                }
            }
        }
    }

    public final void selectPaymentMethod(){
        // A new list on each call, filled with the profile's methods in their order. It stays
        // empty when the profile has none.
        paymentMethodLists = new ArrayList<>();

        if (contractBillingProfile != null && contractBillingProfile.getPaymentMethodLists() != null) {
            paymentMethodLists.addAll(contractBillingProfile.getPaymentMethodLists());
            for (PaymentMethodList paymentMethodList: contractBillingProfile.getPaymentMethodLists()){
                if (paymentMethodList.getCode().equals(paymentMethod.getCode()) && paymentMethodList.getDesc().equals(paymentMethod.getDesc())){
                    return;
                }
            }
        }
    }

    public final boolean isBillingTypeEqual(BillingTypeList type) {
        // Matches only when desc and code both equal the current billing type's. getBillingTypes
        // drops items with a null desc or code before calling this.
        return (type.getDesc().equals(getBillingType().getDesc()) && type.getCode().equals(getBillingType().getCode()));
    }

    public final boolean isEmptyBillingType(BillingType billingType) {
        // desc "" with code null is empty; desc "" with code "1" is not.
        return (billingType.getDesc() == null || billingType.getDesc().equals("")) && (billingType.getCode() == null || billingType.getCode().equals(""));
    }

    public Boolean isDirectDebit(int position) {
        // position indexes the list built by selectPaymentMethod; an index out of range throws
        // IndexOutOfBoundsException.
        return "1".equals(paymentMethodLists.get(position).getCode());
    }

    public BillingProfileDTO(BillingProfile billingProfile) {
        this.dataProfile = billingProfile.getDataProfile();
        this.contract = billingProfile.getContract();
        // init runs only in this constructor; the no-argument one leaves every derived field null.
        init();
    }

    public boolean hasEligibility1Sim() {
        try {
            Eligibility eligibility = findEligibility("1");
            // The flag is upper-cased first, so "sim" and "Sim" both count. Any exception gives
            // false, as in the other findEligibility-based checks.
            return eligibility != null && eligibility.getFlag() != null && eligibility.getFlag().toUpperCase().equals("SIM");
        } catch (Exception e) {
            return false;
        }
    }

    public boolean hasSimEligibility() {
        // Only the first event-"4" entry decides. Unlike the checks that use findEligibility, this
        // has no try block, so a matching entry with a null flag throws NullPointerException.
        if (dataProfile != null && dataProfile.getEligibility() != null && dataProfile.getEligibility().size() > 0) {
            for (Eligibility eligibility : dataProfile.getEligibility()) {
                if (eligibility.getEvent() != null && eligibility.getEvent().equals("4")) {
                    return eligibility.getFlag().toUpperCase().equals("SIM");
                }
            }
        }
        return false;
    }

    public boolean hasEligibility2Sim() {
        try {
            Eligibility eligibility = findEligibility("2");
            return eligibility != null && eligibility.getFlag() != null && eligibility.getFlag().toUpperCase().equals("SIM");
        } catch (Exception e) {
            return false;
        }
    }

    public boolean hasEligibility3Sim() {
        try {
            Eligibility eligibility = findEligibility("3");
            return eligibility != null && eligibility.getFlag() != null && eligibility.getFlag().toUpperCase().equals("SIM");
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isAccountType2(String selectedAccount) {
        try {
            // getBillingTypeCodeByDesc returns 0 for an unmatched description, so an unknown
            // description gives false.
            return getBillingTypeCodeByDesc(selectedAccount) == 2;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isAccountType3(String selectedAccount) {
        try {
            return getBillingTypeCodeByDesc(selectedAccount) == 3;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean hasEligibility2BlockCode() {
        try {
            Eligibility eligibility = findEligibility("2");
            // Compares the whole code text; a null code throws NullPointerException, which is
            // caught and gives false.
            return eligibility != null && eligibility.getCode().equals("-43020");
        } catch (Exception e) {
            return false;
        }
    }

    public boolean hasEligibility3BlockCode() {
        try {
            Eligibility eligibility = findEligibility("3");
            return eligibility != null && eligibility.getCode().equals("-43020");
        } catch (Exception e) {
            return false;
        }

    }

    public boolean hasEligibility1Code() {
        try {
            Eligibility eligibility = findEligibility("1");
            return eligibility != null && eligibility.getCode().equals("1");
        } catch (Exception e) {
            return false;
        }
    }

    public String getEligibility3Desc() {
        Eligibility eligibility = findEligibility("3");
        // Returns "" when there is no event-"3" entry or its desc is null.
        return eligibility != null && eligibility.getDesc() != null ? eligibility.getDesc() : "";
    }

    /**
     * The billing data (e-mail and address) may be changed while the profile's e-mail eligibility
     * (event 4) says "SIM", as for the account card's e-mail change.
     */
    public boolean isChangeAllowed() {
        return hasSimEligibility();
    }

    /**
     * The server's text of that eligibility, shown when a change is refused; "" without one.
     */
    public String getChangeDeniedMessage() {
        Eligibility eligibility = findEligibility("4");
        return eligibility != null && eligibility.getDesc() != null ? eligibility.getDesc() : "";
    }

    public String getEligibilityDesc() {
        // The same lookup for event "2".
        Eligibility eligibility = findEligibility("2");
        return eligibility != null && eligibility.getDesc() != null ? eligibility.getDesc() : "";
    }

    public ContractBillingProfile getContractBillingProfile() {
        return contractBillingProfile;
    }

    public DataBillingProfile getDataProfile() {
        return dataProfile;
    }

    public String getCutoffDay() {
        return cutoffDay;
    }

    public String getDueDateDay() {
        return dueDateDay;
    }

    public List<String> getDueDateList() {
        return dueDateList;
    }

    public BillingType getBillingType() {
        return billingType;
    }

    public String getBillingTypeDesc() {
        return billingTypeDesc;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public String getPaymentMethodDesc() {
        return paymentMethodDesc;
    }

    public String getPaymentMethodLabel(int position, Context context) {
        // A side effect: the suffix is set here and never cleared. A later label lookup for code
        // "1" keeps using it even if the customer check stops passing.
        if (ProfileManager.INSTANCE.hasValidCustomer()
                && "1".equals(paymentMethodLists.get(position).getCode())){
            paymentMethodSuffix = "-" + ProfileManager.getSegmentCode();
        }
        // For code "2" this looks up "paymentmethod.2.description"; a missing key gives "".
        String val = getPaymentMethodProperties().get(paymentMethodDescKey(paymentMethodLists.get(position).getCode()));
        return val == null ? "" : val;
    }

    public List<PaymentMethodList> getPaymentMethodLists() {
        return paymentMethodLists;
    }

    /** The address form reads the first address under this name. */
    public Address getAddress() {
        return getFirstAddress();
    }

    public Address getFirstAddress() {
        // Never returns null: an empty Address stands in when there are no addresses.
        if (addresses != null && addresses.size() > 0) {
            return addresses.get(0);
        }
        return new Address();
    }

    public String getEmail() {
        return email;
    }

    public void setAccountTypeProperties(Module module) {
        // A null module, or one without properties, leaves the previous map in place. Otherwise
        // the map is replaced, and for a repeated key the later property wins.
        if (module != null && module.getProperties() != null) {
            List<Property> properties = module.getProperties();
            accountTypeProperties = new TreeMap<>();
            for (Property property: properties) {
                accountTypeProperties.put(property.getKey(), property.getValue());
            }
        }
    }

    public void setPaymentMethodProperties(Module module) {
        if (module != null && module.getProperties() != null) {
            List<Property> properties = module.getProperties();
            // Follows the same rules as setAccountTypeProperties, for the payment-method map.
            paymentMethodProperties = new TreeMap<>();
            for (Property property: properties) {
                paymentMethodProperties.put(property.getKey(), property.getValue());
            }
        }
    }

    public final Map<String, String> getAccountTypeProperties() {
        // Created empty on demand, so a lookup of a missing key gives null rather than failing on
        // a null map.
        if (accountTypeProperties == null) {
            accountTypeProperties = new TreeMap<>();
        }
        return accountTypeProperties;
    }

    public final Map<String, String> getPaymentMethodProperties() {
        if (paymentMethodProperties == null) {
            paymentMethodProperties = new TreeMap<>();
        }
        return paymentMethodProperties;
    }

    public ArrayList<BillingTypeList> getBillingTypes() {
        // Built again on each call from billingTypeLists, so positions passed to
        // getBillingTypeDescAt and getBillingTypeCode refer to this order.
        ArrayList<BillingTypeList> billingTypeListArrayList = new ArrayList<>();
        boolean hasBillingType = false;
        for (BillingTypeList typeList : this.billingTypeLists) {
            if (typeList.getDesc() != null && typeList.getCode() != null) {
                if (isBillingTypeEqual(typeList)) {
                    hasBillingType = true;
                }
                // The result depends on input order. Codes 2, 1, 3 insert at 0, 1, 0 and give 3,
                // 2, 1, while codes 3, 1, 2 insert at 0, 1, 2 and give 3, 1, 2.
                billingTypeListArrayList.add(computeInsertIndex(billingTypeListArrayList, typeList.getCode()), typeList);
            }
        }
        if (!hasBillingType) {
            // When the current billing type is not among the items, it is added at the slot for
            // its code. Its code must parse as an integer.
            billingTypeListArrayList.add(computeInsertIndex(billingTypeListArrayList, billingType.getCode()), new BillingTypeList(billingType.getCode(), billingType.getDesc()));
        }
        return billingTypeListArrayList;
    }

    public String getBillingTypeDescAt(int position) {
        String ret = getBillingTypes().get(position).getDesc();
        return ret == null ? "" : ret;
    }

    public int findDebitBillingTypeIndex() {
        for (BillingTypeList item : getBillingTypes()) {
            // Returns the index of the first code-3 item, or -1 when there is none. A non-numeric
            // code throws NumberFormatException.
            if (Integer.valueOf(item.getCode()) == 3) {
                return getBillingTypes().indexOf(item);
            }
        }
        return -1;
    }

    public final int computeInsertIndex(ArrayList<BillingTypeList> list, String code) {
        int ret;
        // Code 3 goes first, 1 second and 2 third, and any other code goes at the end. A
        // non-numeric code throws NumberFormatException.
        switch (Integer.parseInt(code)) {
            case 1:
                ret = 1;
                break;
            case 3:
                ret = 0;
                break;
            case 2:
                ret = 2;
                break;
            default:
                ret = list.size();
        }

        // Capping at the list size keeps add in range; for example, code 2 into an empty list goes
        // to index 0.
        if (ret > list.size()) {
            ret = list.size();
        }
        return ret;
    }

    public String getBillingTypeDescription(int position, Context context) {
        String ret;
        // When a change to code 3 is allowed, the promotional text under "online-account-promo"
        // replaces the description. Otherwise the code's description key is read, and a missing
        // entry gives "".
        if (isChangeAccountTypeAllowed(Integer.parseInt(getBillingTypeCode(position)), context)) {
            ret = getAccountTypeProperties().get("online-account-promo");
        } else {
            ret = getAccountTypeProperties().get(accountTypeDescKey(getBillingTypeCode(position)));
        }
        return ret == null ? "" : ret;
    }

    public final String getBillingTypeCode(int position) {
        String ret = getBillingTypes().get(position).getCode();
        return ret == null ? "" : ret;
    }

    public final boolean isChangeAccountTypeAllowed(int typeCode, Context context) {
        // Every condition must hold: a valid customer, a "change-account-type" module in the
        // configuration, type code 3, a special customer or company flag, and the subscription id
        // in the module's plan list.
        Module module = ConfigManager.getInstance(context).getConfig2().getModuleByName("change-account-type");
        return ProfileManager.INSTANCE.hasValidCustomer()
                && module != null
                && typeCode == 3
                && (ProfileManager.INSTANCE.isSpecialCustomer() || ProfileManager.INSTANCE.hasCompanyFlag())
                && module.getPlanIdList().contains(ProfileManager.getSubscriptionId());
    }

    public boolean isBillingTypeEnabled() {
        try {
            // A billing type without a code counts as enabled.
            if (this.billingType == null || this.billingType.getCode() == null) {
                return true;
            }
            // Disabled only when the ".disable" property reads "true", ignoring case. A missing
            // key gives parseBoolean(null), which is false, so the type stays enabled.
            return !Boolean.parseBoolean(getAccountTypeProperties().get(accountTypeDisableKey(this.billingType.getCode())));
        } catch (Exception e) {
            return true;
        }
    }

    public final Eligibility findEligibility(String event) {
        // Returns the first entry whose event matches, or null when there is none or any exception
        // occurs.
        try {
            if (dataProfile != null && dataProfile.getEligibility() != null && dataProfile.getEligibility().size() > 0) {
                for (Eligibility eligibility : dataProfile.getEligibility()) {
                    if (eligibility.getEvent() != null && eligibility.getEvent().equals(event)) {
                        return eligibility;
                    }
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    public Integer getBillingTypeCodeByDesc(String billitingTypeDesc) {
        // Stays 0 when no description matches, when the matching item's code is null, or when the
        // code is not numeric; in that last case the exception is printed. The first matching
        // description decides.
        Integer ret = 0;
        try {
            if (getBillingTypes() != null) {
                for (BillingTypeList item : getBillingTypes()) {
                    if (item.getDesc() != null && item.getDesc().equals(billitingTypeDesc)) {
                        if (item.getCode() != null) {
                            ret = Integer.valueOf(item.getCode());
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public Boolean hasDebitBillingType() {
        List<BillingTypeList> billingTypeLists = getBillingTypes();
        if (billingTypeLists != null && !billingTypeLists.isEmpty()) {
            for (BillingTypeList billingTypeList : billingTypeLists) {
                // Codes are parsed outside any try block, so a non-numeric code throws
                // NumberFormatException out of this method.
                if (Integer.valueOf(billingTypeList.getCode()) == 3) {
                    return Boolean.TRUE;
                }
            }
        }
        return Boolean.FALSE;
    }

    public Boolean hasDirectDebitPaymentMethod() {
        if (paymentMethodLists != null && !paymentMethodLists.isEmpty()) {
            for (PaymentMethodList paymentMethodList : paymentMethodLists) {
                // Writing "1".equals(...) tolerates a null code.
                if ("1".equals(paymentMethodList.getCode())) {
                    return Boolean.TRUE;
                }
            }
        }
        return Boolean.FALSE;
    }
}

/*
 * Prepares plan-change eligibility data in two steps. applyPostalCode overwrites the
 * postal-address characteristics of an account address with the result of a postal-code lookup.
 * buildEligibilityPost turns an address and a msisdn into the eligibility request. build reads
 * only the postal code from the address, so applying the lookup first makes the request carry the
 * looked-up code.
 */
package app.changeplan.mapper;

import android.text.TextUtils;

import com.valrobex.model.accountdata.domain.AccountAddressCharacteristicDomain;
import com.valrobex.model.accountdata.domain.AccountAddressContactMediumDomain;
import com.valrobex.model.accountdata.domain.AccountAddressDomain;
import com.valrobex.model.changeplan.domain.eligibilitypost.AddressDomain;
import com.valrobex.model.changeplan.domain.eligibilitypost.ContractDomain;
import com.valrobex.model.changeplan.domain.eligibilitypost.CustomerDomain;
import com.valrobex.model.changeplan.domain.eligibilitypost.EligibilityPostDomain;
import com.valrobex.model.changeplan.domain.eligibilitypost.PlanDomain;
import com.valrobex.model.changeplan.domain.postalcode.PostalCodeDomain;

public class EligibilityAddressMapper {

    /**
     * Static and mutable: it holds the result of the most recent non-null lookup, is shared by
     * every caller, and stays false until the first lookup is applied.
     */
    public static boolean genericAddress = false;

    /**
     * TextUtils.isEmpty is true for both null and "", so both come back as "".
     */
    public static String emptyIfNull(String str){
        return TextUtils.isEmpty(str) ? "" : str;
    }

    public static AccountAddressDomain applyPostalCode(AccountAddressDomain accountAddressDomain, PostalCodeDomain postalCodeDomain){
        if(postalCodeDomain != null) {

            //Caso os dados sejam genéricos limpara a atribuição da rua e do bairro
            genericAddress = postalCodeDomain.getAddressType().equalsIgnoreCase("Gen\u00e9rico");

            // Edits the passed address in place and returns that same object. Every contact medium
            // of type "PostalAddress", in any case, that has a characteristic is overwritten;
            // other media are untouched.
            for (AccountAddressContactMediumDomain contactMedium : accountAddressDomain.getContactMediumList()) {
                if (contactMedium.getType().equalsIgnoreCase("PostalAddress")) {
                    if (contactMedium.getCharacteristic() != null) {
                        AccountAddressCharacteristicDomain characteristicDomain = contactMedium.getCharacteristic();
                        characteristicDomain.setCity(emptyIfNull(postalCodeDomain.getCityName()));
                        // For a generic lookup, neighborhood and street are blanked while city,
                        // state and postal code are still filled in.
                        characteristicDomain.setNeighborhood(genericAddress ? "" : emptyIfNull(postalCodeDomain.getNeighborhood()));
                        characteristicDomain.setPostCode(emptyIfNull(postalCodeDomain.getPostalCode()));
                        characteristicDomain.setStreet(genericAddress ? "" : emptyIfNull(postalCodeDomain.getStreetName()));
                        characteristicDomain.setStateOrProvince(emptyIfNull(postalCodeDomain.getStateCode()));
                        // The characteristic's type receives the street type from the lookup.
                        characteristicDomain.setType(emptyIfNull(postalCodeDomain.getStreetType()));
                        // The number is copied without emptyIfNull, so it can stay null, while the
                        // complement is always cleared.
                        characteristicDomain.setStreetNumber(postalCodeDomain.getNumber());
                        characteristicDomain.setStreetComplement("");
                    }
                }
            }
        }
        return accountAddressDomain;
    }

    public static EligibilityPostDomain buildEligibilityPost(AccountAddressDomain accountAddressDomain, String msisdn){
        // A null address or msisdn yields null rather than a partly filled request.
        if(accountAddressDomain != null && msisdn != null){
            EligibilityPostDomain eligibilityPostDomain = new EligibilityPostDomain();
            CustomerDomain customerDomain = new CustomerDomain();
            AddressDomain addressDomain = new AddressDomain();
            ContractDomain contractDomain = new ContractDomain();
            PlanDomain planDomain = new PlanDomain();
            // With several postal-address media the last one's code wins; with none, the request
            // address has no postal code set.
            for (AccountAddressContactMediumDomain contactMedium : accountAddressDomain.getContactMediumList()) {
                // Null contact media are skipped here, and a missing characteristic leaves the
                // code unset.
                if (contactMedium != null && contactMedium.getType().equalsIgnoreCase("PostalAddress")) {
                    if (contactMedium.getCharacteristic() != null) {
                        addressDomain.setPostalCode(contactMedium.getCharacteristic().getPostCode());
                    }
                }
            }
            customerDomain.setSocialSecNo(accountAddressDomain.getCpf());
            customerDomain.setName(accountAddressDomain.getName());
            customerDomain.setMotherName(accountAddressDomain.getMotherName());
            customerDomain.setBirthDate(accountAddressDomain.getBirthDate());
            customerDomain.setAddress(addressDomain);
            contractDomain.setMsisdn(msisdn);
            // The plan segment is fixed to "CONTROLE" whatever the account's current plan.
            planDomain.setSegment("CONTROLE");
            eligibilityPostDomain.setCustomer(customerDomain);
            eligibilityPostDomain.setContract(contractDomain);
            eligibilityPostDomain.setPlan(planDomain);
            return eligibilityPostDomain;
        }
        return null;
    }
}

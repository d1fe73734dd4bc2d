/*
 * Converts between the account-address domain model and the network request and response types, in
 * both directions. toPatchRequest and toAddressDomain map the top-level record and pass its
 * contact-medium list to the list converters. Those converters delegate each medium's
 * characteristic to a copy method keyed by the medium type. Only "PostalAddress" and "Email" carry
 * data: postal media receive the address fields, email media receive only the email address, and
 * any other type keeps an empty characteristic. Both list converters turn null or empty input into
 * one placeholder medium, so their results are never empty.
 */
package app.account.address.mapper;

import android.text.TextUtils;

import com.lanlevio.module.data.model.account.AccountAddressCharacteristic;
import com.lanlevio.module.data.model.account.AccountAddressContactMedium;
import com.valrobex.data.entity.accountdata.AccountAddressPatchRequest;
import com.valrobex.data.entity.accountdata.AccountAddressPatchResponse;
import com.valrobex.data.entity.accountdata.AccountAddressResponse;
import com.valrobex.model.accountdata.domain.AccountAddressCharacteristicDomain;
import com.valrobex.model.accountdata.domain.AccountAddressContactMediumDomain;
import com.valrobex.model.accountdata.domain.AccountAddressDomain;
import com.valrobex.model.accountdata.domain.AccountAddressProtocolDomain;

import java.util.ArrayList;
import java.util.List;

public class AccountAddressMapper {

    public static AccountAddressPatchRequest toPatchRequest(AccountAddressDomain accountAddressDomain) {
        // Copies only id, CPF, type, name and country plus the contact media. It always returns a
        // new request, even when these fields are null.
        AccountAddressPatchRequest patchRequest = new AccountAddressPatchRequest();
        patchRequest.setCpf(accountAddressDomain.getCpf());
        patchRequest.setType(accountAddressDomain.getType());
        patchRequest.setName(accountAddressDomain.getName());
        patchRequest.setId(accountAddressDomain.getId());
        patchRequest.setCountry(accountAddressDomain.getCountry());
        patchRequest.setContactMediumList(toContactMediumList(accountAddressDomain.getContactMediumList()));

        return patchRequest;
    }

    public static AccountAddressDomain toAddressDomain(AccountAddressResponse accountAddressResponse) {
        // A null response maps to null; otherwise birth date and mother name are carried along
        // with the contact media.
        if (accountAddressResponse != null) {
            AccountAddressDomain addressDomain = new AccountAddressDomain();
            addressDomain.setId(accountAddressResponse.getId());
            addressDomain.setCpf(accountAddressResponse.getCpf());
            addressDomain.setCountry(accountAddressResponse.getCountry());
            addressDomain.setName(accountAddressResponse.getName());
            addressDomain.setType(accountAddressResponse.getType());
            addressDomain.setBirthDate(accountAddressResponse.getBirthDate());
            addressDomain.setMotherName(accountAddressResponse.getMotherName());
            addressDomain.setContactMediumList(toContactMediumDomainList(accountAddressResponse.getContactMediumList()));
            return addressDomain;
        }

        return null;
    }

    public static AccountAddressProtocolDomain toProtocolDomain(AccountAddressPatchResponse accountAddressPatchResponse) {
        AccountAddressProtocolDomain protocolDomain = new AccountAddressProtocolDomain();
        // Always returns a non-null object. The number is set only when the response, its protocol
        // and a non-empty number are all present; otherwise it keeps the object's default.
        if (accountAddressPatchResponse != null && accountAddressPatchResponse.getProtocol() != null) {
            if (!TextUtils.isEmpty(accountAddressPatchResponse.getProtocol().getNumber())) {
                protocolDomain.setNumber(accountAddressPatchResponse.getProtocol().getNumber());
            }
        }
        return protocolDomain;
    }

    public static List<AccountAddressContactMedium> toContactMediumList(List<AccountAddressContactMediumDomain> contactMediumDomainList) {
        List<AccountAddressContactMedium> contactMediumList = new ArrayList<>();

        // A null or empty list still yields one medium with a blank characteristic, so the request
        // never carries an empty list.
        if (contactMediumDomainList == null || contactMediumDomainList.isEmpty()) {
            AccountAddressContactMedium contactMedium = new AccountAddressContactMedium();
            contactMedium.setCharacteristic(new AccountAddressCharacteristic());

            contactMediumList.add(contactMedium);
        } else {
            // Unlike the reverse direction, every medium is kept in order, including several of
            // the same type.
            for (AccountAddressContactMediumDomain contactMediumDomain : contactMediumDomainList) {
                AccountAddressContactMedium contactMedium = new AccountAddressContactMedium();
                AccountAddressCharacteristic characteristic = new AccountAddressCharacteristic();

                // A domain medium with a null type gets an empty characteristic from
                // copyToCharacteristic.
                contactMedium.setType(contactMediumDomain.getType());
                contactMedium.setPreferred(contactMediumDomain.isPreferred());
                // The type is read back from contactMedium right after being set, so it equals the
                // domain medium's type.
                contactMedium.setCharacteristic(copyToCharacteristic(contactMediumDomain.getCharacteristic(), contactMedium.getType(), characteristic));
                contactMediumList.add(contactMedium);
            }
        }

        return contactMediumList;
    }

    public static List<AccountAddressContactMediumDomain> toContactMediumDomainList(List<AccountAddressContactMedium> contactMediumList) {
        List<AccountAddressContactMediumDomain> contactMediumDomainList = new ArrayList<>();
        // Mirrors toContactMediumList: missing input yields one placeholder domain medium with a
        // blank characteristic.
        if (contactMediumList == null || contactMediumList.isEmpty()) {
            AccountAddressContactMediumDomain contactMediumDomain = new AccountAddressContactMediumDomain();
            contactMediumDomain.setCharacteristic(new AccountAddressCharacteristicDomain());

            contactMediumDomainList.add(contactMediumDomain);
        } else {
            // Only the first contact medium of each type is kept
            List<String> typeList = new ArrayList<>();
            for (AccountAddressContactMedium contactMedium : contactMediumList) {
                // contains compares with equals. For example, types [PostalAddress, Email,
                // PostalAddress] yield two domain media, the first postal one and the email one,
                // and the second postal one is dropped.
                if (!typeList.contains(contactMedium.getType())) {
                    AccountAddressContactMediumDomain contactMediumDomain = new AccountAddressContactMediumDomain();
                    AccountAddressCharacteristicDomain characteristicDomain = new AccountAddressCharacteristicDomain();

                    contactMediumDomain.setType(contactMedium.getType());
                    contactMediumDomain.setPreferred(contactMedium.isPreferred());
                    contactMediumDomain.setCharacteristic(copyToCharacteristicDomain(contactMedium.getCharacteristic(), contactMedium.getType(), characteristicDomain));
                    contactMediumDomainList.add(contactMediumDomain);

                    // Recording the type only after adding keeps later media of the same type out.
                    typeList.add(contactMedium.getType());
                }
            }
        }

        return contactMediumDomainList;
    }

    public static AccountAddressCharacteristicDomain copyToCharacteristicDomain(AccountAddressCharacteristic accountAddressCharacteristic, String contactMediumType, AccountAddressCharacteristicDomain characteristicDomain) {
        // contactMediumType must be non-null because it is dereferenced directly here, whereas
        // copyToCharacteristic compares against the constant first.
        if (contactMediumType.equals("PostalAddress")) {
            // Fields are copied only while the target's type is null, so a filled target is never
            // overwritten; postal media do not copy the email address.
            if (characteristicDomain.getType() == null) {
                characteristicDomain.setType(accountAddressCharacteristic.getType());
                characteristicDomain.setCity(accountAddressCharacteristic.getCity());
                characteristicDomain.setCountry(accountAddressCharacteristic.getCountry());
                characteristicDomain.setNeighborhood(accountAddressCharacteristic.getNeighborhood());
                characteristicDomain.setPostCode(accountAddressCharacteristic.getPostCode());
                characteristicDomain.setStateOrProvince(accountAddressCharacteristic.getStateOrProvince());
                characteristicDomain.setStreet(accountAddressCharacteristic.getStreet());
                characteristicDomain.setStreetNumber(accountAddressCharacteristic.getStreetNumber());
                characteristicDomain.setStreetComplement(accountAddressCharacteristic.getStreetComplement());
            }
        } else if (contactMediumType.equals("Email")) {
            // Email media copy only the email address, and only into a target whose email is still
            // null.
            if (characteristicDomain.getEmailAddress() == null) {
                characteristicDomain.setEmailAddress(accountAddressCharacteristic.getEmailAddress());
            }
        }

        // For any other type the target comes back as it was passed in.
        return characteristicDomain;
    }

    /**
     * Mirror of copyToCharacteristicDomain with the same rules: two known types, copy only into
     * empty fields. A null type copies nothing.
     */
    public static AccountAddressCharacteristic copyToCharacteristic(AccountAddressCharacteristicDomain characteristicDomain, String contactMediumType, AccountAddressCharacteristic addressCharacteristic) {
        if ("PostalAddress".equals(contactMediumType)) {
            // characteristicDomain is dereferenced without a null check once the type matches.
            if (addressCharacteristic.getType() == null) {
                addressCharacteristic.setType(characteristicDomain.getType());
                addressCharacteristic.setCity(characteristicDomain.getCity());
                addressCharacteristic.setCountry(characteristicDomain.getCountry());
                addressCharacteristic.setNeighborhood(characteristicDomain.getNeighborhood());
                addressCharacteristic.setPostCode(characteristicDomain.getPostCode());
                addressCharacteristic.setStateOrProvince(characteristicDomain.getStateOrProvince());
                addressCharacteristic.setStreet(characteristicDomain.getStreet());
                addressCharacteristic.setStreetNumber(characteristicDomain.getStreetNumber());
                addressCharacteristic.setStreetComplement(characteristicDomain.getStreetComplement());
            }
        } else if ("Email".equals(contactMediumType)) {
            if (addressCharacteristic.getEmailAddress() == null) {
                addressCharacteristic.setEmailAddress(characteristicDomain.getEmailAddress());
            }
        }

        return addressCharacteristic;
    }
}

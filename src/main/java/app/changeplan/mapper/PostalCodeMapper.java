/*
 * Turns a postal code lookup response into a PostalCodeDomain built from nine address fields, and
 * returns null instead whenever the domain's own isValidDomain check rejects it.
 */
package app.changeplan.mapper;

import com.valrobex.data.entity.changeplan.postalcode.PostalCodeResponse;
import com.valrobex.model.changeplan.domain.postalcode.PostalCodeDomain;

public class PostalCodeMapper {

    public static PostalCodeDomain toPostalCodeDomain(PostalCodeResponse postCodeResponse) {

        // Every argument is read through getAddress(), so a response without an address throws a
        // NullPointerException here.
        PostalCodeDomain postalCodeDomain = new PostalCodeDomain(postCodeResponse.getAddress().getAddressType(), postCodeResponse.getAddress().getPostalCode(),
                postCodeResponse.getAddress().getNumber(), postCodeResponse.getAddress().getStreetType(),
                postCodeResponse.getAddress().getStreetName(), postCodeResponse.getAddress().getNeighborhood(),
                postCodeResponse.getAddress().getCityName(), postCodeResponse.getAddress().getStateCode(),
                postCodeResponse.getAddress().getCountry());

        // A null result is not filtered here; getAddressByPostalCode hands it straight to
        // EligibilityAddressMapper.applyPostalCode.
        if (postalCodeDomain.isValidDomain()) {
            return postalCodeDomain;
        } else {
            return null;
        }
    }
}

package com.valrobex.model.customer.mapper;

import com.accenture.meutim.model.profile.Profile;
import com.accenture.meutim.model.profile.ProfileUser;
import com.valrobex.model.profile.domain.CustomerDomain;

/**
 * Turns a product of a document customer into the line profile that is stored for it (the
 * ProfileUser row is keyed by the line). Written from its caller
 * (com.accenture.valrobex.fragments.TermsOfUseFragment.loadProfile).
 */
public final class ProfileMapper {

    private ProfileMapper() {
    }

    /** The product's line (0 when it has none), holder's name and technical id. */
    public static Profile toProfile(CustomerDomain customer) {
        ProfileUser user = new ProfileUser();
        user.setMsisdn(customer.getMsisdn() != null ? customer.getMsisdn() : 0L);
        user.setName(customer.getName());
        user.setTechinicalId(customer.getTechnicalId());
        return new Profile(user);
    }
}

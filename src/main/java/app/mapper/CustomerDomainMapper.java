/*
 * Builds profile domain objects from the state held by ProfileManager, so the results reflect
 * whatever profile is loaded at call time. createCustomerFamily builds the full record: it copies
 * the profile getters into a CustomerFamilyDomain and embeds the objects built by
 * createBillingData, createPlanSubSegment and createFamilyProfile. Each method returns a new
 * object on every call and never returns null.
 */
package app.mapper;

import com.valrobex.core.manager.ProfileManager;
import com.lanlevio.module.data.source.remote.api.authentication.profile.domain.CustomerBillingDataDomain;
import com.lanlevio.module.data.source.remote.api.authentication.profile.domain.CustomerFamilyDomain;
import com.lanlevio.module.data.source.remote.api.authentication.profile.domain.CustomerFamilyProfileDomain;
import com.valrobex.model.profile.domain.PlanSubSegmentDomain;
import com.lanlevio.module.data.source.remote.api.authentication.profile.enumerator.CustomerSegmentEnum;

public class CustomerDomainMapper {

    /**
     * Copies six billing values without checking them for null. Each setter receives the value of
     * the ProfileManager getter written beside it, unchanged.
     */
    public static CustomerBillingDataDomain createBillingData() {
        CustomerBillingDataDomain customerBilling = new CustomerBillingDataDomain();

        ProfileManager profileManager = ProfileManager.INSTANCE;

        customerBilling.setId(profileManager.getBillingCycle());
        customerBilling.setDateShift(profileManager.getBillingPaymentId());
        customerBilling.setCutOffDay(profileManager.getBillingDocument());
        customerBilling.setDetailLevelId(profileManager.getBillingPhone());
        customerBilling.setPaymentTypeId(profileManager.getBillingEmail());
        customerBilling.setPaymentInfo(profileManager.getPaymentInfo());

        return customerBilling;
    }

    public static CustomerFamilyProfileDomain createFamilyProfile() {
        CustomerFamilyProfileDomain customerFamilyProfile = new CustomerFamilyProfileDomain();
        ProfileManager profileManager = ProfileManager.INSTANCE;

        // With no customer profile loaded, the result is an empty CustomerFamilyProfileDomain
        // rather than null. getCustomerProfile is read again for each of the five fields.
        if (profileManager.getCustomerProfile() != null) {
            customerFamilyProfile.setId(profileManager.getCustomerProfile().getId());
            customerFamilyProfile.setOfferCode(profileManager.getCustomerProfile().getOfferCode());
            customerFamilyProfile.setPlanCode(profileManager.getCustomerProfile().getPlanCode());
            customerFamilyProfile.setScreenName(profileManager.getCustomerProfile().getScreenName());
            customerFamilyProfile.setSegmentId(profileManager.getCustomerProfile().getSegmentId());
        }

        return customerFamilyProfile;
    }

    public static PlanSubSegmentDomain createPlanSubSegment() {
        PlanSubSegmentDomain planSubSegment = new PlanSubSegmentDomain();
        ProfileManager profileManager = ProfileManager.INSTANCE;

        // Follows the same pattern: a missing sub-segment yields an empty PlanSubSegmentDomain
        // with id and description unset.
        if (profileManager.getSubSegment() != null) {
            planSubSegment.setId(profileManager.getSubSegment().getId());
            planSubSegment.setDescription(profileManager.getSubSegment().getDescription());
        }

        return planSubSegment;
    }

    public static CustomerFamilyDomain createCustomerFamily() {
        CustomerFamilyDomain customerFamilyDomain = new CustomerFamilyDomain();
        ProfileManager profileManager = ProfileManager.INSTANCE;

        // Some getters are called statically on ProfileManager and others on INSTANCE. The
        // customer number goes through String.valueOf so the id is stored as text.
        customerFamilyDomain.setId(String.valueOf(ProfileManager.getCustomerNumber()));
        customerFamilyDomain.setName(ProfileManager.getCustomerKey());
        customerFamilyDomain.setSubSegment(profileManager.getAccountStatus());
        customerFamilyDomain.setPlanId(ProfileManager.getSubscriptionId());
        customerFamilyDomain.setTechnicalId(profileManager.getCustomerSource());
        customerFamilyDomain.setPlanName(profileManager.getDisplayName());
        // The segment name is converted to a CustomerSegmentEnum through the enum's companion
        // lookup getFromValue. What an unknown name yields depends on that lookup.
        customerFamilyDomain.setCustomerSegment(CustomerSegmentEnum.Companion.getFromValue(ProfileManager.getSegmentName()));
        customerFamilyDomain.setPlanTypeDescription(profileManager.getPlanCode());
        customerFamilyDomain.setPlanSubType(ProfileManager.getProfileSubType());
        customerFamilyDomain.setPlanSubTypeDescription(profileManager.getCustomerAlias());
        customerFamilyDomain.setLicense(profileManager.getCustomerTypeOrNull());
        customerFamilyDomain.setActivationDate(profileManager.getCustomerIdLong());
        // The nested billing data and sub-segment are built fresh here, so this record shares no
        // nested object with any earlier call.
        customerFamilyDomain.setBillingData(createBillingData());
        customerFamilyDomain.setPlanSubSegment(createPlanSubSegment());
        customerFamilyDomain.setMsisdn(ProfileManager.getLoggedMsisdn());
        customerFamilyDomain.setDocumentNumber(ProfileManager.getProfileId());
        customerFamilyDomain.setDocumentType(profileManager.getDocumentType());
        customerFamilyDomain.setPaymentResponsible(profileManager.getProductCode());
        customerFamilyDomain.setCsLevel(profileManager.getCustomerSubType());
        customerFamilyDomain.setStatusId(profileManager.getCustomerGroup());
        customerFamilyDomain.setStatusType(profileManager.getCustomerSubGroup());
        customerFamilyDomain.setStatusDescription(profileManager.getStatusDescription());
        customerFamilyDomain.setLicenseDescription(ProfileManager.getCustomerCategory());
        // The profile data is filled from the customer profile, or left empty when none is loaded.
        customerFamilyDomain.setProfileData(createFamilyProfile());

        return customerFamilyDomain;
    }
}

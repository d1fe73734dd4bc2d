/*
 * Builds the request body for posting a plan change order from a ChangePlanDomain gathered during
 * the migration flow. The customer's postal address and email come from the account address's
 * contact medium list, and the postal address is read a second time into the billing profile.
 * Plan, contract, loyalties, billing profile and the optional direct debit are filled from plain
 * getters. Several customer and identity document fields are fixed literals rather than input. The
 * result is wrapped in a SendOrderDomain that ChangePlanApi.postOrder sends as its JSON body.
 */
package app.changeplan.mapper;

import android.text.TextUtils;

import com.valrobex.model.accountdata.domain.AccountAddressContactMediumDomain;
import com.valrobex.model.changeplan.domain.ChangePlanDomain;
import com.valrobex.model.changeplan.domain.orderpost.AddressBillingProfileDomain;
import com.valrobex.model.changeplan.domain.orderpost.AddressOrderDomain;
import com.valrobex.model.changeplan.domain.orderpost.DirectDebitDomain;
import com.valrobex.model.changeplan.domain.orderpost.IdentityDocumentDomain;
import com.valrobex.model.changeplan.domain.orderpost.OrderBillingProfileDomain;
import com.valrobex.model.changeplan.domain.orderpost.OrderContractDomain;
import com.valrobex.model.changeplan.domain.orderpost.OrderLoyaltiesDomain;
import com.valrobex.model.changeplan.domain.orderpost.OrderPlanDomain;
import com.valrobex.model.changeplan.domain.orderpost.OrderPostDomain;
import com.valrobex.model.changeplan.domain.orderpost.SendOrderCustomerDomain;
import com.valrobex.model.changeplan.domain.orderpost.SendOrderDomain;

import app.util.CollectionUtils2;

import java.util.ArrayList;
import java.util.List;

public class SendOrderMapper {

    /**
     * A null argument still yields a SendOrderDomain, but one whose OrderPostDomain is never set.
     */
    public static SendOrderDomain toSendOrder(ChangePlanDomain changePlanDomain) {

        SendOrderDomain sendOrderDomain = new SendOrderDomain();

        if (changePlanDomain != null) {

            OrderPostDomain orderPostDomain = new OrderPostDomain();

            SendOrderCustomerDomain sendOrderCustomerDomain = new SendOrderCustomerDomain();
            AddressOrderDomain addressOrderDomain = new AddressOrderDomain();

            // The contact medium list is scanned in order, so if several entries share a type, the
            // last matching entry's values win.
            if (changePlanDomain.getAccountAddress() != null && !CollectionUtils2.isEmpty(changePlanDomain.getAccountAddress().getContactMediumList())) {
                for (AccountAddressContactMediumDomain accountAddressContactMediumDomain : changePlanDomain.getAccountAddress().getContactMediumList()) {

                    // Type matching ignores case, so "POSTALADDRESS" and "postaladdress" both fill
                    // the address; an entry with a null type throws a NullPointerException.
                    if (accountAddressContactMediumDomain.getType().equalsIgnoreCase("PostalAddress")) {
                        addressOrderDomain.setCityName(accountAddressContactMediumDomain.getCharacteristic().getCity());
                        addressOrderDomain.setCountry(accountAddressContactMediumDomain.getCharacteristic().getCountry());
                        addressOrderDomain.setNeighborhood(accountAddressContactMediumDomain.getCharacteristic().getNeighborhood());
                        addressOrderDomain.setNumber(accountAddressContactMediumDomain.getCharacteristic().getStreetNumber());
                        addressOrderDomain.setPostalCode(accountAddressContactMediumDomain.getCharacteristic().getPostCode());
                        addressOrderDomain.setStateCode(accountAddressContactMediumDomain.getCharacteristic().getStateOrProvince());
                        addressOrderDomain.setStreetType(accountAddressContactMediumDomain.getCharacteristic().getType());
                        addressOrderDomain.setStreetName(accountAddressContactMediumDomain.getCharacteristic().getStreet());
                        addressOrderDomain.setComplement(accountAddressContactMediumDomain.getCharacteristic().getStreetComplement());
                    } else if (accountAddressContactMediumDomain.getType().equalsIgnoreCase("Email")) {
                        sendOrderCustomerDomain.setEmail(accountAddressContactMediumDomain.getCharacteristic().getEmailAddress());
                    }
                }
            }

            // Birth date, contact number and name come from the change plan itself, while country,
            // customer type and gender are fixed strings for every order.
            sendOrderCustomerDomain.setBirthDate(changePlanDomain.getBirthDate());
            sendOrderCustomerDomain.setCountry("Brasil");
            sendOrderCustomerDomain.setCustomerType("PF");
            sendOrderCustomerDomain.setGender("M");
            sendOrderCustomerDomain.setContactNumber(changePlanDomain.getMsisdn());
            // Unlike the loop above, these reads of the account address have no null guard.
            sendOrderCustomerDomain.setMotherName(changePlanDomain.getAccountAddress().getMotherName());
            sendOrderCustomerDomain.setName(changePlanDomain.getUserName());
            sendOrderCustomerDomain.setSocialSecNo(changePlanDomain.getAccountAddress().getCpf());

            // Every identity document field is a fixed literal and none is taken from the change
            // plan.
            IdentityDocumentDomain identityDocumentDomain = new IdentityDocumentDomain();
            identityDocumentDomain.setType("Carteira de Identidade");
            identityDocumentDomain.setNumber("123456789");
            identityDocumentDomain.setIssueDate("02/03/2008");
            identityDocumentDomain.setIssuerAgency("SSP");
            identityDocumentDomain.setIssuerStateCode("RJ");

            sendOrderCustomerDomain.setIdentityDocumentDomain(identityDocumentDomain);
            sendOrderCustomerDomain.setAddressOrderDomain(addressOrderDomain);

            // The contract carries the same msisdn that is used as the customer's contact number.
            OrderContractDomain orderContractDomain = new OrderContractDomain();
            orderContractDomain.setMsisdn(changePlanDomain.getMsisdn());

            // With no loyalty ids the order's loyalty list is never set, so it keeps whatever
            // default OrderPostDomain gives it.
            if (!CollectionUtils2.isEmpty(changePlanDomain.getLoyaltiesIds())) {
                List<OrderLoyaltiesDomain> orderLoyaltiesDomainList = new ArrayList<>();
                for (String id : changePlanDomain.getLoyaltiesIds()) {
                    OrderLoyaltiesDomain orderLoyaltiesDomain = new OrderLoyaltiesDomain();
                    orderLoyaltiesDomain.setId(id);
                    orderLoyaltiesDomainList.add(orderLoyaltiesDomain);

                    // The same list object is set on every pass, so once the loop ends the order
                    // holds one entry per id, for example three entries for ids ["a","b","c"].
                    orderPostDomain.setOrderLoyalties(orderLoyaltiesDomainList);
                }
            }

            OrderPlanDomain orderPlanDomain = new OrderPlanDomain();
            orderPlanDomain.setSegment(changePlanDomain.getPlanSegment());
            orderPlanDomain.setId(changePlanDomain.getPlanId());

            OrderBillingProfileDomain orderBillingProfileDomain = new OrderBillingProfileDomain();
            orderBillingProfileDomain.setBillType(changePlanDomain.getAccountType());
            orderBillingProfileDomain.setPaymentMethod(changePlanDomain.getPaymentMethodServiceName());
            orderBillingProfileDomain.setDueDate(changePlanDomain.getDueDate());
            // This reads the email found by the first contact medium loop, so that loop must run
            // before this line or the billing email stays unset.
            orderBillingProfileDomain.setEmail(sendOrderCustomerDomain.getEmail());

            AddressBillingProfileDomain addressBillingProfileDomain = new AddressBillingProfileDomain();
            // This country is only a fallback; a PostalAddress entry found below overwrites it
            // with the contact medium's country.
            addressBillingProfileDomain.setCountry(changePlanDomain.getAccountAddress().getCountry());

            // This repeats the first scan so the billing profile gets its own
            // AddressBillingProfileDomain with the same postal address values as the customer.
            if (changePlanDomain.getAccountAddress() != null && !CollectionUtils2.isEmpty(changePlanDomain.getAccountAddress().getContactMediumList())) {
                for (AccountAddressContactMediumDomain accountAddressContactMediumDomain : changePlanDomain.getAccountAddress().getContactMediumList()) {

                    if (accountAddressContactMediumDomain.getType().equalsIgnoreCase("PostalAddress")) {
                        addressBillingProfileDomain.setCityName(accountAddressContactMediumDomain.getCharacteristic().getCity());
                        addressBillingProfileDomain.setCountry(accountAddressContactMediumDomain.getCharacteristic().getCountry());
                        addressBillingProfileDomain.setNeighborhood(accountAddressContactMediumDomain.getCharacteristic().getNeighborhood());
                        addressBillingProfileDomain.setNumber(accountAddressContactMediumDomain.getCharacteristic().getStreetNumber());
                        addressBillingProfileDomain.setPostalCode(accountAddressContactMediumDomain.getCharacteristic().getPostCode());
                        addressBillingProfileDomain.setStateCode(accountAddressContactMediumDomain.getCharacteristic().getStateOrProvince());
                        addressBillingProfileDomain.setStreetType(accountAddressContactMediumDomain.getCharacteristic().getType());
                        addressBillingProfileDomain.setStreetName(accountAddressContactMediumDomain.getCharacteristic().getStreet());
                        addressBillingProfileDomain.setComplement(accountAddressContactMediumDomain.getCharacteristic().getStreetComplement());
                    }
                }
            }

            orderBillingProfileDomain.setAddressBillingProfile(addressBillingProfileDomain);

            // TextUtils.isEmpty is true for both null and "", so direct debit is attached only
            // when an account number is present; agency and bank codes are then copied without
            // checks.
            if (!TextUtils.isEmpty(changePlanDomain.getAccountNumber())) {
                DirectDebitDomain directDebitDomain = new DirectDebitDomain();
                directDebitDomain.setAccountNumber(changePlanDomain.getAccountNumber());
                directDebitDomain.setAgencyCode(changePlanDomain.getAgencyCode());
                directDebitDomain.setBankCode(changePlanDomain.getBankCode());

                orderBillingProfileDomain.setDirectDebit(directDebitDomain);
            }


            // The eligibility token from the earlier eligibility check is passed on with the
            // order, and the acceptance type and simulation flag are fixed.
            orderPostDomain.setEligibilityToken(changePlanDomain.getEligibilityToken());
            orderPostDomain.setAcceptanceType("OPTIN");
            orderPostDomain.setSimulation(false);
            orderPostDomain.setCustomer(sendOrderCustomerDomain);
            orderPostDomain.setOrderContract(orderContractDomain);
            orderPostDomain.setPlanOrderDomain(orderPlanDomain);
            orderPostDomain.setOrderBillingProfile(orderBillingProfileDomain);

            sendOrderDomain.setOrderPostDomain(orderPostDomain);
        }


        // Always returns a non-null SendOrderDomain, even when the input is null.
        return sendOrderDomain;
    }
}

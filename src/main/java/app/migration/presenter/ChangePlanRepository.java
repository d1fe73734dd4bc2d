/*
 * Presenter-side facade for the plan change flow, extending CustomerDataProvider, whose context
 * field and getDocumentNumber are used throughout. Network calls go through the api-side
 * ChangePlanRepository held in a public field, and each raw response is converted by a mapper
 * inside an RxJava map, so callers receive domain objects. Account address data comes from
 * EnvironmentConfig's token store rather than the network. Domain lists are filtered and sorted in
 * place for the bank and due date pickers. The remaining methods send analytics events through
 * three trackers using the stored context.
 */
package app.migration.presenter;

import android.content.Context;

import br.com.timbrasil.valrobex.R;

import com.accenture.meutim.model.domain.analyticsdomain.OrderDomain;
import com.valrobex.data.entity.changeplan.enumerator.FirebaseAnalyticsEnum;
import com.valrobex.model.accountdata.domain.AccountAddressDomain;
import com.valrobex.model.changeplan.domain.ChangePlanDomain;
import com.valrobex.model.changeplan.domain.domains.DomainsItemDomain;
import com.valrobex.model.changeplan.domain.domains.DomainsResponseDomain;
import com.valrobex.model.changeplan.domain.eligibility.EligibilityDomain;
import com.valrobex.model.changeplan.domain.eligibilitypost.EligibilityPostDomain;
import com.valrobex.model.changeplan.domain.order.OrderResponseDomain;
import com.valrobex.model.changeplan.domain.postalcode.PostalCodeDomain;

import app.account.address.mapper.AccountAddressMapper;
import app.balancehistory.AnalyticsTracker;
import app.changeplan.mapper.DomainsMapper;
import app.changeplan.mapper.EligibilityAddressMapper;
import app.changeplan.mapper.EligibilityDomainMapper;
import app.changeplan.mapper.OrderResponseMapper;
import app.changeplan.mapper.PostalCodeMapper;
import app.changeplan.mapper.SendOrderMapper;
import app.valrobex.network.EnvironmentConfig;
import app.ui.base3.CustomerDataProvider;
import app.util.AppUtils2;
import app.util.CollectionUtils2;

import analytics.tracking.GoogleAnalyticsTracker;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChangePlanRepository extends CustomerDataProvider {

    /**
     * Fully qualified because the api-side class has the same simple name as this one.
     */
    public app.migration.api.ChangePlanRepository changePlanRepository;

    public ChangePlanRepository(Context context) {
        // The context is stored in the field inherited from CustomerDataProvider; every tracker
        // and string lookup below reads it.
        this.context = context;
        this.changePlanRepository = new app.migration.api.ChangePlanRepository(context);
    }

    /*
     * Get address data by postal code
     *
     */
    public Observable<AccountAddressDomain> getAddressByPostalCode(AccountAddressDomain accountAddressDomain, String postalCode) {
        return changePlanRepository.fetchPostalCode(postalCode)
                .map(postalCodeResponse -> {
                    // PostalCodeMapper returns null for an address that fails validation, and that
                    // null is passed straight to applyPostalCode.
                    PostalCodeDomain postalCodeDomain = PostalCodeMapper.toPostalCodeDomain(postalCodeResponse);
                    AccountAddressDomain updatedAccountAddressDomain = EligibilityAddressMapper.applyPostalCode(accountAddressDomain, postalCodeDomain);
                    if (updatedAccountAddressDomain != null) {
                        return updatedAccountAddressDomain;
                    } else {
                        return null;
                    }
                });
    }

    /*
     * Verify if the string is numeric
     *
     */
    public final boolean isNumeric(String str) {
        // Null and "" count as non-numeric, so domain items with such labels are dropped by
        // filterDueDateDomains.
        if (str == null || str.length() == 0) {
            return false;
        }

        for (int i = 0; i < str.length(); i++) {
            // Character.isDigit accepts any Unicode digit, so "15" passes, while "1a" or "-1" fail
            // at the first non-digit character.
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }

        return true;
    }

    /*
     * Filter bank domains sorted by label
     *
     */
    public List<DomainsItemDomain> filterBankDomains(DomainsResponseDomain domainsResponseDomain) {
        List<DomainsItemDomain> list = new ArrayList<>();

        if (domainsResponseDomain != null && !CollectionUtils2.isEmpty(domainsResponseDomain.getDomains())) {
            for (DomainsItemDomain domainsItemDomain : domainsResponseDomain.getDomains()) {
                // Keeps only bank entries, matching the type case-insensitively; all other domain
                // types are skipped.
                if ("TCOM_LOV_BANCOS".equalsIgnoreCase(domainsItemDomain.getType())) {
                    list.add(domainsItemDomain);
                }
            }

            // String.compareTo orders labels case-sensitively by character code, so uppercase
            // letters sort before lowercase ones; a null label throws here.
            Collections.sort(list, (o1, o2) -> o1.getLabel().compareTo(o2.getLabel()));
        } else {
            // Replaces the list with a new empty one, so callers get an empty list and never null.
            list = new ArrayList<>();
        }

        return list;
    }

    /*
     * Filter due date domains to bring only numeric values
     *
     */
    public List<DomainsItemDomain> filterDueDateDomains(DomainsResponseDomain domainsResponseDomain) {
        List<DomainsItemDomain> list = new ArrayList<>();

        if (domainsResponseDomain != null && !CollectionUtils2.isEmpty(domainsResponseDomain.getDomains())) {
            for (DomainsItemDomain domainsItemDomain : domainsResponseDomain.getDomains()) {
                if ("TCOM_LOV_DATAVENCIMENTO".equalsIgnoreCase(domainsItemDomain.getType())) {
                    // Due date entries are kept only when the whole label is made of digits.
                    if (isNumeric(domainsItemDomain.getLabel())) {
                        list.add(domainsItemDomain);
                    }
                }
            }

            // Labels are compared as strings, not as numbers, so "10" sorts before "5": the first
            // characters '1' and '5' are compared first.
            Collections.sort(list, (o1, o2) -> o1.getLabel().compareTo(o2.getLabel()));
        } else {
            list = new ArrayList<>();
        }

        return list;
    }

    /*
     * Fetch data from Domain resource
     *
     */
    public Observable<DomainsResponseDomain> getDomains() {
        // Each DomainsResponse is mapped into a DomainsResponseDomain, which the two filter
        // methods above then take.
        return changePlanRepository.fetchDomains().map(DomainsMapper::toDomainsResponse);
    }

    /*
     * Send the event of the given type with a custom label
     */
    public void trackEvent(String event, String label) {
        // Looks up the enum entry for the event type; its category and action are used, and the
        // label comes from the caller.
        FirebaseAnalyticsEnum firebaseAnalyticsEnum = FirebaseAnalyticsEnum.getTagByType(event);
        analytics.tracking.AnalyticsTracker.getInstance(context).trackCategory(firebaseAnalyticsEnum.category, firebaseAnalyticsEnum.action, label);
    }

    /*
     * Fetch eligibility for the given address
     *
     */
    public Observable<EligibilityDomain> checkEligibility(AccountAddressDomain accountAddressDomain) {
        // The eligibility body combines the given address with the document number provided by
        // CustomerDataProvider.
        EligibilityPostDomain eligibilityPostDomain = EligibilityAddressMapper.buildEligibilityPost(accountAddressDomain, getDocumentNumber());
        return changePlanRepository.fetchEligibility(eligibilityPostDomain)
                .map(EligibilityDomainMapper::toEligibilityDomain);
    }

    /*
     * Fetch account address data
     *
     */
    public Observable<AccountAddressDomain> getAccountAddress() {
        // Reads the stored account address for the current document number from the token store
        // and maps it into an AccountAddressDomain.
        return EnvironmentConfig.getTokenStore(context).loadAccountAddress(getDocumentNumber())
                .map(AccountAddressMapper::toAddressDomain);
    }

    /*
     * Send eligibility analytics
     */
    public void sendEligibilityAnalytics(String eventCategory, String eventLabel, String cpf, Boolean isWebViewMigration, String eventError, String eventErrorDetail) {
        // The flag selects the label: true gives the not-eligible string and false gives the
        // eligible string; a null Boolean throws a NullPointerException when it is unboxed.
        String isUserEligible = isWebViewMigration ? context.getString(R.string.not_eligible_customer) : context.getString(R.string.eligible_customer);

        // The eligibility step sends an empty protocol and no order, because no order exists yet
        // at this point.
        AnalyticsTracker.getInstance(context).trackOrderEvent(eventCategory, "2", eventLabel, isUserEligible,
                cpf, eventError, eventErrorDetail, "", AppUtils2.getDeviceType(),
                null);
    }

    /*
     * Send the final migration analytics
     */
    public void sendFinalMigrationAnalytics(String eventCategory, String eventLabel, String cpf, String protocol, OrderDomain orderDomain, String eventError, String eventErrorDetail) {
        // Unlike the eligibility event, this one carries the order protocol and OrderDomain.
        AnalyticsTracker.getInstance(context).trackOrderEvent(eventCategory, "2", eventLabel, context.getString(R.string.final_migration_step),
                cpf, eventError, eventErrorDetail, protocol,
                AppUtils2.getDeviceType(),
                orderDomain);
    }

    /*
     * Post the change plan order
     *
     */
    public Observable<OrderResponseDomain> sendOrder(ChangePlanDomain changePlanDomain){
        // The ChangePlanDomain is mapped into a request body first, then the response is reduced
        // to an OrderResponseDomain that holds the protocol.
        return changePlanRepository.postOrder(SendOrderMapper.toSendOrder(changePlanDomain)).map(OrderResponseMapper::toOrderResponseDomain);
    }

    /*
     * Send the event of the given type
     */
    public void trackEventByType(String event) {
        FirebaseAnalyticsEnum firebaseAnalyticsEnum = FirebaseAnalyticsEnum.getTagByType(event);
        // All four values, including the label and key, come from the enum entry for this event
        // type.
        analytics.tracking.AnalyticsTracker.getInstance(context).trackKeyedEvent(firebaseAnalyticsEnum.category, firebaseAnalyticsEnum.action, firebaseAnalyticsEnum.label, firebaseAnalyticsEnum.eventKey);
    }

    /*
     * Send an event on Google Analytics
     *
     */
    public void sendEvent(String category, String action, String label) {
        GoogleAnalyticsTracker googleAnalyticsTracker = GoogleAnalyticsTracker.getInstance(context);
        // The tracker is null-checked before use, so nothing is sent when no instance is returned.
        if (googleAnalyticsTracker != null) {
            googleAnalyticsTracker.trackEventWithLabel(category, action, label);
        }
    }

    /*
     * Send the eligibility error event on Google Analytics
     *
     */
    public void trackEligibilityError(String eligibilityError) {
        // The label is the fixed text, then the not-eligible string resource, then the error text
        // supplied by the caller.
        String label = "{SEGMENT}-Confirmar-Seus dados-Falha ao Atualizar as Informa\u00e7\u00f5es"
                + context.getString(R.string.not_eligible_ga)
                + eligibilityError;
        GoogleAnalyticsTracker.getInstance(context).trackEventWithLabel("AppExampleApp-{SEGMENT}-Migracao-Plano", "{SEGMENT}-Seus dados", label);
    }

    /*
     * Send the eligibility success event on Google Analytics
     *
     */
    public void trackEligibilitySuccess() {

        // Built the same way as the error label, but with the eligible string resource and no
        // error text.
        GoogleAnalyticsTracker googleAnalyticsTracker = GoogleAnalyticsTracker.getInstance(context);
        String label = "{SEGMENT}-Confirmar-Seus dados-Sucesso"
                + context.getString(R.string.eligible_ga);
        if (googleAnalyticsTracker != null) {
            googleAnalyticsTracker.trackEventWithLabel("AppExampleApp-{SEGMENT}-Migracao-Plano",
                    "{SEGMENT}-Seus dados", label);
        }
    }
}

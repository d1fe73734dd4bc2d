/*
 * Maps the eligibility response entity into its domain tree. Each product holds a plan with price
 * and benefits, optional service groups with their services, and optional loyalties. The response
 * also carries an order token, message, internal code and status. Each list mapper builds a new
 * list in input order. Products and loyalties are filtered by their isValidDomain checks, while
 * services, groups and benefits are copied unfiltered. Product image URLs come from the
 * "change-plan-ddd" module in the app configuration.
 */
package app.changeplan.mapper;

import android.text.TextUtils;

import com.accenture.valrobex.application.ValroBexApplication;
import com.accenture.valrobex.model.appSetup.Module;
import com.valrobex.data.entity.changeplan.eligibility.BenefitsItem;
import com.valrobex.data.entity.changeplan.eligibility.EligibilityResponse;
import com.valrobex.data.entity.changeplan.eligibility.GroupsItem;
import com.valrobex.data.entity.changeplan.eligibility.LoyaltiesItem;
import com.valrobex.data.entity.changeplan.eligibility.ProductsItem;
import com.valrobex.data.entity.changeplan.eligibility.ServiceGroups;
import com.valrobex.data.entity.changeplan.eligibility.ServicesItem;
import com.valrobex.model.changeplan.domain.eligibility.BenefitsDomainItem;
import com.valrobex.model.changeplan.domain.eligibility.EligibilityDomain;
import com.valrobex.model.changeplan.domain.eligibility.GroupsDomainItem;
import com.valrobex.model.changeplan.domain.eligibility.LoyaltiesDomainItem;
import com.valrobex.model.changeplan.domain.eligibility.OrderDomain;
import com.valrobex.model.changeplan.domain.eligibility.PlanDomain;
import com.valrobex.model.changeplan.domain.eligibility.PriceDomain;
import com.valrobex.model.changeplan.domain.eligibility.ProductsDomainItem;
import com.valrobex.model.changeplan.domain.eligibility.ServiceGroupsDomain;
import com.valrobex.model.changeplan.domain.eligibility.ServicesDomainItem;

import app.balancehistory.ConfigManager;

import java.util.ArrayList;
import java.util.List;

public class EligibilityDomainMapper {

    /**
     * A null response gives an EligibilityDomain with nothing set, not even the order domain. A
     * non-null one always gets an order domain, with the token only when the entity has an order.
     */
    public static EligibilityDomain toEligibilityDomain(EligibilityResponse eligibilityResponse) {
        EligibilityDomain eligibilityDomain = new EligibilityDomain();
        OrderDomain orderDomain = new OrderDomain();
        if (eligibilityResponse != null) {
            // Null or empty products map to an empty list, not null.
            eligibilityDomain.setProductsDomain(toProductsDomain(eligibilityResponse.getProducts()));
            if (eligibilityResponse.getOrder() != null) {
                orderDomain.setEligibilityToken(eligibilityResponse.getOrder().getEligibilityToken());
            }
            eligibilityDomain.setOrderDomain(orderDomain);
            eligibilityDomain.setMessage(eligibilityResponse.getMessage());
            eligibilityDomain.setInternalCode(eligibilityResponse.getInternalCode());
            eligibilityDomain.setStatus(eligibilityResponse.getStatus());
        }
        return eligibilityDomain;
    }

    /**
     * Each service must have a non-null price, since its amount is read without a check; the price
     * domain carries only that amount.
     */
    public static List<ServicesDomainItem> toServicesDomain(List<ServicesItem> servicesItemList) {
        List<ServicesDomainItem> servicesDomainList = new ArrayList<>();
        if (servicesItemList != null && !servicesItemList.isEmpty()) {
            for (ServicesItem servicesItem : servicesItemList) {
                ServicesDomainItem servicesDomainItem = new ServicesDomainItem();
                PriceDomain priceDomain = new PriceDomain();
                servicesDomainItem.setDescription(servicesItem.getDescription());
                servicesDomainItem.setId(servicesItem.getId());
                servicesDomainItem.setName(servicesItem.getName());
                priceDomain.setAmount(servicesItem.getPrice().getAmount());
                servicesDomainItem.setPriceDomain(priceDomain);
                servicesDomainList.add(servicesDomainItem);
            }
        }

        return servicesDomainList;
    }

    /**
     * Each group's services go through toServicesDomain, so a group with null services gets an
     * empty list.
     */
    public static List<GroupsDomainItem> toGroupsDomain(List<GroupsItem> groupsItemsList) {
        List<GroupsDomainItem> groupsDomainList = new ArrayList<>();
        if (groupsItemsList != null && !groupsItemsList.isEmpty()) {
            for (GroupsItem groupsItem : groupsItemsList) {
                GroupsDomainItem groupsDomainItem = new GroupsDomainItem();
                groupsDomainItem.setMaxCardinality(groupsItem.getMaxCardinality());
                groupsDomainItem.setMinCardinality(groupsItem.getMinCardinality());
                groupsDomainItem.setName(groupsItem.getName());
                groupsDomainItem.setServicesDomain(toServicesDomain(groupsItem.getServices()));
                groupsDomainList.add(groupsDomainItem);
            }
        }

        return groupsDomainList;
    }

    /**
     * Requires a non-null entity; toProductsDomain checks for null before calling.
     */
    public static ServiceGroupsDomain toServiceGroupsDomain(ServiceGroups serviceGroupsEntity) {
        ServiceGroupsDomain serviceGroupsDomain = new ServiceGroupsDomain();
        serviceGroupsDomain.setGroupsDomain(toGroupsDomain(serviceGroupsEntity.getGroups()));
        return serviceGroupsDomain;
    }

    public static List<LoyaltiesDomainItem> toLoyaltiesDomain(List<LoyaltiesItem> loyaltiesItemList) {
        List<LoyaltiesDomainItem> loyaltiesDomainList = new ArrayList<>();
        // This mapper checks only for emptiness, so a null list throws here; toProductsDomain
        // guards against that before calling.
        if (!loyaltiesItemList.isEmpty()) {
            for (LoyaltiesItem loyaltiesItem : loyaltiesItemList) {
                PriceDomain priceDomain = new PriceDomain();
                LoyaltiesDomainItem loyaltiesDomainItem = new LoyaltiesDomainItem();
                loyaltiesDomainItem.setAssociatedProduct(loyaltiesItem.getAssociatedProduct());
                loyaltiesDomainItem.setName(loyaltiesItem.getName());
                loyaltiesDomainItem.setId(loyaltiesItem.getId());
                loyaltiesDomainItem.setType(loyaltiesItem.getType());
                loyaltiesDomainItem.setOfferPriority(loyaltiesItem.getOfferPriority());
                loyaltiesDomainItem.setSpecialOffer(loyaltiesItem.getSpecialOffer());
                loyaltiesDomainItem.setDescription(loyaltiesItem.getDescription());
                // Every loyalty needs a non-null price, or reading its amount throws.
                priceDomain.setAmount(loyaltiesItem.getPrice().getAmount());
                loyaltiesDomainItem.setPriceDomain(priceDomain);
                if (loyaltiesDomainItem.getPriceDomain().isValidDomain()) {
                    loyaltiesDomainItem.setPriceDomain(loyaltiesDomainItem.getPriceDomain());
                }
                // Only loyalties passing their own validity check are kept, in input order.
                if (loyaltiesDomainItem.isValidDomain()) {
                    loyaltiesDomainList.add(loyaltiesDomainItem);
                }
            }
        }
        return loyaltiesDomainList;
    }

    /**
     * Each product needs a non-null plan and plan price, which are read without checks. Service
     * groups and loyalties are optional and stay unset when absent.
     */
    public static List<ProductsDomainItem> toProductsDomain(List<ProductsItem> productsItemList) {
        List<ProductsDomainItem> productsDomainList = new ArrayList<>();
        if (productsItemList != null && !productsItemList.isEmpty()) {
            for (ProductsItem productsItem : productsItemList) {
                ProductsDomainItem productsDomainItem = new ProductsDomainItem();
                PlanDomain planDomain = new PlanDomain();
                PriceDomain priceDomain = new PriceDomain();
                if (productsItem.getServiceGroups() != null) {
                    productsDomainItem.setServiceGroupsDomain(toServiceGroupsDomain(productsItem.getServiceGroups()));
                }
                if (productsItem.getLoyalties() != null) {
                    productsDomainItem.setLoyaltiesDomain(toLoyaltiesDomain(productsItem.getLoyalties()));
                }
                planDomain.setSegment(productsItem.getPlan().getSegment());
                planDomain.setId(productsItem.getPlan().getId());
                planDomain.setDescription(productsItem.getPlan().getDescription());
                planDomain.setName(productsItem.getPlan().getName());
                planDomain.setOfferPriority(productsItem.getPlan().getOfferPriority());
                planDomain.setSpecialOffer(productsItem.getPlan().getSpecialOffer());
                // Null or empty benefits become an empty list.
                planDomain.setBenefitsDomain(toBenefitsDomain(productsItem.getPlan().getBenefits()));
                priceDomain.setAmount(productsItem.getPlan().getPrice().getAmount());
                planDomain.setPriceDomain(priceDomain);
                productsDomainItem.setPlanDomain(planDomain);

                // A product is added only when both its plan and the product itself pass their
                // validity checks.
                if (productsDomainItem.getPlanDomain().isValidDomain()) {
                    if (productsDomainItem.getPlanDomain().getPriceDomain().isValidDomain()) {
                        productsDomainItem.getPlanDomain().setPriceDomain(priceDomain);
                    }
                    if (productsDomainItem.isValidDomain()) {
                        productsDomainList.add(productsDomainItem);
                    }
                }

                // Runs after the add decision on the same object, so products already added to the
                // list still receive their URLs.
                productsDomainItem.setUrls(buildProductUrls(productsDomainItem));
            }
        }
        return productsDomainList;
    }

    /**
     * For a plan id 123 and a "url-image" base B, this yields "B/123_1[resolution].jpg" and then
     * "B/123_2[resolution].jpg", keeping the "[resolution]" text literally. A missing or inactive
     * module, or an empty property, gives an empty list.
     */
    public static List<String> buildProductUrls(ProductsDomainItem productsDomainItem){
        List<String>  urls = new ArrayList<>();

        // The configuration is read again for every product; the application instance and the
        // config returned by getConfig2 must be non-null.
        Module module = ConfigManager.getInstance(ValroBexApplication.getInstance().getAppContext()).getConfig2().getModuleByName("change-plan-ddd");
        if (module !=null && module.isActive() && module.getPropertiesMap() != null &&
                !TextUtils.isEmpty(module.getPropertiesMap().get("url-image"))) {
            String url = module.getPropertiesMap().get("url-image");
            // A slash is always appended, so a base ending in "/" produces a double slash.
            url = url.concat("/");
            url += productsDomainItem.getPlanDomain().getId() + "_1[resolution].jpg";
            urls.add(url);
            // The base is read again because url was extended above and cannot be reused for the
            // second image.
            url = module.getPropertiesMap().get("url-image");
            url = url.concat("/");
            url += productsDomainItem.getPlanDomain().getId() + "_2[resolution].jpg";
            urls.add(url);
        } else {
            return new ArrayList<>();
        }
        return urls;
    }

    /**
     * Benefits are copied one to one, with no validity filter and in input order.
     */
    public static List<BenefitsDomainItem> toBenefitsDomain(List<BenefitsItem> benefitsItemList) {
        List<BenefitsDomainItem> benefitsDomainList = new ArrayList<>();
        if (benefitsItemList != null && !benefitsItemList.isEmpty()) {
            for (BenefitsItem benefitsItem : benefitsItemList) {
                BenefitsDomainItem benefitsDomainItem = new BenefitsDomainItem();
                benefitsDomainItem.setBenefitType(benefitsItem.getBenefitType());
                benefitsDomainItem.setDescription(benefitsItem.getDescription());
                benefitsDomainItem.setQuantity(benefitsItem.getQuantity());
                benefitsDomainList.add(benefitsDomainItem);
            }
        }
        return benefitsDomainList;
    }
}

/*
 * Resolves the hub module's nineteen layouts to their binding classes. getDataBinder turns a
 * layout resource id into a code from 1 to 19 through layoutCodes, checks that the root view's tag
 * equals that layout's expected tag string, and only then constructs the binding. getLayoutId maps
 * a tag string back to the resource id through HubTagLookup. The tables and the switch must agree,
 * so adding a layout takes an entry in layoutCodes, a case with the same code and tag string, and
 * the same tag in HubTagLookup. convertBrIdToString names variable ids by index.
 */
package com.valrobex.feature.hub;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.client.feature.hub.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Layout resource id -> internal code used by getDataBinder
  public static final SparseIntArray layoutCodes = new SparseIntArray(19);

  static {
    // There are 19 entries, matching the SparseIntArray capacity, and the codes run in
    // alphabetical order of layout name. They start at 1 because layoutCodes.get returns 0 for an
    // unknown id.
    layoutCodes.put(R.layout.activity_hired_service_detail, 1);
    layoutCodes.put(R.layout.activity_hired_service_detail_white, 2);
    layoutCodes.put(R.layout.fragment_choose_success, 3);
    layoutCodes.put(R.layout.fragment_exchange_confirmation, 4);
    layoutCodes.put(R.layout.fragment_exchange_success, 5);
    layoutCodes.put(R.layout.fragment_hub_offer_purchase_success, 6);
    layoutCodes.put(R.layout.fragment_hub_payment, 7);
    layoutCodes.put(R.layout.fragment_hub_service_vas_hero_detail, 8);
    layoutCodes.put(R.layout.hub_category_item, 9);
    layoutCodes.put(R.layout.hub_category_offer_item, 10);
    layoutCodes.put(R.layout.hub_offer_item, 11);
    layoutCodes.put(R.layout.hub_offer_item_filtered, 12);
    layoutCodes.put(R.layout.hub_vas_hero_item, 13);
    layoutCodes.put(R.layout.hub_vas_hero_to_choose_item, 14);
    layoutCodes.put(R.layout.item_benefits, 15);
    layoutCodes.put(R.layout.item_benefits_premium, 16);
    layoutCodes.put(R.layout.item_choose_vas_hero, 17);
    layoutCodes.put(R.layout.item_payment_option, 18);
    layoutCodes.put(R.layout.signature_item, 19);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Three mappers are added, so the capacity is 3. Unlike the chat and faq mappers, this list
    // also includes com.valrobex.purchase.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Every call creates new mapper instances, and this class keeps none of them.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valrobex.essential.core.DataBinderMapperImpl());
    result.add(new com.valrobex.purchase.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.hub_offer_item gives 11, and case 11 builds HubHomeItemLayoutBinding only
    // for the tag "layout/hub_offer_item_0".
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked only after the id is known to belong here. A null tag throws
      // RuntimeException; a wrong non-null tag throws IllegalArgumentException inside its case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_hired_service_detail_0".equals(tag)) {
            return new hub.binding.ActivityJalbeRioDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hired_service_detail is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_hired_service_detail_white_0".equals(tag)) {
            // The white variant has its own layout, code and tag, so it gets
            // JalbeRioDetailBindingImpl rather than the class from case 1.
            return new hub.binding.JalbeRioDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hired_service_detail_white is invalid. Received: " + tag);
        }
        // Codes 3, 5 and 6 build three separate classes with similar names:
        // OfferSuccessPurchaseBindingImpl, OfferSuccessPurchaseBinding2 and
        // OfferSuccessPurchaseBindingImpl2. Each stays tied to its own layout, so they must not be
        // swapped.
        case  3: {
          if ("layout/fragment_choose_success_0".equals(tag)) {
            return new hub.binding.OfferSuccessPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_success is invalid. Received: " + tag);
        }
        // Class names here often do not follow layout names. For example,
        // fragment_exchange_confirmation builds HubExchangeScreenBinding.
        case  4: {
          if ("layout/fragment_exchange_confirmation_0".equals(tag)) {
            return new hub.binding.HubExchangeScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exchange_confirmation is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_exchange_success_0".equals(tag)) {
            return new hub.binding.OfferSuccessPurchaseBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exchange_success is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_hub_offer_purchase_success_0".equals(tag)) {
            return new hub.binding.OfferSuccessPurchaseBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hub_offer_purchase_success is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_hub_payment_0".equals(tag)) {
            return new hub.binding.HubPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hub_payment is invalid. Received: " + tag);
        }
        // fragment_hub_service_vas_hero_detail builds AppSetupHolder, which the caller receives
        // typed as a ViewDataBinding.
        case  8: {
          if ("layout/fragment_hub_service_vas_hero_detail_0".equals(tag)) {
            return new hub.binding.AppSetupHolder(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hub_service_vas_hero_detail is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/hub_category_item_0".equals(tag)) {
            return new hub.binding.HubCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hub_category_item is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/hub_category_offer_item_0".equals(tag)) {
            return new hub.binding.HubCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hub_category_offer_item is invalid. Received: " + tag);
        }
        // The comparison uses exact equals, not a prefix match, so the tag
        // "layout/hub_offer_item_filtered_0" fails here and only case 12 accepts it.
        case  11: {
          if ("layout/hub_offer_item_0".equals(tag)) {
            return new hub.binding.HubHomeItemLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hub_offer_item is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/hub_offer_item_filtered_0".equals(tag)) {
            return new hub.binding.HubOfferItemFilteredBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hub_offer_item_filtered is invalid. Received: " + tag);
        }
        // The two vas hero layouts map to different classes: code 13 builds
        // HubVasHeroArrowItemBinding and code 14 builds HubVasHeroCheckItemBinding.
        case  13: {
          if ("layout/hub_vas_hero_item_0".equals(tag)) {
            return new hub.binding.HubVasHeroArrowItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hub_vas_hero_item is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/hub_vas_hero_to_choose_item_0".equals(tag)) {
            return new hub.binding.HubVasHeroCheckItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hub_vas_hero_to_choose_item is invalid. Received: " + tag);
        }
        // item_benefits builds BenefitFamilyItemBindingImpl2, while code 17 (item_choose_vas_hero)
        // builds BenefitFamilyItemBindingImpl. Exchanging the two would hand each layout the wrong
        // class.
        case  15: {
          if ("layout/item_benefits_0".equals(tag)) {
            return new hub.binding.BenefitFamilyItemBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_benefits is invalid. Received: " + tag);
        }
        // item_benefits_premium builds SubscribedProductItemBinding, not a class named after
        // benefits.
        case  16: {
          if ("layout/item_benefits_premium_0".equals(tag)) {
            return new hub.binding.SubscribedProductItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_benefits_premium is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/item_choose_vas_hero_0".equals(tag)) {
            return new hub.binding.BenefitFamilyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_vas_hero is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/item_payment_option_0".equals(tag)) {
            return new hub.binding.PaymentMethodItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_option is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/signature_item_0".equals(tag)) {
            return new hub.binding.HubSignatureItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signature_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layoutId that layoutCodes does not hold, which then returns 0.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before layoutCodes is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only views[0] is inspected. For a mapped layout with a tagged first view, the method still
    // falls through to return null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer tmpCode = null;
    // A null tag returns 0 before HubTagLookup is consulted.
    if (tag == null) {
      return 0;
    }
    tmpCode = HubTagLookup.tagToLayoutId.get(tag);
    // Example: "layout/signature_item_0" gives R.layout.signature_item, while
    // "layout/signature_item_1" has no entry and gives 0 instead of failing on unboxing.
    int codeToReturn = (tmpCode == null? 0: tmpCode);
    return codeToReturn;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The names of this module's BR ids (app.resources7.BindingVariables), in id order.
    String[] keys = {"_all", "IsShowSeeAllTextView", "Item", "category", "configParameter", "iconUrl",
        "imageUrl", "item", "offer", "offerProduct", "paymentType", "prefix", "subscribedProduct"};
    // There are 13 names, so the valid ids are 0 to 12 and 13 returns null. "Item" at index 2 and
    // "item" at index 7 are distinct entries that differ only in case.
    return localId >= 0 && localId < keys.length ? keys[localId] : null;
  }

  public static class HubTagLookup {

    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(19);

    static {
      // The 19 keys must repeat exactly the tag strings that the getDataBinder cases compare
      // against, one for each layout in layoutCodes.
      tagToLayoutId.put("layout/activity_hired_service_detail_0", Integer.valueOf(R.layout.activity_hired_service_detail));
      tagToLayoutId.put("layout/activity_hired_service_detail_white_0", Integer.valueOf(R.layout.activity_hired_service_detail_white));
      tagToLayoutId.put("layout/fragment_choose_success_0", Integer.valueOf(R.layout.fragment_choose_success));
      tagToLayoutId.put("layout/fragment_exchange_confirmation_0", Integer.valueOf(R.layout.fragment_exchange_confirmation));
      tagToLayoutId.put("layout/fragment_exchange_success_0", Integer.valueOf(R.layout.fragment_exchange_success));
      tagToLayoutId.put("layout/fragment_hub_offer_purchase_success_0", Integer.valueOf(R.layout.fragment_hub_offer_purchase_success));
      tagToLayoutId.put("layout/fragment_hub_payment_0", Integer.valueOf(R.layout.fragment_hub_payment));
      tagToLayoutId.put("layout/fragment_hub_service_vas_hero_detail_0", Integer.valueOf(R.layout.fragment_hub_service_vas_hero_detail));
      tagToLayoutId.put("layout/hub_category_item_0", Integer.valueOf(R.layout.hub_category_item));
      tagToLayoutId.put("layout/hub_category_offer_item_0", Integer.valueOf(R.layout.hub_category_offer_item));
      tagToLayoutId.put("layout/hub_offer_item_0", Integer.valueOf(R.layout.hub_offer_item));
      tagToLayoutId.put("layout/hub_offer_item_filtered_0", Integer.valueOf(R.layout.hub_offer_item_filtered));
      tagToLayoutId.put("layout/hub_vas_hero_item_0", Integer.valueOf(R.layout.hub_vas_hero_item));
      tagToLayoutId.put("layout/hub_vas_hero_to_choose_item_0", Integer.valueOf(R.layout.hub_vas_hero_to_choose_item));
      tagToLayoutId.put("layout/item_benefits_0", Integer.valueOf(R.layout.item_benefits));
      tagToLayoutId.put("layout/item_benefits_premium_0", Integer.valueOf(R.layout.item_benefits_premium));
      tagToLayoutId.put("layout/item_choose_vas_hero_0", Integer.valueOf(R.layout.item_choose_vas_hero));
      tagToLayoutId.put("layout/item_payment_option_0", Integer.valueOf(R.layout.item_payment_option));
      tagToLayoutId.put("layout/signature_item_0", Integer.valueOf(R.layout.signature_item));
    }
  }
}

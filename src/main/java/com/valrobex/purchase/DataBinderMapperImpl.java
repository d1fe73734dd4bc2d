/*
 * Maps two layouts of this module to their generated data-binding classes for the Android data
 * binding framework. A layout id is first translated through sLocalLayoutIds into a small local
 * constant. The root view's tag is then checked against the expected tag string before the binding
 * is built. getLayoutId runs the reverse lookup from tag to layout id, and collectDependencies
 * names two other mappers for layouts this one returns null for.
 */
package com.valrobex.purchase;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.constants.LayoutIds;
import app.barcode.binding.PackageItemBinding;
import app.barcode.binding.VelraRaBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

  public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, which
     * getDataBinder reads as a layout this module does not own.
     */
    private static final int LAYOUT_ADDITIONALPACKAGEITEM = 1;
  
    private static final int LAYOUT_ITEMSPECIALCREDITOPTION = 2;
  
    public static final SparseIntArray sLocalLayoutIds = new SparseIntArray(2);
  
    static {
      sLocalLayoutIds.put(LayoutIds.additional_package_item, LAYOUT_ADDITIONALPACKAGEITEM);
      sLocalLayoutIds.put(LayoutIds.item_special_credit_option, LAYOUT_ITEMSPECIALCREDITOPTION);
    }
  
    @Override
    public List<DataBinderMapper> collectDependencies() {
      // The capacity of 2 matches the two mappers added; the framework consults them for layouts
      // outside this module.
      ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.valrobex.essential.core.DataBinderMapperImpl());
      return result;
    }
  
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // For example, a layoutId of LayoutIds.item_special_credit_option maps to 2, and a tag of
      // "layout/item_special_credit_option_0" then yields a VelraRaBindingImpl. An unknown
      // layoutId maps to 0 and falls through to null.
      int localizedLayoutId = sLocalLayoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
        final Object tag = view.getTag();
        // A known layout whose root has no tag cannot be matched, so the method throws instead of
        // returning null.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        switch(localizedLayoutId) {
          case  LAYOUT_ADDITIONALPACKAGEITEM: {
            if("layout/additional_package_item_0".equals(tag)) {
              return new PackageItemBinding(component, view);
            }
            // Any tag other than the exact expected string is rejected, and the received tag goes
            // into the message.
            throw new IllegalArgumentException("The tag for additional_package_item is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSPECIALCREDITOPTION: {
            if("layout/item_special_credit_option_0".equals(tag)) {
              return new VelraRaBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_special_credit_option is invalid. Received: " + tag);
          }
        }
      }
      // Null signals that this mapper does not handle the layout.
      return null;
    }
  
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
        int layoutId) {
      // This overload returns null for every input. Its only other outcome is an exception when a
      // known layout's first view has no tag.
      if(views == null || views.length == 0) {
        return null;
      }
      int localizedLayoutId = sLocalLayoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
        final Object tag = views[0].getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
      return null;
    }
  
    /**
     * The reverse of getDataBinder's mapping; 0 means a null or unknown tag.
     */
    @Override
    public int getLayoutId(String tag) {
      if (tag == null) {
        return 0;
      }
      Integer tmpVal = DataBinderMapperImpl.LayoutTagLookup.layoutIdByTag.get(tag);
      return tmpVal == null ? 0 : tmpVal;
    }
  
    /**
     * Nested so that, under Java's class-initialization rules, the tag map is built only when
     * getLayoutId first touches it.
     */
    public static class LayoutTagLookup {
      public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(2);
  
      static {
        layoutIdByTag.put("layout/additional_package_item_0", LayoutIds.additional_package_item);
        layoutIdByTag.put("layout/item_special_credit_option_0", LayoutIds.item_special_credit_option);
      }
    }
  

    /**
     * The checks run in order, so an id of 0 yields "_all" before either constant is compared, and
     * any other unmatched id yields null.
     */
    @Override
    public String convertBrIdToString(int localId) {
      // This module's variables: item (Constants.item) and offering (Constants.LIMIT).
      if (localId == 0) return "_all";
      if (localId == app.constants.Constants.item) return "item";
      return localId == app.constants.Constants.LIMIT ? "offering" : null;
    }
  }

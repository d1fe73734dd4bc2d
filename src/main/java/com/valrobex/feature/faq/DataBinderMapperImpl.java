/*
 * Resolves the faq module's seven layouts, which are four screens and three list items, to their
 * binding classes. getDataBinder turns a layout resource id into a code from 1 to 7, requires the
 * view's tag to equal that layout's tag string, and then constructs the binding. getLayoutId
 * reverses the step from tag to resource id through FaqTagLookup. convertBrIdToString returns
 * variable names by index from a fixed array.
 */
package com.valrobex.feature.faq;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.client.feature.faq.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Layout resource id -> internal code used by getDataBinder
  public static final SparseIntArray layoutCodes = new SparseIntArray(7);

  static {
    // The codes follow the alphabetical order of the layout names and are all positive, because 0
    // is what layoutCodes.get returns for an id it does not hold.
    layoutCodes.put(R.layout.activity_faq_answer, 1);
    layoutCodes.put(R.layout.activity_faq_detail, 2);
    layoutCodes.put(R.layout.activity_faq_home, 3);
    layoutCodes.put(R.layout.activity_faq_search, 4);
    layoutCodes.put(R.layout.item_faq_detail, 5);
    layoutCodes.put(R.layout.item_faq_home, 6);
    layoutCodes.put(R.layout.item_faq_search, 7);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below, and each call returns fresh
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valrobex.essential.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_faq_search gives 4, and case 4 builds FaqSearchBindingImpl only
    // when the tag is exactly "layout/activity_faq_search_0".
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is read only for ids this module owns, so views from other modules' layouts never
      // reach this check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_faq_answer_0".equals(tag)) {
            return new app.faq.binding.FaqAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_faq_answer is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_faq_detail_0".equals(tag)) {
            return new app.faq.binding.FaqDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_faq_detail is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_faq_home_0".equals(tag)) {
            return new app.faq.binding.FaqHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_faq_home is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_faq_search_0".equals(tag)) {
            return new app.faq.binding.FaqSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_faq_search is invalid. Received: " + tag);
        }
        // The item layouts build classes whose names differ from the layout names: item_faq_detail
        // builds FaqDoubtItemBindingImpl and item_faq_home builds FaqTopicItemBindingImpl. Go by
        // the case, not the name.
        case  5: {
          if ("layout/item_faq_detail_0".equals(tag)) {
            return new app.faq.binding.FaqDoubtItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_faq_detail is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/item_faq_home_0".equals(tag)) {
            return new app.faq.binding.FaqTopicItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_faq_home is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/item_faq_search_0".equals(tag)) {
            return new app.faq.binding.FaqSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_faq_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is not in layoutCodes, or when a code has no matching case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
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
    // A null tag returns 0 without consulting the map.
    if (tag == null) {
      return 0;
    }
    tmpCode = FaqTagLookup.tagToLayoutId.get(tag);
    // Checking for null before unboxing avoids a NullPointerException when the tag is unknown; 0
    // then means this module has no such layout.
    int codeToReturn = (tmpCode == null? 0: tmpCode);
    return codeToReturn;
  }

  public static class FaqTagLookup {

    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(7);

    static {
      // Each key must match, character for character, the string compared in the matching
      // getDataBinder case, or getLayoutId and getDataBinder will disagree about that layout.
      tagToLayoutId.put("layout/activity_faq_answer_0", Integer.valueOf(R.layout.activity_faq_answer));
      tagToLayoutId.put("layout/activity_faq_detail_0", Integer.valueOf(R.layout.activity_faq_detail));
      tagToLayoutId.put("layout/activity_faq_home_0", Integer.valueOf(R.layout.activity_faq_home));
      tagToLayoutId.put("layout/activity_faq_search_0", Integer.valueOf(R.layout.activity_faq_search));
      tagToLayoutId.put("layout/item_faq_detail_0", Integer.valueOf(R.layout.item_faq_detail));
      tagToLayoutId.put("layout/item_faq_home_0", Integer.valueOf(R.layout.item_faq_home));
      tagToLayoutId.put("layout/item_faq_search_0", Integer.valueOf(R.layout.item_faq_search));
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The names of this module's BR ids (app.faq.BR), in id order.
    String[] keys = {"_all", "item", "searchQuery", "searchText", "topic"};
    // The array is rebuilt on each call. Example: localId 2 gives "searchQuery", while 5 and -1
    // fail the range check and give null.
    return localId >= 0 && localId < keys.length ? keys[localId] : null;
  }
}

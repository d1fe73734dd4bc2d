/*
 * Maps the chat module's two layouts to their binding classes. A layout resource id becomes a
 * small code through layoutCodes, the code selects a switch case, and that binding is built only
 * once the root view's tag equals the layout's expected tag string. getLayoutId goes the other
 * way, from a tag string through ChatTagLookup back to the resource id.
 */
package com.valrobex.feature.chat;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.client.feature.chat.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Layout resource id -> internal code used by getDataBinder
  public static final SparseIntArray layoutCodes = new SparseIntArray(2);

  static {
    // Codes start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
    // reads 0 as a layout outside this module; each code here needs a switch case with the same
    // number.
    layoutCodes.put(R.layout.activity_chat_evaluation, 1);
    layoutCodes.put(R.layout.activity_chat_evaluation_success, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Every call builds a new list holding new instances of the base adapters mapper and the
    // com.valrobex.essential.core mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valrobex.essential.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag throws RuntimeException before the switch. A non-null tag that differs from the
      // expected string throws IllegalArgumentException, which names the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_chat_evaluation_0".equals(tag)) {
            return new support.feedback.ui.ChatEvaluationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_evaluation is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_chat_evaluation_success_0".equals(tag)) {
            return new support.feedback.ui.EvaluationSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_evaluation_success is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a mapped layout, the only effect here is the tag check on views[0]; every path returns
    // null.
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
    if (tag == null) {
      return 0;
    }
    tmpCode = ChatTagLookup.tagToLayoutId.get(tag);
    // Example: the tag "layout/activity_chat_evaluation_success_0" gives
    // R.layout.activity_chat_evaluation_success, and any tag not in the map gives 0.
    int codeToReturn = (tmpCode == null? 0: tmpCode);
    return codeToReturn;
  }

  public static class ChatTagLookup {

    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(2);

    static {
      tagToLayoutId.put("layout/activity_chat_evaluation_0", Integer.valueOf(R.layout.activity_chat_evaluation));
      tagToLayoutId.put("layout/activity_chat_evaluation_success_0", Integer.valueOf(R.layout.activity_chat_evaluation_success));
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This module binds no variables: only the BR id 0 (_all) has a name.
    return localId == 0 ? "_all" : null;
  }
}

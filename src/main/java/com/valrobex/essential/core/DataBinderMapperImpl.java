/*
 * Resolves data-binding objects for the five evaluation layouts. A layout resource id is turned
 * into a local case number through layoutIds, the root view's tag is checked against the expected
 * layout tag, and the matching binding class is built. LayoutTagMap gives the reverse lookup from
 * tag to layout id, and collectDependencies lists the library's base adapters mapper so that it is
 * consulted as well. Layout ids outside these five give null.
 */
package com.valrobex.essential.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.essential.core.common.LayoutIds;
import app.ui.binding.ChatMessageBindingImpl;
import app.ui.binding.DialogAppBindingImpl;
import app.ui.binding.NeedEvaluationBindingImpl;
import app.ui.binding.ProgressEvaluationBindingImpl;
import app.ui.binding.RatingEvaluationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means the layout is not one of these.
   */
  private static final int LAYOUT_BUTTONEVALUATIONVIEW = 1;

  private static final int LAYOUT_MESSAGEEVALUATIONVIEW = 2;

  private static final int LAYOUT_NEEDEVALUATIONVIEW = 3;

  private static final int LAYOUT_RATINGEVALUATIONVIEW = 4;

  private static final int LAYOUT_RECOMMENDEVALUATIONVIEW = 5;

  public static final SparseIntArray layoutIds = new SparseIntArray(5);

  static {
    layoutIds.put(LayoutIds.button_evaluation_view, LAYOUT_BUTTONEVALUATIONVIEW);
    layoutIds.put(LayoutIds.message_evaluation_view, LAYOUT_MESSAGEEVALUATIONVIEW);
    layoutIds.put(LayoutIds.need_evaluation_view, LAYOUT_NEEDEVALUATIONVIEW);
    layoutIds.put(LayoutIds.rating_evaluation_view, LAYOUT_RATINGEVALUATIONVIEW);
    layoutIds.put(LayoutIds.recommend_evaluation_view, LAYOUT_RECOMMENDEVALUATIONVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: need_evaluation_view gives 3, its root must be tagged
    // layout/need_evaluation_view_0, and a NeedEvaluationBindingImpl is returned; an unregistered
    // id gives 0 and falls through to null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout variant the view was inflated from. A null tag throws before any
      // case is tried, and a tag from another layout throws IllegalArgumentException inside its
      // case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only the _0 tag, and the class built does not share the layout's name:
        // button_evaluation_view yields ProgressEvaluationBindingImpl, message_evaluation_view
        // yields ChatMessageBindingImpl and recommend_evaluation_view yields DialogAppBindingImpl.
        case  LAYOUT_BUTTONEVALUATIONVIEW: {
          if("layout/button_evaluation_view_0".equals(tag)) {
            return new ProgressEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_evaluation_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEEVALUATIONVIEW: {
          if("layout/message_evaluation_view_0".equals(tag)) {
            return new ChatMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_evaluation_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NEEDEVALUATIONVIEW: {
          if("layout/need_evaluation_view_0".equals(tag)) {
            return new NeedEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for need_evaluation_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RATINGEVALUATIONVIEW: {
          if("layout/rating_evaluation_view_0".equals(tag)) {
            return new RatingEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rating_evaluation_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDEVALUATIONVIEW: {
          if("layout/recommend_evaluation_view_0".equals(tag)) {
            return new DialogAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommend_evaluation_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This multi-root variant returns null in every case; it throws only when the layout is
    // registered and the first view has no tag.
    if(views == null || views.length == 0) {
      return null;
    }
    if((layoutIds.get(layoutId)) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0, the value used here for no layout, for a null or unknown tag; the known tags are
    // the same ones getDataBinder checks.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutTagMap {

    /**
     * Must list the same five tags that getDataBinder compares, or getLayoutId and the forward
     * lookup disagree.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(5);

    static {
      tagToLayoutId.put("layout/button_evaluation_view_0", LayoutIds.button_evaluation_view);
      tagToLayoutId.put("layout/message_evaluation_view_0", LayoutIds.message_evaluation_view);
      tagToLayoutId.put("layout/need_evaluation_view_0", LayoutIds.need_evaluation_view);
      tagToLayoutId.put("layout/rating_evaluation_view_0", LayoutIds.rating_evaluation_view);
      tagToLayoutId.put("layout/recommend_evaluation_view_0", LayoutIds.recommend_evaluation_view);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This module binds no variables: only the BR id 0 (_all) has a name.
    return localId == 0 ? "_all" : null;
  }
}

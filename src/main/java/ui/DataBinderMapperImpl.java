package ui;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.timbrasil.valrobex.R;

import ui.binding.FragmentTutorialSlideBindingImpl;
import ui.binding.ItemTechSupportBindingImpl;
import ui.binding.TechSupportTutorialSlideErrorBindingImpl;

/**
 * Written from its callers (FragmentTutorialSlideBinding.inflate and the error layout it includes,
 * the tech support card's topic rows): the data-binding mapper of the tech support layouts, which
 * the app's mapper merges.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (layoutId == R.layout.fragment_tutorial_slide_fragment
        && "layout/fragment_tutorial_slide_fragment_0".equals(tag)) {
      return new FragmentTutorialSlideBindingImpl(component, view);
    }
    if (layoutId == R.layout.tech_support_tutorial_slide_error
        && "layout/tech_support_tutorial_slide_error_0".equals(tag)) {
      return new TechSupportTutorialSlideErrorBindingImpl(component, view);
    }
    if (layoutId == R.layout.item_tech_support && "layout/item_tech_support_0".equals(tag)) {
      return new ItemTechSupportBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/fragment_tutorial_slide_fragment_0".equals(tag)) {
      return R.layout.fragment_tutorial_slide_fragment;
    }
    if ("layout/tech_support_tutorial_slide_error_0".equals(tag)) {
      return R.layout.tech_support_tutorial_slide_error;
    }
    if ("layout/item_tech_support_0".equals(tag)) {
      return R.layout.item_tech_support;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}

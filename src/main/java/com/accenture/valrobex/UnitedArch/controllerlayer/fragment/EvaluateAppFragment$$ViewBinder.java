/*
 * Wires the rating dialog's layout views to the fields of an EvaluateAppFragment and routes their
 * events to its methods. bind runs once per inflated layout. It finds each required view by id and
 * casts it to the field's type, then attaches two debounced click listeners and one checked-change
 * listener. unbind nulls the same seven fields that bind set.
 */
package com.accenture.valrobex.UnitedArch.controllerlayer.fragment;

import android.view.View;
import android.widget.CompoundButton;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class EvaluateAppFragment$$ViewBinder<T extends EvaluateAppFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails at once if the id is missing from source, so a layout without
   * any of these seven views cannot be bound. The description string names the field and method
   * for that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bt_notNow_evaluate_app, "field 'btn_NotNow_Evaluate_App' and method 'dontEvaluateNow'");
    target.btn_NotNow_Evaluate_App = finder.castView(view, R.id.bt_notNow_evaluate_app, "field 'btn_NotNow_Evaluate_App'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a fast double tap calls dontEvaluateNow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dontEvaluateNow();
      }
    });
    target.cb_never_evaluate_row = finder.castView(finder.findRequiredView(source, R.id.cb_never_evaluate_row, "field 'cb_never_evaluate_row'"), R.id.cb_never_evaluate_row, "field 'cb_never_evaluate_row'");
    view = finder.findRequiredView(source, R.id.cb_never_evaluate, "field 'chk_Not_Evaluate_App' and method 'dontEvaluateMore'");
    target.chk_Not_Evaluate_App = finder.castView(view, R.id.cb_never_evaluate, "field 'chk_Not_Evaluate_App'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          // Fires on both checking and unchecking; the target reads the checkbox state itself
          // instead of using the passed flag.
          target.dontEvaluateMore();
        }
      });
    view = finder.findRequiredView(source, R.id.bt_evaluate_app, "field 'btn_Evaluate_App' and method 'evaluateApp'");
    target.btn_Evaluate_App = finder.castView(view, R.id.bt_evaluate_app, "field 'btn_Evaluate_App'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.evaluateApp();
      }
    });
    target.tv_Evaluate_App_Title = finder.castView(finder.findRequiredView(source, R.id.tv_evaluate_app_dialog_title, "field 'tv_Evaluate_App_Title'"), R.id.tv_evaluate_app_dialog_title, "field 'tv_Evaluate_App_Title'");
    target.tv_Evaluate_App_Subtitle = finder.castView(finder.findRequiredView(source, R.id.tv_evaluate_app_dialog_subTitle, "field 'tv_Evaluate_App_Subtitle'"), R.id.tv_evaluate_app_dialog_subTitle, "field 'tv_Evaluate_App_Subtitle'");
    target.rb_Evaluate_App = finder.castView(finder.findRequiredView(source, R.id.rb_evaluate_app, "field 'rb_Evaluate_App'"), R.id.rb_evaluate_app, "field 'rb_Evaluate_App'");
  }

  /**
   * Clears only the field references; the listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.btn_NotNow_Evaluate_App = null;
    target.cb_never_evaluate_row = null;
    target.chk_Not_Evaluate_App = null;
    target.btn_Evaluate_App = null;
    target.tv_Evaluate_App_Title = null;
    target.tv_Evaluate_App_Subtitle = null;
    target.rb_Evaluate_App = null;
  }
}

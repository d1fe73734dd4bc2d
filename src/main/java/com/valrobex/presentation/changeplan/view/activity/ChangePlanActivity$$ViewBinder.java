/*
 * Connects ChangePlanActivity's public view fields to the inflated layout, wires its two click
 * handlers, and clears those fields again on unbind. bind looks up each view by resource id
 * through the Finder, casts it to the field's declared type and stores it on the target. The
 * header step row and the confirm button also get debounced listeners that call back into the
 * activity. bind must run once the layout is in place, and unbind is the reverse step that drops
 * the references.
 */
package com.valrobex.presentation.changeplan.view.activity;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Generic over T so the same binder serves ChangePlanActivity and any subclass; the fields and
 * methods it touches must stay non-private, or these direct assignments and calls would not
 * compile.
 */
public class ChangePlanActivity$$ViewBinder<T extends ChangePlanActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so a layout lacking one of these ids makes binding
   * fail at that lookup instead of leaving a null field; the quoted description only feeds that
   * failure message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for the two views that need both a field and a listener, so the listener is attached
    // to the exact view that was stored.
    View view;
    view = finder.findRequiredView(source, R.id.linear_step_change_plan, "field 'headerNextStep' and method 'onBackStepClicked'");
    target.headerNextStep = finder.castView(view, R.id.linear_step_change_plan, "field 'headerNextStep'");
    // The debouncing listener helps keep a quick double tap from running onBackStepClicked twice
    // in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackStepClicked();
      }
    });
    target.headerFirstStep = finder.castView(finder.findRequiredView(source, R.id.linear_text_change_plan, "field 'headerFirstStep'"), R.id.linear_text_change_plan, "field 'headerFirstStep'");
    target.completeStep = finder.castView(finder.findRequiredView(source, R.id.linear_step_complete_change_plan, "field 'completeStep'"), R.id.linear_step_complete_change_plan, "field 'completeStep'");
    target.contentStep = finder.castView(finder.findRequiredView(source, R.id.linear_content_step_change_plan, "field 'contentStep'"), R.id.linear_content_step_change_plan, "field 'contentStep'");
    target.linearSideBarSecondStep = finder.castView(finder.findRequiredView(source, R.id.linear_step_next_2, "field 'linearSideBarSecondStep'"), R.id.linear_step_next_2, "field 'linearSideBarSecondStep'");
    target.linearSideBarThirdStep = finder.castView(finder.findRequiredView(source, R.id.linear_step_next_3, "field 'linearSideBarThirdStep'"), R.id.linear_step_next_3, "field 'linearSideBarThirdStep'");
    target.linearSideBarFourthStep = finder.castView(finder.findRequiredView(source, R.id.linear_step_next_4, "field 'linearSideBarFourthStep'"), R.id.linear_step_next_4, "field 'linearSideBarFourthStep'");
    target.linearSideBarFiveStep = finder.castView(finder.findRequiredView(source, R.id.linear_step_next_5, "field 'linearSideBarFiveStep'"), R.id.linear_step_next_5, "field 'linearSideBarFiveStep'");
    target.linearStepStart = finder.castView(finder.findRequiredView(source, R.id.linear_step_start_change_plan, "field 'linearStepStart'"), R.id.linear_step_start_change_plan, "field 'linearStepStart'");
    target.linearStepCurrentChangePlan = finder.castView(finder.findRequiredView(source, R.id.linear_step_current_change_plan, "field 'linearStepCurrentChangePlan'"), R.id.linear_step_current_change_plan, "field 'linearStepCurrentChangePlan'");
    target.relativeSteChangePlan = finder.castView(finder.findRequiredView(source, R.id.relative_step_change_plan, "field 'relativeSteChangePlan'"), R.id.relative_step_change_plan, "field 'relativeSteChangePlan'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar_change_plan, "field 'toolbar'"), R.id.toolbar_change_plan, "field 'toolbar'");
    // These three fields are declared as plain View, so they are assigned straight from the lookup
    // with no cast.
    target.viewLineStart = finder.findRequiredView(source, R.id.view_step_start, "field 'viewLineStart'");
    target.viewLineCompleteStart = finder.findRequiredView(source, R.id.view_step_complete, "field 'viewLineCompleteStart'");
    target.viewLineTop = finder.findRequiredView(source, R.id.view_step_top, "field 'viewLineTop'");
    // Same pattern as the header row: the confirm button is stored and given a debounced click
    // that forwards to onConfirmButtonClicked.
    view = finder.findRequiredView(source, R.id.button_change_plan, "field 'btnConfirm' and method 'onConfirmButtonClicked'");
    target.btnConfirm = finder.castView(view, R.id.button_change_plan, "field 'btnConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmButtonClicked();
      }
    });
    target.progressButtonLoading = finder.castView(finder.findRequiredView(source, R.id.progress_button_change_plan, "field 'progressButtonLoading'"), R.id.progress_button_change_plan, "field 'progressButtonLoading'");
    target.textStepNumber = finder.castView(finder.findRequiredView(source, R.id.text_step_number_change_plan, "field 'textStepNumber'"), R.id.text_step_number_change_plan, "field 'textStepNumber'");
    target.textStepTitle = finder.castView(finder.findRequiredView(source, R.id.text_step_title_change_plan, "field 'textStepTitle'"), R.id.text_step_title_change_plan, "field 'textStepTitle'");
    target.textStepCurrentNumber = finder.castView(finder.findRequiredView(source, R.id.text_step_current_number_change_plan, "field 'textStepCurrentNumber'"), R.id.text_step_current_number_change_plan, "field 'textStepCurrentNumber'");
    target.textStepCurrentTitle = finder.castView(finder.findRequiredView(source, R.id.text_step_current_title_change_plan, "field 'textStepCurrentTitle'"), R.id.text_step_current_title_change_plan, "field 'textStepCurrentTitle'");
    target.textStepCurrentSubtitle = finder.castView(finder.findRequiredView(source, R.id.text_step_current_subtitle_chang_plan, "field 'textStepCurrentSubtitle'"), R.id.text_step_current_subtitle_chang_plan, "field 'textStepCurrentSubtitle'");
    target.textStepSecondNextTitle = finder.castView(finder.findRequiredView(source, R.id.text_step_next_title_2, "field 'textStepSecondNextTitle'"), R.id.text_step_next_title_2, "field 'textStepSecondNextTitle'");
    target.textStepSecondNextSubtitle = finder.castView(finder.findRequiredView(source, R.id.text_step_next_subtitle_2, "field 'textStepSecondNextSubtitle'"), R.id.text_step_next_subtitle_2, "field 'textStepSecondNextSubtitle'");
    target.scrollChangePlan = finder.castView(finder.findRequiredView(source, R.id.scroll_change_plan, "field 'scrollChangePlan'"), R.id.scroll_change_plan, "field 'scrollChangePlan'");
  }

  /**
   * Nulls every field that bind sets, in the same order, so the activity holds no view references
   * afterwards; a field added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.headerNextStep = null;
    target.headerFirstStep = null;
    target.completeStep = null;
    target.contentStep = null;
    target.linearSideBarSecondStep = null;
    target.linearSideBarThirdStep = null;
    target.linearSideBarFourthStep = null;
    target.linearSideBarFiveStep = null;
    target.linearStepStart = null;
    target.linearStepCurrentChangePlan = null;
    target.relativeSteChangePlan = null;
    target.toolbar = null;
    target.viewLineStart = null;
    target.viewLineCompleteStart = null;
    target.viewLineTop = null;
    target.btnConfirm = null;
    target.progressButtonLoading = null;
    target.textStepNumber = null;
    target.textStepTitle = null;
    target.textStepCurrentNumber = null;
    target.textStepCurrentTitle = null;
    target.textStepCurrentSubtitle = null;
    target.textStepSecondNextTitle = null;
    target.textStepSecondNextSubtitle = null;
    target.scrollChangePlan = null;
  }
}

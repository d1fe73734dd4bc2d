/*
 * Connects the views of an inflated layout to the fields of a StoriesDetailedFragment and routes
 * their clicks and touches to the fragment's handler methods. bind looks up each view by resource
 * id in source through the Finder, casts it to the field's type where needed, stores it on target
 * and, for interactive views, attaches a listener that calls back into target. unbind reverses
 * only the field assignments by setting each bound field to null. bind must run before the
 * fragment reads any of these fields, because until then they are null.
 */
package com.accenture.valrobex.UnitedArch.controllerlayer.fragment;

import android.view.MotionEvent;
import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

// Injected by Butter Knife
public class StoriesDetailedFragment$$ViewBinder<T extends com.accenture.valrobex.UnitedArch.controllerlayer.fragment.StoriesDetailedFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Views are looked up in the order listed, and a required lookup that fails throws, so a missing
   * id stops the bind there and later fields stay null.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description goes into the error raised when the id is absent from source;
    // castView then converts the found View to the field's declared type, here
    // StoriesProgressView.
    view = finder.findRequiredView(source, R.id.stories, "field 'storiesProgressView'");
    target.storiesProgressView = finder.castView(view, R.id.stories, "field 'storiesProgressView'");
    view = finder.findRequiredView(source, R.id.img_stories_background, "field 'imageStoriesSuccess'");
    target.imageStoriesSuccess = finder.castView(view, R.id.img_stories_background, "field 'imageStoriesSuccess'");
    view = finder.findRequiredView(source, R.id.loading_progressbar, "field 'loadingProgress'");
    target.loadingProgress = finder.castView(view, R.id.loading_progressbar, "field 'loadingProgress'");
    // The description names both the field and the click method because this one lookup serves the
    // field assignment and the listener below.
    view = finder.findRequiredView(source, R.id.img_refresh_error, "field 'imageErrorRefresh' and method 'clickErrorReload'");
    target.imageErrorRefresh = finder.castView(view, R.id.img_refresh_error, "field 'imageErrorRefresh'");
    // The debouncing listener drops a repeated click that arrives before the first one is handled,
    // so a double tap on the refresh icon triggers a single reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickErrorReload();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_stories_promotion, "field 'button' and method 'clickButtonPromotion'");
    target.button = finder.castView(view, R.id.btn_stories_promotion, "field 'button'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButtonPromotion();
      }
    });
    view = finder.findRequiredView(source, R.id.next, "field 'nextArrow' and method 'clickNext'");
    // No cast is needed because nextArrow is declared as a plain View; the same holds for
    // previousArrow and incStoriesSurvey.
    target.nextArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNext();
      }
    });
    view = finder.findRequiredView(source, R.id.img_next_arrow, "field 'imageNextArrow'");
    target.imageNextArrow = finder.castView(view, R.id.img_next_arrow, "field 'imageNextArrow'");
    view = finder.findRequiredView(source, R.id.previous, "field 'previousArrow' and method 'clickPrevious'");
    target.previousArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPrevious();
      }
    });
    view = finder.findRequiredView(source, R.id.img_previous_arrow, "field 'imagePreviousArrow'");
    target.imagePreviousArrow = finder.castView(view, R.id.img_previous_arrow, "field 'imagePreviousArrow'");
    view = finder.findRequiredView(source, R.id.player, "field 'playerView' and method 'onPlayerViewTouch'");
    target.playerView = finder.castView(view, R.id.player, "field 'playerView'");
    // A plain touch listener is used here because each motion event matters, and its return value
    // comes straight from the fragment, which decides whether the event is consumed.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onPlayerViewTouch(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.cl_stories_container, "field 'clStoriesContainer'");
    target.clStoriesContainer = finder.castView(view, R.id.cl_stories_container, "field 'clStoriesContainer'");
    view = finder.findRequiredView(source, R.id.inc_stories_survey, "field 'incStoriesSurvey'");
    target.incStoriesSurvey = view;
    view = finder.findRequiredView(source, R.id.txt_stories_survey_text, "field 'txtStoriesSurveyText'");
    target.txtStoriesSurveyText = finder.castView(view, R.id.txt_stories_survey_text, "field 'txtStoriesSurveyText'");
    view = finder.findRequiredView(source, R.id.tx_stories_survey_negative, "field 'txStoriesSurveyNegative'");
    target.txStoriesSurveyNegative = finder.castView(view, R.id.tx_stories_survey_negative, "field 'txStoriesSurveyNegative'");
    view = finder.findRequiredView(source, R.id.tx_stories_survey_positive, "field 'txStoriesSurveyPositive'");
    target.txStoriesSurveyPositive = finder.castView(view, R.id.tx_stories_survey_positive, "field 'txStoriesSurveyPositive'");
    view = finder.findRequiredView(source, R.id.tx_stories_survey_thank_you, "field 'txStoriesSurveyThankYou'");
    target.txStoriesSurveyThankYou = finder.castView(view, R.id.tx_stories_survey_thank_you, "field 'txStoriesSurveyThankYou'");
    view = finder.findRequiredView(source, R.id.iv_stories_survey_positive, "field 'ivStoriesSurveyPositive'");
    target.ivStoriesSurveyPositive = finder.castView(view, R.id.iv_stories_survey_positive, "field 'ivStoriesSurveyPositive'");
    view = finder.findRequiredView(source, R.id.iv_stories_survey_negative, "field 'ivStoriesSurveyNegative'");
    target.ivStoriesSurveyNegative = finder.castView(view, R.id.iv_stories_survey_negative, "field 'ivStoriesSurveyNegative'");
    view = finder.findRequiredView(source, R.id.gr_stories_survey_buttons, "field 'grStoriesSurveyButtons'");
    target.grStoriesSurveyButtons = finder.castView(view, R.id.gr_stories_survey_buttons, "field 'grStoriesSurveyButtons'");
    // The two survey rows and the close view are looked up only to receive click listeners; no
    // field keeps them, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.ll_stories_survey_positive, "method 'clickSurveyPositive'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSurveyPositive();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_stories_survey_negative, "method 'clickSurveyNegative'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSurveyNegative();
      }
    });
    view = finder.findRequiredView(source, R.id.close, "method 'clickClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClose();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields set in bind are cleared; listeners attached in bind stay on the views.
    target.storiesProgressView = null;
    target.imageStoriesSuccess = null;
    target.loadingProgress = null;
    target.imageErrorRefresh = null;
    target.button = null;
    target.nextArrow = null;
    target.imageNextArrow = null;
    target.previousArrow = null;
    target.imagePreviousArrow = null;
    target.playerView = null;
    target.clStoriesContainer = null;
    target.incStoriesSurvey = null;
    target.txtStoriesSurveyText = null;
    target.txStoriesSurveyNegative = null;
    target.txStoriesSurveyPositive = null;
    target.txStoriesSurveyThankYou = null;
    target.ivStoriesSurveyPositive = null;
    target.ivStoriesSurveyNegative = null;
    target.grStoriesSurveyButtons = null;
  }
}

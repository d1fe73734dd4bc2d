/*
 * Connects the login fragment to its inflated layout. bind looks up each view by resource id,
 * casts it to the type of the matching field on the target and stores it there, then wires click
 * listeners that forward to the target's handler methods; unbind clears those fields again.
 * ButterKnife.bind on a LoginFragment and its root view reaches bind, and ButterKnife.unbind
 * reaches unbind, so bind must run before any bound field is read. Every lookup is required, so if
 * a layout lacks one of these ids, bind throws partway: fields assigned before that point stay set
 * and the rest are left untouched.
 */
package com.accenture.meutim.fragments;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The type parameter lets one binder serve LoginFragment and any subclass; the fields and handler
 * methods are reached directly, so they cannot be private.
 */
public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view given to ButterKnife.bind, and finder resolves every id against it.
   * Each text argument names a field or method and only appears in the exception message when a
   * view is missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so a listener can be attached to the view just found
    // after its field has been set.
    View view;
    // findRequiredView throws rather than returning null, so no later step ever sees a missing
    // container.
    view = finder.findRequiredView(source, R.id.sv_fragment_login, "field 'svFragmentLogin'");
    // castView converts the view to the declared field type, so a mismatch between the layout's
    // widget class and the field type fails here rather than at first use.
    target.svFragmentLogin = finder.castView(view, R.id.sv_fragment_login, "field 'svFragmentLogin'");
    view = finder.findRequiredView(source, R.id.ll_fragment_login_default_main_container, "field 'llMainContainer'");
    target.llMainContainer = finder.castView(view, R.id.ll_fragment_login_default_main_container, "field 'llMainContainer'");
    view = finder.findRequiredView(source, R.id.login, "field 'meLogin'");
    target.meLogin = finder.castView(view, R.id.login, "field 'meLogin'");
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    // The description names both the field and the method, because this one view feeds both and a
    // missing id breaks both bindings.
    view = finder.findRequiredView(source, R.id.sign_in_button, "field 'btnLogin' and method 'onClickLogin'");
    target.btnLogin = finder.castView(view, R.id.sign_in_button, "field 'btnLogin'");
    // DebouncingOnClickListener ignores clicks on any debounced view until the main thread runs
    // the re-enable step it posts after a click. A quick double tap on sign-in therefore calls
    // onClickLogin only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClickLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.text_message_error_login, "field 'messageAlertErrorLogin'");
    target.messageAlertErrorLogin = finder.castView(view, R.id.text_message_error_login, "field 'messageAlertErrorLogin'");
    view = finder.findRequiredView(source, R.id.text_message_error_password, "field 'messageAlertErrorPassword'");
    target.messageAlertErrorPassword = finder.castView(view, R.id.text_message_error_password, "field 'messageAlertErrorPassword'");
    view = finder.findRequiredView(source, R.id.bt_fragment_login_default_tim_live, "field 'btnLoginLive' and method 'onclickSwitchToTimLive'");
    target.btnLoginLive = finder.castView(view, R.id.bt_fragment_login_default_tim_live, "field 'btnLoginLive'");
    // Uses the same debounce as sign-in; onclickSwitchToTimLive and onClickForgotPasswd are called
    // with no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onclickSwitchToTimLive();
      }
    });
    view = finder.findRequiredView(source, R.id.forgot_password_label, "field 'fpass_label' and method 'onClickForgotPasswd'");
    target.fpass_label = finder.castView(view, R.id.forgot_password_label, "field 'fpass_label'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClickForgotPasswd();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_login, "field 'rlLogin'");
    target.rlLogin = finder.castView(view, R.id.rl_login, "field 'rlLogin'");
    view = finder.findRequiredView(source, R.id.logoImage, "field 'logoImage'");
    target.logoImage = finder.castView(view, R.id.logoImage, "field 'logoImage'");
    view = finder.findRequiredView(source, R.id.logoImageLive, "field 'logoImageLive'");
    target.logoImageLive = finder.castView(view, R.id.logoImageLive, "field 'logoImageLive'");
    view = finder.findRequiredView(source, R.id.imgTransparent, "field 'imgTransparent'");
    target.imgTransparent = finder.castView(view, R.id.imgTransparent, "field 'imgTransparent'");
    view = finder.findRequiredView(source, R.id.login_image_container, "field 'imageContainer'");
    target.imageContainer = finder.castView(view, R.id.login_image_container, "field 'imageContainer'");
    view = finder.findRequiredView(source, R.id.cb_stay_connect, "field 'isStayConnected'");
    target.isStayConnected = finder.castView(view, R.id.cb_stay_connect, "field 'isStayConnected'");
    view = finder.findRequiredView(source, R.id.progressBarLoadingOnButton, "field 'progressBarLoadingOnButton'");
    target.progressBarLoadingOnButton = finder.castView(view, R.id.progressBarLoadingOnButton, "field 'progressBarLoadingOnButton'");
    view = finder.findRequiredView(source, R.id.lblAppVersion, "field 'lblAppVersion'");
    target.lblAppVersion = finder.castView(view, R.id.lblAppVersion, "field 'lblAppVersion'");
    // Fields bound without castView are plain View fields, so the layout may use any widget class
    // for these ids.
    target.inLoginMsisdnHeader = finder.findRequiredView(source, R.id.in_fragment_login_msisdn_header, "field 'inLoginMsisdnHeader'");
    target.inLoginMsisdnFooter = finder.findRequiredView(source, R.id.in_fragment_login_msisdn_footer, "field 'inLoginMsisdnFooter'");
    // This is the only handler that receives the clicked view as an argument; all the others take
    // none.
    view = finder.findRequiredView(source, R.id.in_fragment_login_live_header_back, "field 'inHeaderBack' and method 'onclickSwitchToMsisdn'");
    // Assigned without a cast, because the field is a plain View.
    target.inHeaderBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onclickSwitchToMsisdn(clickedView);
      }
    });
    target.inLiveFooter = finder.findRequiredView(source, R.id.in_fragment_login_live_footer, "field 'inLiveFooter'");
    target.viLiveSpace = finder.findRequiredView(source, R.id.vi_fragment_login_live_space, "field 'viLiveSpace'");
    view = finder.findRequiredView(source, R.id.card_wifi, "field 'cardWifi'");
    target.cardWifi = finder.castView(view, R.id.card_wifi, "field 'cardWifi'");
    target.includeFragmentLoginForm = finder.findRequiredView(source, R.id.in_fragment_login_form, "field 'includeFragmentLoginForm'");
    view = finder.findRequiredView(source, R.id.in_fragment_esim_container, "field 'includeFragmentLoginCardviewContainer'");
    target.includeFragmentLoginCardviewContainer = finder.castView(view, R.id.in_fragment_esim_container, "field 'includeFragmentLoginCardviewContainer'");
    view = finder.findRequiredView(source, R.id.card_view_esim_banner, "field 'includeFragmentLoginCardviewBanner'");
    target.includeFragmentLoginCardviewBanner = finder.castView(view, R.id.card_view_esim_banner, "field 'includeFragmentLoginCardviewBanner'");
    view = finder.findRequiredView(source, R.id.image_card_banner_esim, "field 'includeFragmentLoginCardviewBannerUrlImg'");
    target.includeFragmentLoginCardviewBannerUrlImg = finder.castView(view, R.id.image_card_banner_esim, "field 'includeFragmentLoginCardviewBannerUrlImg'");
    view = finder.findRequiredView(source, R.id.tv_without_password, "field 'includeFragmentLoginWithoutPassword'");
    target.includeFragmentLoginWithoutPassword = finder.castView(view, R.id.tv_without_password, "field 'includeFragmentLoginWithoutPassword'");
    view = finder.findRequiredView(source, R.id.tv_tim_ultra, "field 'includeFragmentLoginLabelLive'");
    target.includeFragmentLoginLabelLive = finder.castView(view, R.id.tv_tim_ultra, "field 'includeFragmentLoginLabelLive'");
    view = finder.findRequiredView(source, R.id.tv_subtitle_login_description, "field 'msisdnSubtitleLoginDescription'");
    target.msisdnSubtitleLoginDescription = finder.castView(view, R.id.tv_subtitle_login_description, "field 'msisdnSubtitleLoginDescription'");
    view = finder.findRequiredView(source, R.id.text_subtitle_login_description, "field 'textDescription'");
    target.textDescription = finder.castView(view, R.id.text_subtitle_login_description, "field 'textDescription'");
    target.viewLineSeparatorLiveTim = finder.findRequiredView(source, R.id.view_separator_live_tim, "field 'viewLineSeparatorLiveTim'");
    // The close, alredy_disconected and not-registered-yet views get only a listener and no field,
    // so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.close, "method 'onClickClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClickClose();
      }
    });
    view = finder.findRequiredView(source, R.id.alredy_disconected, "method 'onClickAlredyConected'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClickAlredyConected();
      }
    });
    view = finder.findRequiredView(source, R.id.form_login_live_footer_not_registered_yet, "method 'newRegisterClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.newRegisterClick();
      }
    });
  }

  /**
   * Nulls every field that bind assigned, so the fragment keeps no view references after its
   * layout is gone. The click listeners set in bind stay on their views, and those listeners still
   * refer to the target.
   */
  @Override public void unbind(T target) {
    target.svFragmentLogin = null;
    target.llMainContainer = null;
    target.meLogin = null;
    target.password = null;
    target.btnLogin = null;
    target.messageAlertErrorLogin = null;
    target.messageAlertErrorPassword = null;
    target.btnLoginLive = null;
    target.fpass_label = null;
    target.rlLogin = null;
    target.logoImage = null;
    target.logoImageLive = null;
    target.imgTransparent = null;
    target.imageContainer = null;
    target.isStayConnected = null;
    target.progressBarLoadingOnButton = null;
    target.lblAppVersion = null;
    target.inLoginMsisdnHeader = null;
    target.inLoginMsisdnFooter = null;
    target.inHeaderBack = null;
    target.inLiveFooter = null;
    target.viLiveSpace = null;
    target.cardWifi = null;
    target.includeFragmentLoginForm = null;
    target.includeFragmentLoginCardviewContainer = null;
    target.includeFragmentLoginCardviewBanner = null;
    target.includeFragmentLoginCardviewBannerUrlImg = null;
    target.includeFragmentLoginWithoutPassword = null;
    target.includeFragmentLoginLabelLive = null;
    target.msisdnSubtitleLoginDescription = null;
    target.textDescription = null;
    target.viewLineSeparatorLiveTim = null;
  }
}

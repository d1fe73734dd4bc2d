/*
 * Binds the fragment's views and click handlers from a layout root. bind looks up each required id
 * through the Finder, casts it to the field's widget type and stores it on the target. It also
 * attaches debounced click listeners that forward to the target's handlers. unbind clears the same
 * six view fields, so bind must run before the fragment reads its views.
 */
package com.valrobex.presentation.login.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class AuthenticationSeamlessFragment$$ViewBinder<T extends AuthenticationSeamlessFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The description string goes to the Finder, which can use it when the id is missing or the
    // view has another type.
    target.rlMain = (RelativeLayout) finder.castView((View)finder.findRequiredView(source, R.id.rl_main, "field 'rlMain'"), R.id.rl_main, "field 'rlMain'");
    target.lnlMain = (LinearLayout) finder.castView((View)finder.findRequiredView(source, R.id.lnl_main, "field 'lnlMain'"), R.id.lnl_main, "field 'lnlMain'");
    View view;
    // This view is both a field and a click source, so it is held in a local for the listener set
    // below.
    view = (View)finder.findRequiredView(source, R.id.bt_continue_login_seamless, "field 'buttonLoginSeamless' and method 'onClickContinue'");
    target.buttonLoginSeamless = (Button) finder.castView(view, R.id.bt_continue_login_seamless, "field 'buttonLoginSeamless'");
    // DebouncingOnClickListener delivers clicks through doClick, which forwards to the bound
    // target's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContinue();
      }
    });
    target.tvMsisdnMessage = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.tv_fragment_autenticacao_seamless_msisdn_message, "field 'tvMsisdnMessage'"), R.id.tv_fragment_autenticacao_seamless_msisdn_message, "field 'tvMsisdnMessage'");
    target.tvLiveTimAccessSubTitle = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.tv_fragment_autenticacao_seamless_tim_live_message, "field 'tvLiveTimAccessSubTitle'"), R.id.tv_fragment_autenticacao_seamless_tim_live_message, "field 'tvLiveTimAccessSubTitle'");
    view = (View)finder.findRequiredView(source, R.id.bt_fragment_autenticacao_seamless_tim_live, "field 'buttonLoginWithLiveTim' and method 'onClickLiveTimAccess'");
    target.buttonLoginWithLiveTim = (TextView) finder.castView(view, R.id.bt_fragment_autenticacao_seamless_tim_live, "field 'buttonLoginWithLiveTim'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLiveTimAccess();
      }
    });
    // This button only gets a click handler and no field, which is why unbind has nothing to clear
    // for it.
    view = (View)finder.findRequiredView(source, R.id.bt_continue_login_msisdn, "method 'onClickTraditionalAccess'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTraditionalAccess();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The listeners stay attached to the views; only the field references are dropped.
    target.rlMain = null;
    target.lnlMain = null;
    target.buttonLoginSeamless = null;
    target.tvMsisdnMessage = null;
    target.tvLiveTimAccessSubTitle = null;
    target.buttonLoginWithLiveTim = null;
  }
}

/*
 * Looks up every view the balance summary card needs inside a source, casts each one to its field
 * type, and stores it on the holder's public fields. Five of those views also get a click listener
 * that forwards to a method on the same holder. bind must run before the holder touches any field,
 * since every field stays null until then. unbind clears the fields again but leaves the listeners
 * in place.
 */
package com.valrobex.presentation.balancesummary.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * T is bounded by the holder type so bind and unbind can write its fields directly, which means
 * those fields cannot be private.
 */
public class BalanceSummaryViewHolder$$ViewBinder<T extends BalanceSummaryViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that needs both a field and a listener, so one lookup serves the cast
    // and the listener.
    View view;
    // findRequiredView fails when the id is absent from the source, and the description string is
    // what appears in that failure message.
    target.inlCardBalanceSummaryHeader = finder.findRequiredView(source, R.id.in_card_balance_summary_header, "field 'inlCardBalanceSummaryHeader'");
    // castView converts to the type of the field being assigned, here ImageView, and reports the
    // same description if the cast fails.
    target.ivHeaderIcon = finder.castView(finder.findRequiredView(source, R.id.iv_card_balance_summary_header_icon, "field 'ivHeaderIcon'"), R.id.iv_card_balance_summary_header_icon, "field 'ivHeaderIcon'");
    target.tvHeaderTitle = finder.castView(finder.findRequiredView(source, R.id.tv_card_balance_summary_header_title, "field 'tvHeaderTitle'"), R.id.tv_card_balance_summary_header_title, "field 'tvHeaderTitle'");
    target.grHeaderCache = finder.castView(finder.findRequiredView(source, R.id.card_balance_summary_header_cache, "field 'grHeaderCache'"), R.id.card_balance_summary_header_cache, "field 'grHeaderCache'");
    target.tvCacheDate = finder.castView(finder.findRequiredView(source, R.id.tv_card_balance_summary_header_cache_date, "field 'tvCacheDate'"), R.id.tv_card_balance_summary_header_cache_date, "field 'tvCacheDate'");
    target.inLoading = finder.findRequiredView(source, R.id.in_card_balance_summary_loading, "field 'inLoading'");
    target.inSuccess = finder.findRequiredView(source, R.id.in_card_balance_summary_success, "field 'inSuccess'");
    // inError is stored as a plain View with no cast, because it is only shown, hidden and
    // clicked.
    view = finder.findRequiredView(source, R.id.in_card_balance_summary_error, "field 'inError' and method 'onClickErrorReload'");
    target.inError = view;
    // The debouncing listener filters rapid repeat clicks before forwarding, so the reload runs
    // once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickErrorReload();
      }
    });
    target.inEmpty = finder.findRequiredView(source, R.id.in_card_balance_summary_empty, "field 'inEmpty'");
    target.lvItem = finder.castView(finder.findRequiredView(source, R.id.lv_card_balance_summary_item, "field 'lvItem'"), R.id.lv_card_balance_summary_item, "field 'lvItem'");
    // The description names both the field and the click method because the view serves both.
    view = finder.findRequiredView(source, R.id.tv_card_balance_summary_more, "field 'tvMore' and method 'clickCardBalanceSummaryMore'");
    target.tvMore = finder.castView(view, R.id.tv_card_balance_summary_more, "field 'tvMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCardBalanceSummaryMore();
      }
    });
    target.llMoreContainer = finder.castView(finder.findRequiredView(source, R.id.ll_card_balance_summary_more_background, "field 'llMoreContainer'"), R.id.ll_card_balance_summary_more_background, "field 'llMoreContainer'");
    view = finder.findRequiredView(source, R.id.bt_card_balance_summary_special_credit, "field 'btVelraRa' and method 'clickCardBalanceSummaryVelraRa'");
    target.btVelraRa = finder.castView(view, R.id.bt_card_balance_summary_special_credit, "field 'btVelraRa'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCardBalanceSummaryVelraRa();
      }
    });
    target.inMoreLoading = finder.findRequiredView(source, R.id.in_card_balance_summary_more_loading, "field 'inMoreLoading'");
    target.inMoreSuccess = finder.findRequiredView(source, R.id.in_card_balance_summary_more_success, "field 'inMoreSuccess'");
    target.inMoreEmpty = finder.findRequiredView(source, R.id.in_card_balance_summary_more_empty, "field 'inMoreEmpty'");
    view = finder.findRequiredView(source, R.id.in_card_balance_summary_more_error, "field 'inMoreError' and method 'onClickMoreErrorReload'");
    target.inMoreError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMoreErrorReload();
      }
    });
    target.lvExtraItems = finder.castView(finder.findRequiredView(source, R.id.lv_card_balance_summary_extra_items, "field 'lvExtraItems'"), R.id.lv_card_balance_summary_extra_items, "field 'lvExtraItems'");
    // The refill button is looked up only to attach its listener; no field holds it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.bt_card_balance_summary_refill, "method 'clickCardBalanceRefil'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCardBalanceRefil();
      }
    });
  }

  /**
   * Nulls the 18 fields assigned in bind; the listeners set there stay on their views and still
   * reference the target.
   */
  @Override
  public void unbind(T target) {
    target.inlCardBalanceSummaryHeader = null;
    target.ivHeaderIcon = null;
    target.tvHeaderTitle = null;
    target.grHeaderCache = null;
    target.tvCacheDate = null;
    target.inLoading = null;
    target.inSuccess = null;
    target.inError = null;
    target.inEmpty = null;
    target.lvItem = null;
    target.tvMore = null;
    target.llMoreContainer = null;
    target.btVelraRa = null;
    target.inMoreLoading = null;
    target.inMoreSuccess = null;
    target.inMoreEmpty = null;
    target.inMoreError = null;
    target.lvExtraItems = null;
  }
}

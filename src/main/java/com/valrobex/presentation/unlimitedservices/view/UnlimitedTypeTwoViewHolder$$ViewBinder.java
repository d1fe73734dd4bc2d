/*
 * Connects the type-two service card's views (the group, the card, the icon, the app grid, the
 * title, the tooltip text and the tooltip icon) to the holder's fields, and routes taps on the
 * tooltip icon to onClickTooltip. All lookups use findRequiredView except the tooltip text, so a
 * layout missing any other id fails at bind time. unbind sets all seven fields back to null.
 */
package com.valrobex.presentation.unlimitedservices.view;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class UnlimitedTypeTwoViewHolder$$ViewBinder<T extends UnlimitedTypeTwoViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cl_app_message_unlimited, "field 'grApps'");
    target.grApps = finder.castView(view, R.id.cl_app_message_unlimited, "field 'grApps'");
    view = finder.findRequiredView(source, R.id.cv_card_app_message_unlimited, "field 'cvCardApps'");
    target.cvCardApps = finder.castView(view, R.id.cv_card_app_message_unlimited, "field 'cvCardApps'");
    view = finder.findRequiredView(source, R.id.iv_unlimited_app_item_icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.iv_unlimited_app_item_icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.gv_app_message_unlimited, "field 'gvApps'");
    target.gvApps = finder.castView(view, R.id.gv_app_message_unlimited, "field 'gvApps'");
    view = finder.findRequiredView(source, R.id.tv_card_app_message_unlimited_item_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_card_app_message_unlimited_item_title, "field 'tvTitle'");
    // findOptionalView returns null when the layout has no tooltip message id. tooltipTextView can
    // therefore be null, and code that uses it must allow for that.
    view = finder.findOptionalView(source, R.id.tv_unlimited_service_tooltip_message, null);
    target.tooltipTextView = finder.castView(view, R.id.tv_unlimited_service_tooltip_message, "field 'tooltipTextView'");
    view = finder.findRequiredView(source, R.id.iv_tooltip_icon, "field 'tooltipIcon' and method 'onClickTooltip'");
    target.tooltipIcon = finder.castView(view, R.id.iv_tooltip_icon, "field 'tooltipIcon'");
    // The debouncing listener ignores taps that come right after a handled one, so one quick
    // double tap opens only one tooltip.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClickTooltip();
      }
    });
  }

  @Override public void unbind(T target) {
    target.grApps = null;
    target.cvCardApps = null;
    target.icon = null;
    target.gvApps = null;
    target.tvTitle = null;
    target.tooltipTextView = null;
    target.tooltipIcon = null;
  }
}

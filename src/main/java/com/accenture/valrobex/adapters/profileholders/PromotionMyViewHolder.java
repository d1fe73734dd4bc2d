/*
 * Holds the views of the active promotions section; its binder wires a click on the error view to
 * reload.
 */
package com.accenture.valrobex.adapters.profileholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.OnClick;

import app.account.adapter.BaseViewHolder;

public class PromotionMyViewHolder extends BaseViewHolder {
  @Bind(R.id.active_promotions_list) public ListView listView;
  @Bind(R.id.active_promotions_section) public LinearLayout activePromotionsSection;
  @Bind(R.id.active_promotions_header) public LinearLayout activeContractLabelHeader;
  @Bind(R.id.line_divider) public View lineDivider;
  @Bind(R.id.active_promotions_loading_state) public RelativeLayout includeLoading;
  @Bind(R.id.active_promotions_error_state) public RelativeLayout includeError;

  /**
   * Switches the section to its loading look: it shows the divider, loading state, header and
   * section, and hides the list and the error view. All six bound fields are dereferenced, so each
   * must have been found in the layout.
   */
  @OnClick(R.id.active_promotions_error_state)
  public void reload() {
    lineDivider.setVisibility(View.VISIBLE);
    includeLoading.setVisibility(View.VISIBLE);
    listView.setVisibility(View.GONE);
    includeError.setVisibility(View.GONE);
    activeContractLabelHeader.setVisibility(View.VISIBLE);
    activePromotionsSection.setVisibility(View.VISIBLE);
  }

  protected PromotionMyViewHolder() {
    super(null);
  }
}

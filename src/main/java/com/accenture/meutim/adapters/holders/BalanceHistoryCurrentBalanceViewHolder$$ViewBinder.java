/*
 * Fills the nine optional view fields of a BalanceHistoryCurrentBalanceViewHolder from a source
 * view and connects the refill button to the holder's refilClick method. bind must run before the
 * holder touches any field, and unbind clears those fields again. Each field is looked up and cast
 * to the type the holder declares. Only the button is required; any field whose id is not in the
 * layout is simply left null.
 */
package com.accenture.meutim.adapters.holders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.shimmer.ShimmerFrameLayout;

public class BalanceHistoryCurrentBalanceViewHolder$$ViewBinder<T extends com.accenture.meutim.adapters.holders.BalanceHistoryCurrentBalanceViewHolder>
        implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T holder, Object source) {
        // Passing null as the description to findOptionalView makes a missing id give null instead
        // of an error. castView still checks the view type and uses the field name in its failure
        // message.
        holder.pgBalanceErrorLoading =
                (ProgressBar) finder.castView((View) finder.findOptionalView(source, R.id.viewTouchToRefreshPGLoader, null), R.id.viewTouchToRefreshPGLoader, "field 'pgBalanceErrorLoading'");
        holder.tvBalanceLastUpdate =
                (TextView) finder.castView((View) finder.findOptionalView(source, R.id.balanceDetailCurrentBalanceLastUpdate, null), R.id.balanceDetailCurrentBalanceLastUpdate, "field 'tvBalanceLastUpdate'");
        holder.rlCurrentBalanceMain =
                (RelativeLayout) finder.castView((View) finder.findOptionalView(source, R.id.rlBalanceDetailCurrentBalanceMain, null), R.id.rlBalanceDetailCurrentBalanceMain, "field 'rlCurrentBalanceMain'");
        holder.balanceCardExpireDate =
                (TextView) finder.castView((View) finder.findOptionalView(source, R.id.balanceDetailExpireDate, null), R.id.balanceDetailExpireDate, "field 'balanceCardExpireDate'");
        holder.balanceCardBalanceValue =
                (TextView) finder.castView((View) finder.findOptionalView(source, R.id.balanceDetailBalanceValue, null), R.id.balanceDetailBalanceValue, "field 'balanceCardBalanceValue'");
        holder.balanceCardUpdateDate =
                (TextView) finder.castView((View) finder.findOptionalView(source, R.id.balanceDetailUpdateDate, null), R.id.balanceDetailUpdateDate, "field 'balanceCardUpdateDate'");
        holder.shimmerBalanceLastUpdateHeader =
                (ShimmerFrameLayout) finder.castView((View) finder.findOptionalView(source, R.id.top_label_shimmer_data, null), R.id.top_label_shimmer_data, "field 'shimmerBalanceLastUpdateHeader'");
        holder.shimmerBalanceLabelExpire =
                (ShimmerFrameLayout) finder.castView((View) finder.findOptionalView(source, R.id.label_shimmer, null), R.id.label_shimmer, "field 'shimmerBalanceLabelExpire'");
        holder.lnRefreshBalanceMain =
                (LinearLayout) finder.castView((View) finder.findOptionalView(source, R.id.viewTouchToRefreshMain, null), R.id.viewTouchToRefreshMain, "field 'lnRefreshBalanceMain'");
        // One local variable is reused for the click target. No field keeps the button.
        View view;
        // The button is looked up with findRequiredView. If the layout lacks it, bind fails and
        // the message names refilClick.
        view = finder.findRequiredView(source, R.id.balanceDetailReffilButton, "method 'refilClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(android.view.View p0) {
                        holder.refilClick();
                    }
                });
    }

    /**
     * Clears exactly the nine fields set in bind. The click listener stays on the button view and
     * still refers to the holder.
     */
    @Override
    public void unbind(final T holder) {
        holder.pgBalanceErrorLoading = null;
        holder.tvBalanceLastUpdate = null;
        holder.rlCurrentBalanceMain = null;
        holder.balanceCardExpireDate = null;
        holder.balanceCardBalanceValue = null;
        holder.balanceCardUpdateDate = null;
        holder.shimmerBalanceLastUpdateHeader = null;
        holder.shimmerBalanceLabelExpire = null;
        holder.lnRefreshBalanceMain = null;
    }
}

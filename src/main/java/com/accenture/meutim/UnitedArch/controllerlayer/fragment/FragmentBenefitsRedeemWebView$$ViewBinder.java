/*
 * Wires the fragment's layout views into its fields and click handler, then clears them again.
 * bind looks up each required view by id, casts it and assigns it to the target's field; the
 * confirm button also gets a click listener that calls onClickConfirmButton. unbind nulls both
 * fields so the fragment keeps no references to views after its layout is gone.
 */
package com.accenture.meutim.UnitedArch.controllerlayer.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

public class FragmentBenefitsRedeemWebView$$ViewBinder<T extends FragmentBenefitsRedeemWebView> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.confirmBenefitsRedeemButton, "field 'confirmBenefitsRedeemButton' and method 'onClickConfirmButton'");
        target.confirmBenefitsRedeemButton = finder.castView(view, R.id.confirmBenefitsRedeemButton, "field 'confirmBenefitsRedeemButton'");
        // The debouncing listener filters rapid repeat taps, so a burst of clicks opens the next
        // screen only once.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClickConfirmButton();
                    }
                });
        view = finder.findRequiredView(source, R.id.txtBenefitsRedeemTitle, "field 'txtTitleReedem'");
        target.txtTitleReedem = finder.castView(view, R.id.txtBenefitsRedeemTitle, "field 'txtTitleReedem'");
    }

    @Override
    public void unbind(T target) {
        target.confirmBenefitsRedeemButton = null;
        target.txtTitleReedem = null;
    }
}

/*
 * Binds the confirm button and title text view of FragmentBenefitsRedeemWebViewBlack from the
 * inflated view, sends button clicks to onClickConfirmButton, and clears both fields again in
 * unbind.
 */
package com.accenture.meutim.UnitedArch.controllerlayer.fragment;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class FragmentBenefitsRedeemWebViewBlack$$ViewBinder<T extends FragmentBenefitsRedeemWebViewBlack> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind( final ButterKnife.Finder finder, final T target, Object source )
    {
        View view;
        // findRequiredView throws when the id is missing from the layout, and the message names
        // the field and the click method that depend on it.
        view = finder.findRequiredView(source, R.id.confirmBenefitsRedeemButton, "field 'confirmBenefitsRedeemButton' and method 'onClickConfirmButton'");
        target.confirmBenefitsRedeemButton = finder.castView(view, R.id.confirmBenefitsRedeemButton, "field 'confirmBenefitsRedeemButton'");
        // DebouncingOnClickListener ignores repeat clicks that arrive before the first one has
        // been handled, so a double tap does not open the redeem fragment twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick( View p0 )
            {
                target.onClickConfirmButton();
            }
        });
        view = finder.findRequiredView(source, R.id.txtBenefitsRedeemTitle, "field 'txtRedeemTitle'");
        //noinspection UnnecessaryLocalVariable
        target.txtRedeemTitle = finder.castView(view, R.id.txtBenefitsRedeemTitle, "field 'txtRedeemTitle'");
    }


    @Override
    public void unbind( T target )
    {
        // Nulling the fields on unbind keeps the fragment from holding on to views after they are
        // destroyed.
        target.confirmBenefitsRedeemButton = null;
        target.txtRedeemTitle = null;
    }
}

/*
 * Builds card views by inflating either the active or the secondary card layout, binding the Card
 * through CardViewBinder and adding the result to the container; the two build methods differ only
 * in the layout they pass.
 */
package br.com.m4u.fulldigital.wallet.ui.cardview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import br.com.m4u.fulldigital.wallet.model.Card;
import br.com.m4u.fulldigital.wallet.ui.CardViewBinder;

import app.payment.strings.LayoutRes;

public class DefaultCardViewFactory implements CardViewFactory {

    public static View inflateAndAdd(ViewGroup container, LinearLayout.LayoutParams layoutParams, LayoutInflater layoutInflater, int activeCard, Card card) {
        // Inflated with attachToRoot false so the view can be bound first and then added with the
        // caller's layout params rather than the container's defaults.
        View cardView = layoutInflater.inflate(activeCard, container, false);
        CardViewBinder.bindCard(cardView, card);
        container.addView(cardView, layoutParams);
        return cardView;
    }

    @Override
    public View buildActiveCard(ViewGroup container, LinearLayout.LayoutParams layoutParams, LayoutInflater layoutInflater, Card card) {
        return inflateAndAdd(container, layoutParams, layoutInflater, LayoutRes.active_card, card);
    }

    @Override
    public View buildSecondaryCard(ViewGroup container, LinearLayout.LayoutParams layoutParams, LayoutInflater layoutInflater, Card card) {
        return inflateAndAdd(container, layoutParams, layoutInflater, LayoutRes.secondary_card, card);
    }

    @Override
    public void onSetupButtons(View view, Card viewTag) {}

}

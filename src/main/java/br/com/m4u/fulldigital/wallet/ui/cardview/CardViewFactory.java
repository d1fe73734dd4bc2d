/*
 * Contract for building card views, one method for the active card and one for a secondary card,
 * each from a container, layout params, inflater and Card, plus a hook to set up buttons on a
 * built view.
 */
package br.com.m4u.fulldigital.wallet.ui.cardview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import br.com.m4u.fulldigital.wallet.model.Card;

public interface CardViewFactory {
    View buildActiveCard(ViewGroup container, LinearLayout.LayoutParams layoutParams, LayoutInflater inflater, Card card);
    View buildSecondaryCard(ViewGroup container, LinearLayout.LayoutParams layoutParams, LayoutInflater inflater, Card card);
    void onSetupButtons(View view, Card viewTag);
}

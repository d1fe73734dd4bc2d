/*
 * Shows payment options as expandable cards in a RecyclerView and sends card clicks to a listener.
 * A click on a card that already holds banks clears that option's bank list and redraws
 * everything. A click on a card with no banks shows its loading state and passes the option's type
 * and position to the listener. Binding opens a card when its option has banks and mounts them as
 * children. highlightCards sets a shared flag so the next full rebind repaints every card's
 * border, and the flag is cleared when the last position is bound.
 */
package com.lanlevio.module.paynowpaymentoption.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.module.paynowpaymentoption.presentation.view.widget.CardExpandableWidget;

import app.payment.remoteconfig.RechargeOptionsLoader;
import app.resources2.ColorResources;
import app.resources2.LayoutRes;
import app.resources2.ViewIds;

import java.util.List;

public class PayNowPaymentOptionAdapter extends RecyclerView.Adapter<PayNowPaymentOptionAdapter.ViewHolder> {

    /**
     * Shared with the caller: clicks clear each option's bank list in place, so the caller's list
     * changes too.
     */
    public List<RechargeOptionsLoader.PaymentOption> paymentOptions;
    public Context context;
    /**
     * Set by highlightCards and read in onBindViewHolder; it stays true until the last position is
     * bound.
     */
    public boolean highlightPending = false;
    public PayNowPaymentOptionAdapter.onOptionClickListener optionClickListener;
    public CardExpandableWidget.onOptionClickListenerCardChildren cardChildClickListener;



    public interface onOptionClickListener{void onOptionClick(String option, int position);}

    public PayNowPaymentOptionAdapter(Context context, List<RechargeOptionsLoader.PaymentOption> paymentOptions, PayNowPaymentOptionAdapter.onOptionClickListener listener, CardExpandableWidget.onOptionClickListenerCardChildren listenerCardChildren) {
        this.context = context;
        this.paymentOptions = paymentOptions;
        this.optionClickListener = listener;
        this.cardChildClickListener = listenerCardChildren;
    }


    private void onOptionItemClick(int position, PayNowPaymentOptionAdapter.ViewHolder holder, View view){
        // A non-empty bank list means the card is open, so this click collapses it. Clearing the
        // list and calling notifyDataSetChanged makes onBindViewHolder take its no-banks branch
        // and close "Expandable" cards.
        if(paymentOptions.get(position).getPaymentBanks().size()>0){
            paymentOptions.get(position).getPaymentBanks().clear();
            notifyDataSetChanged();
        }else{
            // Loading stays on until a later bind finds the option open with banks or closed as
            // "Expandable", which turns loading off.
            holder.card.setLoading(true);
            optionClickListener.onOptionClick(paymentOptions.get(position).getType(),position);
        }
    }



    @Override
    public PayNowPaymentOptionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(LayoutRes.paynow_payment_option_item, parent, false);
        return new PayNowPaymentOptionAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PayNowPaymentOptionAdapter.ViewHolder holder, int position) {

        String name = paymentOptions.get(position).getName();
        String type = paymentOptions.get(position).getType();
        holder.card.setName(name);
        holder.card.setType(type);


        // The listener is set again on every bind because holders are reused, and it keeps the
        // position and holder from this bind.
        holder.card.setOnClickListener(view->onOptionItemClick(position,holder,view));

        // Cards of other types with no banks skip both branches and keep whatever state the reused
        // holder had.
        if(paymentOptions.get(position).getPaymentBanks().size()>0) {
            holder.card.setOpenExpandable(true);
            holder.card.mountChildrenList(paymentOptions.get(position).getPaymentBanks(), cardChildClickListener, paymentOptions.get(position).getName());
        }else if(paymentOptions.get(position).getType().equals("Expandable") && paymentOptions.get(position).getPaymentBanks().size()==0){
            holder.card.setOpenExpandable(false);
            holder.card.setLoading(false);
        }

        if(highlightPending){
            holder.card.applyBorderColors(ColorResources.card_expandable_common,ColorResources.card_expandable_common_highlight);
            holder.card.refreshChildren();
            // For a 5-item list, the flag stays true through positions 0 to 3 and is cleared after
            // position 4 is highlighted.
            if(position == paymentOptions.size()-1) highlightPending = false;
        }



        // Both states are set because a recycled holder may still show a previous option's error.
        if(paymentOptions.get(position).getError()){
            holder.card.setVisibilityCardError(true);
        }else{
            holder.card.setVisibilityCardError(false);
        }

    }




    @Override
    public int getItemCount() {
        return paymentOptions.size();
    }



    public void highlightCards() {
        highlightPending=true;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public CardExpandableWidget card;

        public ViewHolder(View itemView) {
            super(itemView);
            card = itemView.findViewById(ViewIds.card_expanable_recharge_payment_option);
        }
    }
}

/*
 * Lists selectable date domains as cards and keeps one of them highlighted. selectedIndex records
 * the chosen position. selectedCard and selectedDateText point at the views now showing the
 * highlight, so a new choice can animate them back. onBindViewHolder repaints each row from
 * selectedIndex and keeps those view references in step with recycling. onDateSelected animates
 * the change and tells the DomainsItemListener.
 */
package com.valrobex.presentation.changeplan.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrobex.model.changeplan.domain.domains.DomainsItemDomain;

import app.changeplan.callbacks.DomainsItemListener;
import app.changeplan.animation.ViewAnimations;

import java.util.List;

public class ChangePlanThirdStepAdapter extends RecyclerView.Adapter<ChangePlanThirdStepAdapter.ViewHolder> {

    public List<DomainsItemDomain> domains;
    public DomainsItemListener listener;
    public CardView selectedCard;
    public TextView selectedDateText;
    /**
     * Null until the first choice; being an Integer lets "no selection" differ from position 0.
     */
    public Integer selectedIndex;
    public Context context;

    public ChangePlanThirdStepAdapter(Context context,
                                      List<DomainsItemDomain> domains,
                                      DomainsItemListener listener) {
        this.context = context;
        this.domains = domains;
        this.listener = listener;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final DomainsItemDomain domain = domains.get(position);
        // Stamped on every bind, so the domain passed to the listener carries its current list
        // position.
        domain.setPosition(position);
        holder.textDatePay.setText(domain.getLabel());
        // selectedIndex is unboxed for the comparison only after the null check.
        boolean selected = selectedIndex != null && selectedIndex == position;
        holder.cardDatePay.setCardBackgroundColor(ContextCompat.getColor(context, selected ? R.color.colorCerulean : R.color.colorWhite));
        holder.textDatePay.setTextColor(ContextCompat.getColor(context, selected ? R.color.colorWhite : R.color.darkGreyBlue));
        if (selected) {
            selectedCard = holder.cardDatePay;
            selectedDateText = holder.textDatePay;
        } else if (selectedCard == holder.cardDatePay) {
            selectedCard = null;
            selectedDateText = null;
        }
        holder.cardDatePay.setOnClickListener(v -> onDateSelected(position, holder, domain, v));
    }

    private void onDateSelected(int position, ViewHolder holder, DomainsItemDomain domain, View v) {
        // Clicking the card that is already selected does nothing and sends no event.
        if (selectedIndex == null || selectedIndex != position) {
            // The previous highlight fades back to white only when one is on screen.
            if (selectedDateText != null) {
                ViewAnimations.animateCardBackgroundColor(context, selectedCard, R.color.colorCerulean, R.color.colorWhite);
                ViewAnimations.animateTextColor(context, selectedDateText, R.color.colorWhite, R.color.darkGreyBlue);
            }

            ViewAnimations.animateCardBackgroundColor(context, holder.cardDatePay, R.color.colorWhite, R.color.colorCerulean);
            ViewAnimations.animateTextColor(context, holder.textDatePay, R.color.darkGreyBlue, R.color.colorWhite);

            selectedCard = holder.cardDatePay;
            selectedDateText = holder.textDatePay;
            // Uses getAdapterPosition rather than the bound position, so the index follows the
            // holder's current place.
            selectedIndex = holder.getAdapterPosition();

            listener.onDomainSelected(domain);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_layout_change_plan_third_step, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return domains.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.text_date_pay) public TextView textDatePay;
        @Bind(R.id.card_date_pay) public CardView cardDatePay;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows one product's price options as radio rows and keeps at most one of them checked within
 * this list. Each row's check listener tells the RadioOptionListener, then unchecks the button
 * that was checked before. The parent adapter reaches in through getFirstButton to check the first
 * row. It calls clearSelection to clear this list before a newly chosen option is reported.
 */
package com.valrobex.presentation.changeplan.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrobex.model.changeplan.domain.eligibility.RadioOption;

import app.permission2.CurrencyFormat;
import app.changeplan.callbacks.RadioOptionListener;

import java.util.List;

public class ChangePlanSecondStepRadioButtonAdapter extends
        RecyclerView.Adapter<ChangePlanSecondStepRadioButtonAdapter.ViewHolder> {

    public List<RadioOption> options;
    /**
     * Set when position 0 binds; null before that.
     */
    public RadioButton firstButton;
    /**
     * The button currently checked in this list, or null after clearSelection.
     */
    public RadioButton selectedButton;
    public RadioOptionListener listener;

    public ChangePlanSecondStepRadioButtonAdapter(List<RadioOption> options,
                                                  RadioOptionListener listener) {
        this.options = options;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final RadioOption option = options.get(position);

        if (position == 0) {
            this.firstButton = holder.radioButtonOfferChoice;
        }

        holder.tvOfferPrice.setText(CurrencyFormat.formatCurrency(option.getPrice()));
        holder.radioButtonOfferChoice.setText(option.getDescription());
        holder.radioButtonOfferChoice.setOnCheckedChangeListener((compoundButton, isChecked) ->
                onRadioChecked(option, holder, compoundButton, isChecked));

    }

    private void onRadioChecked(RadioOption option, ViewHolder holder,
                                CompoundButton button, boolean isChecked) {
        // Unchecking fires this handler too; returning on false keeps an uncheck from reporting or
        // unchecking anything further.
        if (!isChecked) return;
        // The listener runs before selectedButton changes, so the parent's clearSelection call
        // inside it still finds and unchecks the previous button.
        listener.onOptionSelected(option);

        if (selectedButton != null) {
            selectedButton.setChecked(false);
        }

        selectedButton = holder.radioButtonOfferChoice;

    }

    /**
     * Unchecks and forgets the current button; the uncheck fires its handler, which returns at
     * once.
     */
    public void clearSelection() {
        if (selectedButton != null) {
            selectedButton.setChecked(false);
            selectedButton = null;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.
                from(parent.getContext())
                .inflate(R.layout.change_plan_radio_button_item, parent, false);

        return new ViewHolder(itemView);
    }

    @Override public int getItemCount() {
        return options.size();
    }

    public RadioButton getFirstButton() {
        return firstButton;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.rb_no_fidelization_description)
        public RadioButton radioButtonOfferChoice;
        @Bind(R.id.tv_no_fidelization_offer_price)
        public TextView tvOfferPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

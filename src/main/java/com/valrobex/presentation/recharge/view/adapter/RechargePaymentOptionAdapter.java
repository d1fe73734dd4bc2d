/*
 * Shows a list of payment-option strings, one row each. onCreateViewHolder inflates the row
 * layout, and the ViewHolder binds its views through ButterKnife. onBindViewHolder puts a string
 * into its row and wires the row's click to the listener. The listener receives only the row
 * index, not the string, so it must look the option up in the same list it passed in.
 */
package com.valrobex.presentation.recharge.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.List;

public class RechargePaymentOptionAdapter extends RecyclerView.Adapter<RechargePaymentOptionAdapter.ViewHolder> {

    private Context context;
    private List<String> paymentOptions;
    private OptionClickListener listener;

    public RechargePaymentOptionAdapter(Context context, List<String> paymentOptions, OptionClickListener listener) {
        this.context = context;
        this.paymentOptions = paymentOptions;
        this.listener = listener;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated with attachToRoot false because RecyclerView attaches item views to
        // the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.recharge_payment_option_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // position indexes paymentOptions directly, so the adapter and the caller must share the
        // same list contents and order.
        final String item = paymentOptions.get(position);

        holder.paymentOption.setText(item);

        // The lambda captures the position this row was bound with. A click reports that index,
        // not the holder's current adapter position.
        holder.layoutPaymentOption.setOnClickListener(view -> onItemClick(position, view));

    }

    private void onItemClick(int position, View view) {
        listener.onOptionClick(position);
    }

    @Override
    public int getItemCount() {
        return paymentOptions.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.layout_recharge_payment_option) LinearLayout layoutPaymentOption;
        @Bind(R.id.tv_payment_option) TextView paymentOption;

        ViewHolder(View itemView) {
            super(itemView);
            // Binding runs once per holder, in the constructor. Recycled holders reuse the same
            // views across onBindViewHolder calls.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OptionClickListener {
        void onOptionClick(int position);
    }
}

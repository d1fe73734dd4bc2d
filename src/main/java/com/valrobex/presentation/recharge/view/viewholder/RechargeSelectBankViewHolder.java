/*
 * Shows one bank option in a recharge list and reacts when the row is tapped. The constructor
 * binds the views through ButterKnife and keeps the shared adapter and bank list. bindItem reads
 * the bank at its position from that list and shows the check image only for the adapter's
 * selected position, then sets a click listener. The flag passed to bindItem decides what a tap
 * does: it either makes the row the adapter's selection and redraws the list, or asks the fragment
 * to open the bank's app.
 */
package com.valrobex.presentation.recharge.view.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrobex.presentation.recharge.view.fragment.RechargeSelectBankFragment;
import com.lanlevio.module.paynowpaymentoption.model.domain.PayNowBankOption;

import app.ui.helpers.CrashReporter;
import app.paynow.contract.adapter.BankSelectAdapter;

import java.util.List;

public class RechargeSelectBankViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_recharge_debit_bank_item_label)
    public TextView rechargeDebitItemLabel;
    @Bind(R.id.iv_recharge_debit_bank_item_image)
    public ImageView rechargeDebitItemImage;
    @Bind(R.id.rl_recharge_debit_bank_item_wrapper)
    public RelativeLayout rechargeDebitItemRelativeLayout;
    public Context mContext;
    public BankSelectAdapter mAdapter;
    /**
     * Indexed by adapter position in bindItem, so it must hold an entry for every position the
     * adapter binds; List.get throws for a position out of range.
     */
    public List<PayNowBankOption> mBanks;

    public RechargeSelectBankViewHolder(Context context, View itemView, BankSelectAdapter adapter, List<PayNowBankOption> banks) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.mContext = context;
        this.mAdapter = adapter;
        this.mBanks = banks;
    }

    public void bindItem(int position, boolean markAsSelected, RechargeSelectBankFragment rechargeSelectBankFragment) {
        PayNowBankOption bankOption = mBanks.get(position);

        rechargeDebitItemLabel.setText(bankOption.getTitle());

        if (position == mAdapter.getSelectedPosition()) {
            rechargeDebitItemImage.setVisibility(View.VISIBLE);
        } else {
            rechargeDebitItemImage.setVisibility(View.GONE);
        }

        // The listener captures the position and bank of this bind, so rebinding the holder to
        // another row replaces it with one for the new row.
        rechargeDebitItemRelativeLayout.setOnClickListener(v -> {
            onBankClicked(
                markAsSelected,
                position,
                rechargeSelectBankFragment,
                bankOption,
                v
            );
        });

    }

    private void onBankClicked(boolean markAsSelected, int position, RechargeSelectBankFragment rechargeSelectBankFragment, PayNowBankOption bankOption, View v) {
        if (markAsSelected) {
            mAdapter.selectBank(position);
            // The image is shown at once on the tapped row; notifyDataSetChanged then asks the
            // list to rebind its rows, where bindItem shows the image only for the adapter's
            // selected position. An exception from the refresh is sent to CrashReporter and does
            // not propagate.
            v.findViewById(R.id.iv_recharge_debit_bank_item_image).setVisibility(View.VISIBLE);
            try {
                mAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                CrashReporter.recordException(e);
            }
        } else {
            rechargeSelectBankFragment.openBankApp(bankOption);
        }
    }

}

/*
 * Holds the views of one bank row in the select-bank list and fills them for a given position. The
 * constructor keeps the context, the adapter and the bank list, then looks up the label, image and
 * wrapper views. bindBank reads the bank at the position and shows the image only on the adapter's
 * selected row. Tapping the row passes that bank to the fragment's openBankApp.
 */
package com.lanlevio.module.paynowpaymentoption.presentation.view.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.shared.core.R;

import com.lanlevio.module.paynowpaymentoption.model.domain.PayNowBankOption;
import com.lanlevio.module.paynowpaymentoption.presentation.view.adapter.PayNowSelectBankAdapter;
import com.lanlevio.module.paynowpaymentoption.presentation.view.fragment.PayNowSelectBankFragment;

import java.util.List;

public class PayNowSelectBankViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout itemWrapper;
    public TextView labelText;
    public ImageView bankImage;
    public Context context;
    public PayNowSelectBankAdapter adapter;
    public List<PayNowBankOption> banks;


    public PayNowSelectBankViewHolder(Context context, View view, PayNowSelectBankAdapter adapter, List<PayNowBankOption> banks) {
        super(view);
        this.context = context;
        this.adapter = adapter;
        this.banks = banks;
        bindViews(view);
    }

    public final void bindViews(View view) {
        itemWrapper = (RelativeLayout) view.findViewById(R.id.rl_paynow_debit_bank_item_wrapper);
        labelText = (TextView) view.findViewById(R.id.tv_paynow_debit_bank_item_label);
        bankImage = (ImageView) view.findViewById(R.id.iv_paynow_debit_bank_item_image);

    }

    /**
     * i must be a valid index into banks; the click listener is replaced on every bind, so a
     * recycled row always opens the bank it currently shows.
     */
    public void bindBank(int i, PayNowSelectBankFragment fragment) {
        final PayNowBankOption item = banks.get(i);

        labelText.setText(item.getTitle());

        if (i == adapter.getSelectedPosition()) {
            bankImage.setVisibility(View.VISIBLE);
        } else {
            bankImage.setVisibility(View.GONE);
        }

        itemWrapper.setOnClickListener(view -> {
            fragment.openBankApp(item);
        });
    }
}

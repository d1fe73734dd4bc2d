/*
 * Lists bank options in a RecyclerView, one PayNowSelectBankViewHolder per row. Each holder gets
 * the context, this adapter and the bank list, and each row's drawing goes to the holder's
 * bindBank along with the owning fragment. selectedPosition starts at the index the caller passes
 * in and can be read with getSelectedPosition.
 */
package com.lanlevio.module.paynowpaymentoption.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.module.paynowpaymentoption.model.domain.PayNowBankOption;
import com.lanlevio.module.paynowpaymentoption.presentation.view.fragment.PayNowSelectBankFragment;
import com.lanlevio.module.paynowpaymentoption.presentation.view.viewholder.PayNowSelectBankViewHolder;

import app.resources2.LayoutRes;

import java.util.List;

public class PayNowSelectBankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public List<PayNowBankOption> banks;
    public Context context;
    /**
     * This is a public field, so code outside the adapter can change it without going through the
     * getter.
     */
    public int selectedPosition;
    public PayNowSelectBankFragment fragment;

    public PayNowSelectBankAdapter(Context context, List<PayNowBankOption> banks, int positionSelected, PayNowSelectBankFragment fragment) {
        this.context = context;
        this.banks = banks;
        this.selectedPosition = positionSelected;
        this.fragment = fragment;
    }

    public int getSelectedPosition(){ return selectedPosition;}



    @Override
    public PayNowSelectBankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(context)
                .inflate(LayoutRes.paynow_debit_item, parent, false);
        return new PayNowSelectBankViewHolder(context, view, this, banks);
    }


    @Override
    public int getItemCount() {
        return banks.size();
    }


    /**
     * The cast is valid because onCreateViewHolder only ever creates PayNowSelectBankViewHolder
     * instances.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((PayNowSelectBankViewHolder)holder).bindBank(position,fragment);
    }

}

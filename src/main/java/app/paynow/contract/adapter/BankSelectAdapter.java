/*
 * Feeds a RecyclerView with one recharge_debit_item row per PayNowBankOption. Each row gets a
 * RechargeSelectBankViewHolder that holds this adapter, so a row tap can come back through
 * selectBank. The adapter keeps the selected index and passes each selection, plus a
 * confirm-button refresh, to the owning RechargeSelectBankFragment.
 */
package app.paynow.contract.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import com.valrobex.presentation.recharge.view.fragment.RechargeSelectBankFragment;
import com.valrobex.presentation.recharge.view.viewholder.RechargeSelectBankViewHolder;
import com.lanlevio.module.paynowpaymentoption.model.domain.PayNowBankOption;

import java.util.List;

public class BankSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    public List<PayNowBankOption> banks;

    /**
     * Only selectBank changes this after construction. The starting value is not checked against
     * the size of banks.
     */
    public int selectedPosition;
    public RechargeSelectBankFragment fragment;

    public BankSelectAdapter(Context context, List<PayNowBankOption> bankOptions, int selectedPos,
                             RechargeSelectBankFragment fragment){
        this.context = context;
        this.banks = bankOptions;
        this.selectedPosition = selectedPos;
        this.fragment = fragment;
    }

    public int getSelectedPosition(){
        return this.selectedPosition;
    }

    /**
     * The fragment gets the bank and index first, then the stored index changes, then the confirm
     * button refreshes. A position outside 0..size-1 makes banks.get throw before any state
     * changes.
     */
    public void selectBank(int newSelectedPosition){
        this.fragment.selectBank(this.banks.get(newSelectedPosition), newSelectedPosition);
        this.selectedPosition = newSelectedPosition;
        this.fragment.updateConfirmButton();
    }

    @Override
    public RechargeSelectBankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.recharge_debit_item, parent, false);
        return new RechargeSelectBankViewHolder(this.context, view, this, this.banks);
    }

    @Override
    public int getItemCount() {
        return this.banks.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates
        // RechargeSelectBankViewHolder.
        RechargeSelectBankViewHolder viewHolder = (RechargeSelectBankViewHolder)holder;
        viewHolder.bindItem(position, fragment.showOptions, fragment);
    }
}

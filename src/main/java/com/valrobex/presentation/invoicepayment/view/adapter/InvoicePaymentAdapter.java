/*
 * Lists BankOption entries as rows that show each bank's title. A tap on a row's container calls
 * back into the owning InvoicePaymentFragment to open that bank's app. Row count, binding and
 * clicks all read the same banks list.
 */
package com.valrobex.presentation.invoicepayment.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrobex.model.invoicepayment.domain.BankOption;
import com.valrobex.presentation.invoicepayment.view.fragment.InvoicePaymentFragment;

import java.util.List;

public class InvoicePaymentAdapter extends RecyclerView.Adapter<InvoicePaymentAdapter.ViewHolder> {
  public List<BankOption> banks;
  public Context context;
  public InvoicePaymentFragment fragment;

  public InvoicePaymentAdapter(Context context, List<BankOption> banks, InvoicePaymentFragment fragment) {
    this.context = context;
    this.banks = banks;
    this.fragment = fragment;
  }

  // ---- Listeners

  private void onBankClicked(BankOption bank, View view) {
    fragment.openBankApp(bank);
  }


  // ---- Overriden

  @Override public int getItemCount() {
    // The banks list must not be null, since its size is read directly.
    return banks.size();
  }

  @Override public void onBindViewHolder(ViewHolder holder, int position) {
    BankOption bank = banks.get(position);
    holder.bindBank(bank);
    // The listener is set again on every bind so a recycled holder opens the bank now at its
    // position, not the one it showed before.
    holder.bankItemContainer.setOnClickListener((v) -> onBankClicked(bank, v));
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView attaches the row view itself; the parent is still
    // passed so layout params resolve.
    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoice_payment_adapter, parent, false);
    ViewHolder viewHolder = new ViewHolder(v);

    return viewHolder;
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_bank_name)
    public TextView tvBankName;

    @Bind(R.id.cl_invoice_payment_bank_container)
    public ConstraintLayout bankItemContainer;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bindBank(BankOption bank) {
      tvBankName.setText(bank.getTitle());
    }
  }
}

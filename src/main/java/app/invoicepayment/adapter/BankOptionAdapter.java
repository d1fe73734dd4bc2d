/*
 * Shows each bank option as a row with its title and hands a tapped row back to the owning payment
 * fragment, which opens that bank. The list is read by position on every bind and is not copied,
 * so changes to it appear only after the adapter is notified.
 */
package app.invoicepayment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.module.invoicepayment.domain.BankOption;

import app.resources2.LayoutRes;
import app.resources2.ViewIds;
import app.invoicepayment.fragment.InvoicePaymentFragment;

import java.util.List;

public class BankOptionAdapter extends RecyclerView.Adapter<BankOptionAdapter.BankOptionViewHolder> {

    public InvoicePaymentFragment fragment;
    public List<BankOption> bankOptions;
    public Context context;

    public BankOptionAdapter(Context context, List<BankOption> bankOptions, InvoicePaymentFragment fragment) {
        this.context = context;
        this.bankOptions = bankOptions;
        this.fragment = fragment;
    }

    /**
     * Holds the title text and the tappable container of one inflated row; both views are looked
     * up once, in the constructor.
     */
    public class BankOptionViewHolder extends RecyclerView.ViewHolder {

        public TextView bankNameText;
        public ConstraintLayout container;

        public BankOptionViewHolder(View itemView) {
            super(itemView);
            bindViews();
        }

        public void bind(BankOption bankOption) {
            bankNameText.setText(bankOption.getTitle());
        }

        public final void bindViews() {
            bankNameText = itemView.findViewById(ViewIds.tv_bank_name);
            container = itemView.findViewById(ViewIds.cl_invoice_payment_bank_container);
        }
    }

    @Override
    public BankOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_invoice_payment_adapter, parent, false);
        return new BankOptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BankOptionViewHolder holder, int position) {
        BankOption bankOption = bankOptions.get(position);
        holder.bind(bankOption);
        // The listener is set again on every bind, so a recycled holder opens the option now at
        // its position rather than the one it first showed.
        holder.container.setOnClickListener(v -> onBankOptionClicked(bankOption, v));
    }

    @Override
    public int getItemCount() {
        return bankOptions.size();
    }

    private void onBankOptionClicked(BankOption bankOption, View v) {
        fragment.openBank(bankOption);
    }
}

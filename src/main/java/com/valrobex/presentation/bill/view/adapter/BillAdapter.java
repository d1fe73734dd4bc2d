/*
 * Lists bills as two kinds of rows. Header rows show a bill's status icon, status, due date and
 * value. Item rows show its barcode with copy, pay, view, SMS and email actions.
 * onCreateViewHolder and onBindViewHolder delegate to createItemViewHolder and bindItemViewHolder,
 * which choose the holder class from the row's view type. Rows read their BillItem from the base
 * class's items, while the list passed in is also kept as bills; a header whose own item has no
 * bill borrows a neighbour's bill from bills. Each item action calls the listener with the bill's
 * barcode, id, value or due date.
 */
package com.valrobex.presentation.bill.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.balancehistory.ConfigManager;
import com.accenture.valrobex.model.appSetup.Module;
import com.valrobex.core.view.adapter.BaseRecyclerAdapter;
import com.valrobex.core.view.adapter.BaseRecyclerItem;
import com.valrobex.core.formatter.CurrencyFormatter;
import com.valrobex.core.formatter.DateFormatter;
import app.analytics.ErrorLogger;
import com.valrobex.data.entity.bill.enumerator.BillEnum;
import com.valrobex.model.billing.bill.Bill;
import com.valrobex.presentation.bill.view.viewholder.BillsViewHolder;

import java.util.List;

public class BillAdapter extends BaseRecyclerAdapter {

    /**
     * Used to inflate rows and to resolve strings, drawables and colours inside both holder types.
     */
    private final Context context;
    /**
     * The list exactly as given to the constructor; only the header's neighbour lookup reads it.
     */
    private final List<BillItem> bills;
    /**
     * Receives every action tapped in an item row.
     */
    private final BillsViewHolder.ActionListener listener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((BaseRecyclerViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public BillAdapter(Context context, List<BillItem> bills, BillsViewHolder.ActionListener listener) {
        super(context);
        this.context = context;
        this.bills = bills;
        this.listener = listener;
        // Hands the same list to the base class, which the holders read back through items.
        setItems(bills);
        setItemType(1);
    }

    // view type 1000 marks a header row
    @NonNull
    public BaseRecyclerAdapter<BillItem>.BaseRecyclerViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than the header type gets an item row, so every non-header type shares
        // the last_bills_item layout.
        if (viewType != 1000) {
            return new BillAdapter.LastBillItemViewHolder(LayoutInflater.from(context).inflate(R.layout.last_bills_item, parent, false));
        }
        return new BillAdapter.LastBillItemHeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.last_bills_item_header, parent, false));
    }

    public void bindItemViewHolder(@NonNull BaseRecyclerViewHolder holder, int position) {
        // Uses the same test as createItemViewHolder, so each cast below matches the holder
        // created for that type.
        int itemViewType = getItemViewType(position);
        if (itemViewType != 1000) {
            LastBillItemViewHolder itemHolder = (LastBillItemViewHolder) holder;
            itemHolder.bindItem(position);
        } else {
            LastBillItemHeaderViewHolder itemHeaderHolder = (LastBillItemHeaderViewHolder) holder;
            itemHeaderHolder.bindItem(position);
        }
    }

    public class LastBillItemViewHolder extends BaseRecyclerAdapter<BillItem>.BaseRecyclerViewHolder {
        @Bind(R.id.tv_last_bills_item_barcode)
        TextView tvBarcode;

        @Bind(R.id.tv_last_bills_item_copy_barcode)
        TextView tvCopyBarcode;

        @Bind(R.id.tv_last_bills_item_pay)
        TextView tvPayAccount;

        @Bind(R.id.tv_last_bills_item_see)
        TextView tvSeeAccount;

        @Bind(R.id.tv_last_bills_item_send_by_sms)
        TextView tvSendBySMS;

        @Bind(R.id.tv_last_bills_item_send_by_email)
        TextView tvSendByEmail;

        @Bind(R.id.vi_last_bills_line1)
        View line1;

        @Bind(R.id.vi_last_bills_line2)
        View line2;

        @Bind(R.id.vi_last_bills_line3)
        View line3;

        @Bind(R.id.vi_last_bills_line4)
        View line4;

        LastBillItemViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        private String formatBarcode(Bill bill) {
            // A barcode of 48 or more characters becomes four 12-character blocks, two per line.
            // For example, 48 characters give chars 0-11, a tab and 12-23, then a newline, then
            // 24-35, a tab and 36-47, each block trimmed. Characters past 48 are dropped, and a
            // null or shorter barcode gives an empty string.
            if (bill.getBarcode() != null && bill.getBarcode().length() >= 48) {
                return
                        bill.getBarcode().substring(0, 12).trim() + "\t " +
                                bill.getBarcode().substring(12, 24).trim() + "\n" +
                                bill.getBarcode().substring(24, 36).trim() + "\t " +
                                bill.getBarcode().substring(36, 48).trim();
            }
            return "";
        }

        public void bindItem(int position) {
            // Reads the bill by position from the base class's items; the cast requires every item
            // to be a BillItem.
            final Bill bill = ((BillItem) BillAdapter.this.items.get(position)).getBill();
            tvBarcode.setText(formatBarcode(bill));
            tvSeeAccount.setText(context.getString(R.string.send_account_by_pdf));
            updateActions(bill);
            // Listeners are set again on every bind, so a recycled row acts on the bill it now
            // shows rather than the one it held before.
            tvCopyBarcode.setOnClickListener(view -> {
                onCopyBarcodeClick(bill, view);
            });
            tvPayAccount.setOnClickListener(view -> onPayClick(bill, view));
            tvSeeAccount.setOnClickListener(view -> onSeeAccountClick(bill, view));
            tvSendBySMS.setOnClickListener(view -> onSendSmsClick(bill, view));
            tvSendByEmail.setOnClickListener(view -> onSendEmailClick(bill, view));

        }

        private void onCopyBarcodeClick(Bill bill, View view) {
            // Copy and pay send only the barcode, the view action sends the bill id, and both
            // share actions send barcode, value and due date.
            listener.copyBarcode(bill.getBarcode());
        }

        private void onPayClick(Bill bill, View view) {
            listener.payBill(bill.getBarcode());
        }

        private void onSeeAccountClick(Bill bill, View view) {
            listener.requestBarcode(bill.getId());
        }

        private void onSendSmsClick(Bill bill, View view) {
            listener.shareBySms(bill.getBarcode(), bill.getValue(), bill.getDueDate());
        }

        private void onSendEmailClick(Bill bill, View view) {
            listener.shareByEmail(bill.getBarcode(), bill.getValue(), bill.getDueDate());
        }

        private void updateActions(Bill bill) {
            // A bill whose status equals "PAGO" ignoring case, or which has no barcode, hides the
            // barcode, the copy, email, SMS and pay actions, and the four lines, leaving only the
            // view action. Otherwise all of them show. Both branches set every view, because a
            // recycled row may hold the other state.
            if ("PAGO".equalsIgnoreCase(bill.getStatus()) || TextUtils.isEmpty(bill.getBarcode())) {
                tvBarcode.setVisibility(View.GONE);
                tvCopyBarcode.setVisibility(View.GONE);
                tvSendByEmail.setVisibility(View.GONE);
                tvSendBySMS.setVisibility(View.GONE);
                tvPayAccount.setVisibility(View.GONE);
                setLinesVisible(false);
            } else {
                tvBarcode.setVisibility(View.VISIBLE);
                tvCopyBarcode.setVisibility(View.VISIBLE);
                tvSendByEmail.setVisibility(View.VISIBLE);
                tvSendBySMS.setVisibility(View.VISIBLE);
                tvPayAccount.setVisibility(View.VISIBLE);
                setLinesVisible(true);
            }
        }

        private void setLinesVisible(boolean visible) {
            if (visible) {
                line1.setVisibility(View.VISIBLE);
                line2.setVisibility(View.VISIBLE);
                line3.setVisibility(View.VISIBLE);
                line4.setVisibility(View.VISIBLE);
            } else {
                line1.setVisibility(View.GONE);
                line2.setVisibility(View.GONE);
                line3.setVisibility(View.GONE);
                line4.setVisibility(View.GONE);
            }
        }
    }

    public static class BillItem extends BaseRecyclerItem {

        /**
         * May be null for a header item; the header holder then shows a neighbouring bill instead.
         */
        private Bill bill;

        public BillItem(int type, Bill bill) {
            super(type);
            this.bill = bill;
        }

        public Bill getBill() {
            return bill;
        }
    }

    public class LastBillItemHeaderViewHolder extends BaseRecyclerAdapter<BillItem>.BaseHeaderViewHolder {

        @Bind(R.id.tv_bills_item_header_status)
        TextView tvStatus;

        @Bind(R.id.tv_bills_item_header_date)
        TextView tvData;

        @Bind(R.id.tv_bills_item_header_processing_message)
        TextView tvProcessingMessage;

        @Bind(R.id.tv_bills_item_header_value)
        TextView tvValue;

        @Bind(R.id.iv_bills_item_header_status)
        ImageView ivStatus;

        LastBillItemHeaderViewHolder(View v) {
            super(v, (ImageView) v.findViewById(R.id.item_arrow));
            ButterKnife.bind(this, v);
        }

        public void bindItem(int position) {
            try {
                // Base binding (the arrow's state) runs before the bill fields are filled.
                bind(position);

                // A header item that carries its own bill shows that bill directly.
                Bill bill = ((BillItem) BillAdapter.this.items.get(position)).bill;
                if (bill != null) {
                    bindBill(bill);
                } else {
                    // items holds only the rows on screen; the header's own row follows it in the
                    // full list (bills), whether or not it is open.
                    int row = bills.indexOf(BillAdapter.this.items.get(position));
                    // Example: bills = [header H, item A] with H at row 0 gives 0 + 1 = 1 < 2, so
                    // A's bill is shown. If H were last, at row 1 of 2, the bill at row 0 is used
                    // instead.
                    if (row + 1 < bills.size()) {
                        bindBill(bills.get(row + 1).bill);
                    } else {
                        bindBill(bills.get(row - 1).bill);
                    }
                }
            } catch (Exception e) {
                // Any exception while binding is logged and not rethrown; the header keeps
                // whatever the base bind and any partial bindBill had already set.
                ErrorLogger.INSTANCE.invoke(e);
            }
        }

        private void bindBill(Bill bill) {
            if (bill != null) {
                // A null bill, or one with no matching BillEnum, leaves every header field
                // unchanged.
                BillEnum billEnum = BillEnum.getType(bill);
                if (billEnum != null) {
                    ivStatus.setImageDrawable(ContextCompat.getDrawable(context, billEnum.icon));
                    tvStatus.setText(billEnum.statusText);
                    tvStatus.setTextColor(ContextCompat.getColor(context, billEnum.statusColor));
                    // invoice_date receives two arguments: the due date after DateFormatter and
                    // the raw due date value.
                    tvData.setText(context.getString(R.string.invoice_date, DateFormatter.formatDate(bill.getDueDate()), bill.getDueDate()));
                    tvValue.setTextColor(ContextCompat.getColor(context, billEnum.valueColor));
                    tvValue.setText(CurrencyFormatter.format(bill.getValue()));
                    updateProcessingMessage(billEnum);
                }
            }
        }

        boolean hasProcessingMessage(){
            // True only when the "invoice-processing-message" module exists, is active and has a
            // non-empty "invoice-message" property; each test guards the one after it.
            Module moduleByName = ConfigManager.getInstance(context).getAppSetup().getModuleByName("invoice-processing-message");
            return moduleByName != null && moduleByName.isActive() && moduleByName.getPropertiesMap() != null && !moduleByName.getPropertiesMap().isEmpty() && !TextUtils.isEmpty((CharSequence) moduleByName.getPropertiesMap().get("invoice-message"));
        }

        String getProcessingMessage(){
            // Call only after hasProcessingMessage returns true, as updateProcessingMessage does;
            // this lookup checks nothing for a missing module or map.
            return ConfigManager.getInstance(context).getAppSetup()
                    .getModuleByName("invoice-processing-message").getPropertiesMap()
                    .get("invoice-message");
        }

        private void updateProcessingMessage(BillEnum iconId) {
            // The message shows only when configured and the status text equals "Em aberto"
            // ignoring case; every other case hides the view, so a recycled header never keeps an
            // old message.
            if (hasProcessingMessage() && "Em aberto".equalsIgnoreCase(iconId.statusText)) {
                tvProcessingMessage.setText(getProcessingMessage());
                tvProcessingMessage.setVisibility(View.VISIBLE);
            } else {
                tvProcessingMessage.setVisibility(View.GONE);
            }
        }
    }
}

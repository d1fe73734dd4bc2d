/*
 * Shows a list of bills in a RecyclerView, one card per bill, and turns taps on a card into calls
 * on the shared ActionListener. Every row is inflated from one layout, and ButterKnife binds its
 * views in the holder's constructor. bind(int) reads the bill at that position and sets which
 * barcode actions and separators are visible. It styles the date, value and status from the bill's
 * BillEnum type, fills in the formatted barcode, and then registers the click handlers. Whether a
 * processing message appears, and its text, come from the "invoice-processing-message" module of
 * the app setup that ConfigManager holds.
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
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.balancehistory.ConfigManager;
import com.accenture.valrobex.model.appSetup.Module;
import com.valrobex.core.formatter.CurrencyFormatter;
import com.valrobex.core.formatter.DateFormatter;
import com.valrobex.data.entity.bill.enumerator.BillEnum;
import com.valrobex.model.billing.bill.Bill;
import com.valrobex.presentation.bill.view.viewholder.BillsViewHolder;

import java.util.List;

/**
 * Adapter for the bill list.
 */
public class BillSecondAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * The list is kept as passed in, so getItemCount and bind read its current contents.
     */
    private final List<Bill> bills;
    /**
     * One listener serves every row; each tap passes it values taken from that row's bill.
     */
    private final BillsViewHolder.ActionListener listener;

    public BillSecondAdapter(Context context, List<Bill> items,BillsViewHolder.ActionListener listener) {
        this.context = context;
        this.bills = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout. attachToRoot false leaves adding
        // the view to the RecyclerView.
        return new LastBillItemViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.last_account_content_convergence, parent, false));

    }

    /**
     * The cast holds because onCreateViewHolder creates only LastBillItemViewHolder instances.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        ((LastBillItemViewHolder) holder).bind(i);
    }


    @Override
    public int getItemCount() {
        return this.bills.size();
    }

    public class LastBillItemViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_bills_item_header_status)
        TextView tvStatus;
        @Bind(R.id.tv_last_bills_item_barcode)
        TextView tvBarcode;
        @Bind(R.id.tv_last_bills_item_copy_barcode)
        TextView tvCopyBarcode;
        @Bind(R.id.tv_bills_item_header_date)
        TextView tvData;
        @Bind(R.id.tv_bills_item_header_value)
        TextView tvValue;
        @Bind(R.id.tv_bills_item_header_processing_message)
        TextView tvProcessingMessage;

        @Bind(R.id.section_pay_account)
        TextView tvPayAccount;
        @Bind(R.id.section_send_account_PDF)
        TextView tvSeeAccount;
        @Bind(R.id.section_send_account_SMS)
        TextView tvSendBySMS;
        @Bind(R.id.section_send_account_EMAIL)
        TextView tvSendByEmail;

        @Bind(R.id.vi_last_bills_line)
        View line;
        @Bind(R.id.vi_last_bills_line1)
        View line1;
        @Bind(R.id.vi_last_bills_line2)
        View line2;
        @Bind(R.id.vi_last_bills_line3)
        View line3;
        @Bind(R.id.vi_last_bills_line4)
        View line4;

        /**
         * The annotated fields are filled here, so they are ready before bind(int) touches them.
         */
        LastBillItemViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        // Splits a barcode of at least 48 digits into four groups of 12, two per line.
        private String formatBarcode(Bill bill) {
            // Example: for a 50-character barcode, characters 0–11 and 12–23 form the first line,
            // joined by a tab and a space. Characters 24–35 and 36–47 form the second line, and
            // the last two characters are dropped. Each group is trimmed, and a null or shorter
            // barcode yields an empty string.
            if (bill.getBarcode() != null && bill.getBarcode().length() >= 48) {
                return bill.getBarcode().substring(0, 12).trim() + "\t "
                        + bill.getBarcode().substring(12, 24).trim() + "\n"
                        + bill.getBarcode().substring(24, 36).trim() + "\t "
                        + bill.getBarcode().substring(36, 48).trim();
            }
            return "";
        }

        /**
         * Holders are recycled, so each call overwrites the visibility, text and listeners left by
         * the bill shown before. updateActionVisibility runs here and again inside bindBillType
         * with the same bill, so both calls give the same result.
         */
        public void bind(int position) {
            final Bill bill = bills.get(position);
            updateActionVisibility(bill);
            bindBillType(bill);
            tvBarcode.setText(formatBarcode(bill));

            // Each lambda captures this position's bill, so a tap acts on the bill bound most
            // recently rather than on a bill read at click time.
            tvCopyBarcode.setOnClickListener(view -> copyBarcode(bill, view));
            tvPayAccount.setOnClickListener(view -> payAccount(bill, view));
            tvSeeAccount.setOnClickListener(view -> sendPdf(bill,view));
            tvSendBySMS.setOnClickListener(view -> sendBySms(bill,view));
            tvSendByEmail.setOnClickListener(view -> sendByEmail(bill,view));
        }

        private void copyBarcode(Bill bill,View v) {
            listener.copyBarcode(bill.getBarcode());
        }

        private void payAccount(Bill bill,View v) {
            listener.payBill(bill.getBarcode());
        }

        private void sendPdf(Bill bill, View v) {
            // The PDF action passes the bill's id, while the other actions pass its barcode.
            listener.requestBarcode(bill.getId());
        }

        private void sendBySms(Bill bill,View v) {
            // The SMS and e-mail shares pass the same three values: barcode, value and due date.
            listener.shareBySms(bill.getBarcode(),bill.getValue(),bill.getDueDate());
        }

        private void sendByEmail(Bill bill,View v) { listener.shareByEmail(bill.getBarcode(),bill.getValue(),bill.getDueDate()); }

        private void bindBillType(Bill b) {
            if (b != null) {
                // When getType returns null, the date, value, status and processing message keep
                // the text and colors from the holder's previous bill.
                BillEnum type = BillEnum.getType(b);
                updateActionVisibility(b);
                if (type != null) {

                    // The invoice_date string receives two arguments: the due date as formatted by
                    // DateFormatter, and the raw due date.
                    tvData.setText(context.getString(R.string.invoice_date,  DateFormatter.formatDate(b.getDueDate()), b.getDueDate()));
                    // The type supplies the value color, status color, icon and status text, and
                    // ContextCompat resolves the colors and icon against the adapter's context.
                    tvValue.setTextColor(ContextCompat.getColor(context, type.valueColor));
                    tvValue.setText(CurrencyFormatter.format(b.getValue()));
                    tvStatus.setTextColor(ContextCompat.getColor(context, type.statusColor));
                    // The icon goes to the left of the status text, and the other three sides get
                    // no drawable.
                    tvStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, type.icon), null, null, null);
                    tvStatus.setText(type.statusText);
                    updateProcessingMessage(type);
                }
            }
        }

        /**
         * True only when the module exists, is active, has a non-empty property map, and has a
         * non-empty "invoice-message" entry. Each call fetches the module from ConfigManager
         * again.
         */
        boolean hasProcessingMessage() {
            Module processingMessage = ConfigManager.getInstance(context).getAppSetup()
                    .getModuleByName("invoice-processing-message");
            return processingMessage != null && processingMessage.isActive()
                    && processingMessage.getPropertiesMap() != null
                    && !processingMessage.getPropertiesMap().isEmpty()
                    && !TextUtils.isEmpty(processingMessage.getPropertiesMap().get("invoice-message"));
        }

        /**
         * Reads the module and its map without null checks, which the caller relies on
         * hasProcessingMessage having passed first.
         */
        String getProcessingMessage() {
            Module processingMessage = ConfigManager.getInstance(context).getAppSetup()
                    .getModuleByName("invoice-processing-message");
            return processingMessage.getPropertiesMap().get("invoice-message");
        }

        private void updateProcessingMessage(BillEnum type) {
            // The message shows only for types whose status text equals "Em aberto", ignoring
            // case. In every other case the view is set to GONE, so it takes no space in the card.
            if (hasProcessingMessage() && "Em aberto".equalsIgnoreCase(type.statusText)) {
                tvProcessingMessage.setText(getProcessingMessage());
                tvProcessingMessage.setVisibility(View.VISIBLE);
            } else {
                tvProcessingMessage.setVisibility(View.GONE);
            }
        }

        private void updateActionVisibility(Bill b) {
            // Example: status "pago" with any barcode hides the actions, while a null status with
            // barcode "123" shows them. A barcode shorter than 48 characters still shows
            // tvBarcode, but formatBarcode leaves it empty.
            if (!"PAGO".equalsIgnoreCase(b.getStatus()) && !TextUtils.isEmpty(b.getBarcode())) {
                tvBarcode.setVisibility(View.VISIBLE);
                tvCopyBarcode.setVisibility(View.VISIBLE);
                tvSendByEmail.setVisibility(View.VISIBLE);
                tvSendBySMS.setVisibility(View.VISIBLE);
                tvPayAccount.setVisibility(View.VISIBLE);
                setLinesVisible(true);
            } else {
                tvBarcode.setVisibility(View.GONE);
                tvCopyBarcode.setVisibility(View.GONE);
                tvSendByEmail.setVisibility(View.GONE);
                tvSendBySMS.setVisibility(View.GONE);
                tvPayAccount.setVisibility(View.GONE);
                setLinesVisible(false);
            }
        }

        // Showing affects all separator lines; hiding only affects lines 2 to 4.
        private void setLinesVisible(boolean visible) {
            if (visible) {
                line.setVisibility(View.VISIBLE);
                line1.setVisibility(View.VISIBLE);
                line2.setVisibility(View.VISIBLE);
                line3.setVisibility(View.VISIBLE);
                line4.setVisibility(View.VISIBLE);

            } else {
                // line and line1 are never set to GONE in this class, so they keep either their
                // layout state or VISIBLE from an earlier bind.
                line2.setVisibility(View.GONE);
                line3.setVisibility(View.GONE);
                line4.setVisibility(View.GONE);
            }
        }
    }
}

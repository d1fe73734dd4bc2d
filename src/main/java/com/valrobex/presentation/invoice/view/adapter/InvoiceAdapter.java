/*
 * Lists invoices in a RecyclerView as pairs of rows. Each invoice gets a header showing its
 * status, due date and amount, followed by an expandable detail row with the barcode and action
 * buttons. The constructor flattens the invoice list into typed rows with buildRows and hands them
 * to the base adapter. onCreateViewHolder and onBindViewHolder dispatch on view type 1000 (header)
 * versus any other type (detail). Detail-row buttons forward to an InvoiceActionListener supplied
 * by the caller. Both holders read remote configuration modules through ConfigManager to decide
 * what to show, and the detail row casts the context to MainActivity to get the customer.
 */
package com.valrobex.presentation.invoice.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.valrobex.activities.MainActivity;
import app.balancehistory.ConfigManager;
import com.accenture.valrobex.model.appSetup.Module;
import com.accenture.valrobex.model.appSetup.Property;
import com.valrobex.core.modules.ModuleChecker;
import com.valrobex.core.formatter.CurrencyFormatter;
import com.valrobex.core.formatter.DateFormatter;
import com.valrobex.core.view.adapter.BaseRecyclerAdapter;
import com.valrobex.core.view.adapter.BaseRecyclerItem;
import com.valrobex.data.entity.invoice.enumerator.InvoiceEnum;
import com.valrobex.model.invoice.domain.Invoice;

import java.util.ArrayList;
import java.util.List;

public class InvoiceAdapter extends BaseRecyclerAdapter {

    /**
     * Source list kept after buildRows; HeaderViewHolder falls back to it when a row carries no
     * invoice.
     */
    private List<Invoice> invoices;
    private InvoiceActionListener listener;
    private Context context;

    public InvoiceAdapter(Context context, List<Invoice> invoices, InvoiceActionListener listener) {
        super(context);

        this.invoices = invoices;
        this.listener = listener;
        this.context = context;

        // Rows are built once, from the list as it is at construction.
        setItems(buildRows());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindInvoiceViewHolder((BaseRecyclerViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createInvoiceViewHolder(parent, viewType);
    }

    @NonNull
    public BaseRecyclerViewHolder createInvoiceViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than 1000 inflates a detail row, so only the header type needs an
        // exact match.
        if (viewType != 1000) {
            View v = inflate(R.layout.expandable_invoice, parent);
            return new ItemViewHolder(v);
        } else {
            View v = inflate(R.layout.invoice_header, parent);
            return new HeaderViewHolder(v);
        }
    }

    public void bindInvoiceViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The holder type is chosen by the same 1000 test as in createInvoiceViewHolder, so the
        // casts below match the holders created there.
        if (getItemViewType(position) != 1000) {
            ((ItemViewHolder) holder).bind(position);
        } else {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.bind(position);
        }
    }

    // Each invoice gets a header row (1000) followed by its detail row (1001).
    private List<InvoiceAdapter.InvoiceItem> buildRows() {
        // Example: invoices [A, B] give four rows: A header at 0, A detail at 1, B header at 2 and
        // B detail at 3. A row's invoice is therefore found through items, not through
        // invoices.get(position).
        List<InvoiceAdapter.InvoiceItem> items = new ArrayList<>();
        InvoiceAdapter.InvoiceItem item;

        for (int i = 0; i < invoices.size(); i++) {
            Invoice invoice = invoices.get(i);

            item = new InvoiceAdapter.InvoiceItem(1000, invoice);
            items.add(item);
            item = new InvoiceAdapter.InvoiceItem(1001, invoice);
            items.add(item);
        }

        return items;
    }

    /**
     * The first 48 characters are split into four 12-character groups, each trimmed. Groups one
     * and two, and groups three and four, are joined by a tab and a space, with a newline after
     * group two. For example, "111111111111222222222222333333333333444444444444" becomes
     * "111111111111\t 222222222222" above "333333333333\t 444444444444". Characters past 48 are
     * dropped, and a null or shorter code yields an empty string.
     */
    private String formatBarCode(String barCode) {
        String barCodeFormat = "";

        if (barCode != null && barCode.length() >= 48) {
            barCodeFormat = barCode.substring(0, 12).trim() + "\t "
                    + barCode.substring(12, 24).trim() + "\n"
                    + barCode.substring(24, 36).trim() + "\t "
                    + barCode.substring(36, 48).trim();
        }

        return barCodeFormat;
    }

    /**
     * Callbacks for the detail-row buttons. The barcode actions receive the raw, unformatted
     * barcode. The SMS and email actions also receive the unformatted amount and the due date as
     * produced by DateFormatter.formatDate.
     */
    public interface InvoiceActionListener {
        void copyBarCode(String barCode);

        void sendBarCodeBySms(String barCodeNumber, String invoiceValue, String invoiceDate);

        void payAccount(String barCode);

        void sendBarCodeByEmail(String barCodeNumber, String invoiceValue, String invoiceDate);

        void seeAccount(String invoiceId);
    }

    /**
     * One adapter row: the view type passed to the base item, plus the invoice the row belongs to.
     * The header and detail rows of one invoice share the same Invoice object.
     */
    static class InvoiceItem extends BaseRecyclerItem {

        Invoice invoice;

        InvoiceItem(int viewType, Invoice invoice) {
            super(viewType);
            this.invoice = invoice;
        }

        private Invoice getInvoice() {
            return this.invoice;
        }
    }

    class ItemViewHolder extends BaseRecyclerAdapter<InvoiceItem>.BaseRecyclerViewHolder {

        @Bind(R.id.txtBarCode)
        TextView txtBarCode;

        @Bind(R.id.txtCopyBarCode)
        TextView txtCopyBarCode;

        @Bind(R.id.txtPayAccount)
        TextView txtPayAccount;

        @Bind(R.id.see_account)
        TextView txtSeeAccount;

        @Bind(R.id.txtSendBarCodeBySMS)
        TextView txtSendBarCodeBySMS;

        @Bind(R.id.txtSendBarCodeByEmail)
        TextView txtSendBarCodeByEmail;

        @Bind(R.id.line1)
        View line1;

        @Bind(R.id.line2)
        View line2;

        @Bind(R.id.line3)
        View line3;

        @Bind(R.id.line4)
        View line4;

        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(int position) {
            // items holds the rows from buildRows, so position indexes rows, and each invoice
            // spans two positions.
            Invoice invoice = ((InvoiceItem) items.get(position)).getInvoice();

            txtBarCode.setText(formatBarCode(invoice.getBarCode()));
            applyStatus(invoice);


            // Listeners are replaced on every bind so each lambda captures the invoice of the row
            // this recycled holder now shows.
            txtCopyBarCode.setOnClickListener(v -> onCopyBarCodeClick(invoice, v));

            txtPayAccount.setOnClickListener(v -> onPayAccountClick(invoice, v));

            txtSeeAccount.setOnClickListener(v -> onSeeAccountClick(invoice, v));

            txtSendBarCodeBySMS.setOnClickListener(v -> onSendSmsClick(invoice, v));

            txtSendBarCodeByEmail.setOnClickListener(v -> onSendEmailClick(invoice, v));
        }

        private void onCopyBarCodeClick(Invoice invoice, View view) {
            listener.copyBarCode(invoice.getBarCode());
        }

        private void onPayAccountClick(Invoice invoice, View view) {
            listener.payAccount(invoice.getBarCode());
        }

        private void onSeeAccountClick(Invoice invoice, View view) {
            listener.seeAccount(invoice.getId());
        }

        private void onSendSmsClick(Invoice invoice, View view) {
            listener.sendBarCodeBySms(invoice.getBarCode(), invoice.getValue().getAmount(), DateFormatter.formatDate(invoice.getDueDate()));
        }

        private void onSendEmailClick(Invoice invoice, View view) {
            listener.sendBarCodeByEmail(invoice.getBarCode(), invoice.getValue().getAmount(), DateFormatter.formatDate(invoice.getDueDate()));
        }

        private void applyStatus(Invoice invoice) {
            // Both branches set every view's visibility, because a recycled holder otherwise keeps
            // whatever the previous invoice left. A status described as PAGO, in any letter case,
            // or a null or empty barcode hides all actions and separators.
            if ("PAGO".equalsIgnoreCase(invoice.getStatus().getDescription()) || TextUtils.isEmpty(invoice.getBarCode())) {
                txtBarCode.setVisibility(View.GONE);
                txtCopyBarCode.setVisibility(View.GONE);
                txtSendBarCodeByEmail.setVisibility(View.GONE);
                txtSendBarCodeBySMS.setVisibility(View.GONE);
                txtPayAccount.setVisibility(View.GONE);
                txtSeeAccount.setVisibility(View.GONE);
                setLinesVisible(false);
            } else {
                txtBarCode.setVisibility(View.VISIBLE);
                txtCopyBarCode.setVisibility(View.VISIBLE);
                txtSendBarCodeByEmail.setVisibility(View.VISIBLE);
                txtSendBarCodeBySMS.setVisibility(View.VISIBLE);
                txtPayAccount.setVisibility(View.VISIBLE);
                txtSeeAccount.setVisibility(View.VISIBLE);

                Module payNowModule = ConfigManager
                        .getInstance(context)
                        .getAppSetup()
                        .getModuleByName("pay-now");

                // The pay button stays only when the pay-now module is available for the current
                // customer, has a non-empty value for the property keyed by the
                // invoice_payment_title_bank_selection string, and has at least one bank item
                // property.
                if (ModuleChecker.isUnavailable(payNowModule, ((MainActivity) context).getCustomer())
                        || TextUtils.isEmpty(payNowModule.getPropertiesMap().get(context.getString(R.string.invoice_payment_title_bank_selection)))
                        || !hasBankItem(payNowModule)) {
                    txtPayAccount.setVisibility(View.GONE);
                }

                setLinesVisible(true);
            }
        }

        /**
         * Matches any key containing the prefix anywhere, not only at the start, so
         * "bank-item-applink-x" and "my-bank-item-applink-" both count. A module with no
         * properties gives false.
         */
        private boolean hasBankItem(Module payNowModule) {
            for (Property property : payNowModule.getProperties()) {
                String keysStartsWith = "bank-item-applink-";
                if (property.getKey().contains(keysStartsWith)) {
                    return true;
                }
            }

            return false;
        }

        private void setLinesVisible(boolean isVisible) {
            if (isVisible) {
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

    /**
     * Header row for one invoice, built on the base header holder, which receives the arrow view
     * through its constructor.
     */
    public class HeaderViewHolder extends BaseRecyclerAdapter.BaseHeaderViewHolder {

        @Bind(R.id.imgAccountStatus)
        ImageView imgAccountStatus;

        @Bind(R.id.txtInvoiceProcessingMessage)
        TextView txtInvoiceProcessingMessage;

        @Bind(R.id.txtAccountDate)
        TextView txtAccountDate;

        @Bind(R.id.txtAccountStatus)
        TextView txtAccountStatus;

        @Bind(R.id.txtAccountValue)
        TextView txtAccountValue;

        @Bind(R.id.item_arrow)
        ImageView itemArrow;

        public HeaderViewHolder(View itemView) {
            // The arrow is found with findViewById because ButterKnife.bind only fills itemArrow
            // after the super constructor has returned.
            super(itemView, (ImageView) itemView.findViewById(R.id.item_arrow));
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            super.bind(position);

            // Reset runs before bindInvoice, so any disableExpansion call made there for a paid
            // invoice comes after it and is not undone.
            resetExpansion();

            Invoice invoice = ((InvoiceItem) items.get(position)).getInvoice();

            // When a row's invoice is null, it falls back to invoices indexed by the row position,
            // or by position minus one once position reaches the end of that list.
            if (invoice != null) {
                bindInvoice(invoice);
            } else if (position < invoices.size()) {
                invoice = invoices.get(position);
                bindInvoice(invoice);
            } else {
                invoice = invoices.get(position - 1);
                bindInvoice(invoice);
            }
        }

        private void bindInvoice(Invoice invoice) {
            InvoiceEnum type = InvoiceEnum.getType(invoice);

            // A paid status, compared case-insensitively by status text, makes the header
            // non-expandable and hides the arrow with INVISIBLE, which keeps its space in the row.
            if (type != null && "PAGO".equalsIgnoreCase(type.statusText)) {
                disableExpansion();
                itemArrow.setVisibility(View.INVISIBLE);
            }

            imgAccountStatus.setImageDrawable(ContextCompat.getDrawable(context, type.icon));
            txtAccountStatus.setText(type.statusText);
            txtAccountStatus.setTextColor(ContextCompat.getColor(context, type.statusColor));
            txtAccountValue.setTextColor(ContextCompat.getColor(context, type.valueColor));
            // The date line fills the invoice_date string with the due date's month and its full
            // formatted date.
            txtAccountDate.setText(context.getString(R.string.invoice_date,
                    DateFormatter.formatMonth(invoice.getDueDate()), DateFormatter.formatDate(invoice.getDueDate()))
            );
            txtAccountValue.setText(CurrencyFormatter.format(invoice.getValue().getAmount()));

            // The processing message shows only for the "Em aberto" status and only when the
            // config module supplies one. Otherwise it is hidden, so a recycled header does not
            // keep an earlier message.
            if (hasProcessingMessage() && type.statusText.equalsIgnoreCase("Em aberto")) {
                txtInvoiceProcessingMessage.setText(getProcessingMessage());
                txtInvoiceProcessingMessage.setVisibility(View.VISIBLE);
            } else {
                txtInvoiceProcessingMessage.setVisibility(View.GONE);
            }
        }

        /**
         * Has no null checks of its own, so bindInvoice calls it only after hasProcessingMessage
         * has returned true, through the short-circuit there.
         */
        private String getProcessingMessage() {
            return ConfigManager.getInstance(context)
                    .getAppSetup()
                    .getModuleByName("invoice-processing-message")
                    .getPropertiesMap()
                    .get("invoice-message");
        }

        private boolean hasProcessingMessage() {
            Module module = ConfigManager
                    .getInstance(context)
                    .getAppSetup()
                    .getModuleByName("invoice-processing-message");

            // Each check guards the next: a missing module, an inactive module, a null or empty
            // property map, or an empty invoice-message value all give false.
            return module != null &&
                    module.isActive() &&
                    module.getPropertiesMap() != null &&
                    !module.getPropertiesMap().isEmpty() &&
                    !TextUtils.isEmpty(module.getPropertiesMap().get("invoice-message"));

        }
    }
}

package com.accenture.meutim.dto;

import com.accenture.meutim.model.lastinvoices.Invoices;
import com.valrobex.data.entity.bill.enumerator.BillEnum;
import com.valrobex.network.feature.caltelin.model.domain.PaymentItemsItemDomain;

import app.util.AppUtils2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * This class never assigns invoices, so getInvoices can return null.
 * The line's last bills (the accounts list of the legacy accounts tab): each account as its rows
 * show it (AccountDisplay) and how many are still to be paid (the tab's badge).
 */
public class MyAccountsDTO {
    private Collection<Invoices> invoices;
    private List<PaymentItemsItemDomain> accounts;

    public MyAccountsDTO() {
    }

    public MyAccountsDTO(List<PaymentItemsItemDomain> accounts) {
        this.accounts = accounts;
    }

    public Collection<Invoices> getInvoices() {
        return invoices;
    }

    public List<PaymentItemsItemDomain> getAccounts() {
        return accounts;
    }

    public List<AccountDisplay> getAccountDisplays() {
        List<AccountDisplay> displays = new ArrayList<>();
        if (accounts != null) {
            for (PaymentItemsItemDomain account : accounts) {
                displays.add(new AccountDisplay(account));
            }
        }
        return displays;
    }

    /** The accounts not paid yet. */
    public int getBadgeCount() {
        int count = 0;
        if (accounts != null) {
            for (PaymentItemsItemDomain account : accounts) {
                if (!"Pago".equalsIgnoreCase(account.getStatus())) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * One account as a row shows it: due date, amount, bar code and the status (text, icon and
     * colours of BillEnum: paid; to be paid before its due date; open up to 4 days after it, then
     * overdue). Made empty, it is a row still loading.
     */
    public static class AccountDisplay {
        public String dueDate;
        public String amount;
        public String barCode;
        public String status;
        public int statusIcon;
        public int statusColor;
        public int valueColor;

        public AccountDisplay() {
        }

        public AccountDisplay(PaymentItemsItemDomain account) {
            dueDate = AppUtils2.formatDate(account.getDueDate());
            amount = AppUtils2.formatCost(account.getChargeAmount());
            barCode = account.getBarCode();
            BillEnum type = statusOf(account);
            status = type.statusText;
            statusIcon = type.icon;
            statusColor = type.statusColor;
            valueColor = type.valueColor;
        }

        public boolean hasNoBarCode() {
            return barCode == null || barCode.trim().isEmpty();
        }

        private static BillEnum statusOf(PaymentItemsItemDomain account) {
            if ("Pago".equalsIgnoreCase(account.getStatus())) {
                return BillEnum.PAGO;
            }
            Date due = AppUtils2.parseDate(account.getDueDate());
            if (due == null) {
                return BillEnum.EM_ABERTO_AMARELO;
            }
            Calendar today = Calendar.getInstance();
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);
            if (today.getTime().before(due)) {
                return BillEnum.A_VENCER;
            }
            Calendar late = Calendar.getInstance();
            late.setTime(due);
            late.add(Calendar.DAY_OF_MONTH, 4);
            return late.getTime().before(today.getTime()) ? BillEnum.EM_ABERTO_VERMELHO : BillEnum.EM_ABERTO_AMARELO;
        }
    }
}

package com.accenture.valrobex.adapters;

import com.accenture.meutim.model.balance.BalanceGroups;
import com.accenture.meutim.model.balance.Recharge;
import com.accenture.valrobex.dto.BalanceDTO;
import com.lanlevio.module.data.model.myaccount.LastInvoices;

import java.util.ArrayList;

/**
 * One entry of the older home list, as its balance cards bind it: the loaded balance and its
 * groups (group 0 is the main balance), the recharge balance (BalanceViewHolderNEW's card) and
 * whether the card asked for a reload; for the last-bills card (LastAccountViewHolder) the last invoices and
 * whether their load failed. Null groups, recharge or invoices mean nothing is loaded yet.
 */
public class AccountListItem {

    public BalanceDTO balanceDTO;
    public ArrayList<BalanceGroups> balanceGroups;
    public Recharge rechargeBalance;
    public boolean refreshRequested;
    public LastInvoices lastInvoices;
    public boolean lastInvoicesError;
}

package com.accenture.meutim.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import br.com.timbrasil.valrobex.R;

import com.accenture.meutim.adapters.myaccountholders.MyAccountInvoicesViewHolder;
import com.accenture.meutim.requests.AccountsRequest;

/**
 * The legacy accounts tab: the card of the line's last bills (MyAccountInvoicesViewHolder), whose
 * list (MyAccountsExpandableItemAdapter) asks the bills once it listens for them. Written from its
 * callers (CustomPagerAdapter, MyAccountsExpandableItemAdapter, MyAccountInvoicesViewHolder).
 */
public class MyAccountsFragment extends Fragment {

    public AccountsCard accountsCard;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.card_account_invoices_family, container, false);
        accountsCard = new AccountsCard(new MyAccountInvoicesViewHolder(view, getActivity(), this));
        accountsCard.viewHolder.bind(0);
        return view;
    }

    /** The bills list listens for the bills now: ask them. */
    public void onAdapterCreated() {
        new AccountsRequest(getActivity()).execute();
    }

    /** The tab's card of the last bills. */
    public static class AccountsCard {
        public final MyAccountInvoicesViewHolder viewHolder;

        AccountsCard(MyAccountInvoicesViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }
    }
}

/*
 * Fills a list row with a nested list of account items. bind hands off to loadInvoices, which
 * builds three items of view type 1000, each holding an empty AccountDisplay. It wraps them in a
 * new MyAccountsExpandableItemAdapter tied to the fragment and attaches that adapter to the bound
 * recycler. The constructor binds the views, so the recycler field is set before bind can run.
 */
package com.accenture.meutim.adapters.myaccountholders;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.meutim.adapters.AccountDataBaseViewHolder;
import com.accenture.meutim.adapters.MyAccountsExpandableItemAdapter;
import com.accenture.meutim.dto.MyAccountsDTO;
import com.accenture.meutim.fragments.MyAccountsFragment;

import java.util.ArrayList;
import java.util.List;

public class MyAccountInvoicesViewHolder extends AccountDataBaseViewHolder {

    @Nullable
    @Bind(R.id.main_recycler)
    public RecyclerView recyclerView;
    @Nullable
    @Bind(R.id.no_bills_layout)
    public RelativeLayout noBillsLayout;

    private MyAccountsExpandableItemAdapter adapter;
    Context context;
    MyAccountsFragment fragment;

    public MyAccountInvoicesViewHolder(final View itemView, Context context, MyAccountsFragment fragment) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.fragment = fragment;
    }

    /**
     * The position is ignored, so every row built by this holder gets the same content.
     */
    public void bind(int position) {
        loadInvoices();
    }

    /**
     * Each call creates a new adapter and layout manager, so rebinding the row discards whatever
     * state the previous adapter held.
     */
    public void loadInvoices() {

        List<MyAccountsExpandableItemAdapter.AdapterItem> lst = new ArrayList<>();

        // Three placeholder items of type 1000
        for (int i = 0; i <= 2; i++)
            lst.add(new MyAccountsExpandableItemAdapter.AdapterItem(1000, new MyAccountsDTO.AccountDisplay()));

        adapter = new MyAccountsExpandableItemAdapter(fragment, lst);

        // The recycler is an optional binding, so the adapter is attached only when the layout
        // actually contains it.
        if (recyclerView != null && recyclerView.getContext() != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.setAdapter(adapter);
        }

    }
}

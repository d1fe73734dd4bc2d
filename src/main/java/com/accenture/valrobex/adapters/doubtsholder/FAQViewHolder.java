/*
 * Shows a single FAQ block, made of a title and an expandable list of questions, chosen by the
 * screen that hosts it rather than by row position. The screen is recognised from the text of the
 * fragment's toString. The block is always the first entry of the matching list in the
 * MainActivity's doubts data. bindBlock sets the title, then hands the block's items to bindItems,
 * which attaches a new adapter to the nested list.
 */
package com.accenture.valrobex.adapters.doubtsholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.adapters.DoubtsExpandableItemAdapter;
import com.lanlevio.module.data.model.faq.DataBlock;
import com.lanlevio.module.data.model.faq.Item;

import androidx.recyclerview.widget.DefaultItemAnimator;

import app.account.adapter.BaseViewHolder;
import app.account.adapter.ExpandableAdapter;

import java.util.List;

public class FAQViewHolder extends BaseViewHolder {
    @Bind(R.id.label_title)
    public TextView titleHeader;
    @Bind(R.id.recycleView_block_holder)
    public RecyclerView recyclerView;
    public Context context;
    public Fragment fragment;

    public FAQViewHolder(View itemView, Context context, Fragment fragment) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.fragment = fragment;
    }

    /**
     * Uses the two-argument adapter constructor, so unlike DoubtsViewHolder no fragment or block
     * reaches the adapter.
     */
    public void bindItems(List<Item> items) {
        ExpandableAdapter<DoubtsExpandableItemAdapter.ItemViewHolder> adapter = new DoubtsExpandableItemAdapter(context, items);
        adapter.setMode(1);
        // recyclerView is bound as optional, so a layout without the nested list still shows its
        // title and simply gets no adapter.
        if (recyclerView != null) {
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * position is not read, and every branch uses index 0 of its list. Any failure, such as a
     * context that is not a MainActivity or an empty block list, is only printed, and a title
     * already set stays shown.
     */
    public void bindBlock(int position) {
        try {
            // Matching is by substring in this order, so text naming several screens takes the
            // first branch listed. For example, text containing both MyAccountsFragment and
            // OfferFragment gets the bill block.
            if (fragment.toString().contains("MyAccountsFragment")) {
                titleHeader.setText((((MainActivity) context).getDoubtsDTO().getBillDataBlocks().get(0)).getTitle());
                bindItems((((MainActivity) context).getDoubtsDTO().getBillDataBlocks().get(0)).getItemList());
            } else if (fragment.toString().contains("ProfileFragment")) {
                titleHeader.setText((((MainActivity) context).getDoubtsDTO().getProfileDataBlocks().get(0)).getTitle());
                bindItems((((MainActivity) context).getDoubtsDTO().getProfileDataBlocks().get(0)).getItemList());
            } else if (fragment.toString().contains("FragmentBalanceHistory") || fragment.toString().contains("CustomerBalanceHistoryFragment")) {
                titleHeader.setText((((MainActivity) context).getDoubtsDTO().getBalanceDataBlocks().get(0)).getTitle());
                bindItems((((MainActivity) context).getDoubtsDTO().getBalanceDataBlocks().get(0)).getItemList());
            } else if (fragment.toString().contains("FragmentDataHistory")) {
                titleHeader.setText((((MainActivity) context).getDoubtsDTO().getInternetDataBlocks().get(0)).getTitle());
                bindItems((((MainActivity) context).getDoubtsDTO().getInternetDataBlocks().get(0)).getItemList());
            } else if (fragment.toString().contains("OfferFragment")) {
                titleHeader.setText((((MainActivity) context).getDoubtsDTO().getOffersDataBlocks().get(0)).getTitle());
                bindItems((((MainActivity) context).getDoubtsDTO().getOffersDataBlocks().get(0)).getItemList());
            }  else {
                titleHeader.setText((((MainActivity) context).getDoubtsDTO().getOffersDataBlocks().get(0)).getTitle());
                bindItems((((MainActivity) context).getDoubtsDTO().getOffersDataBlocks().get(0)).getItemList());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

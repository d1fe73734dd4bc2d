/*
 * Builds the rollover consumption list. populateItems reads the formatted consumptions from the
 * DTO held by the fragment's adapter, writes the entry count into the label and turns each
 * consumption into one or two typed item markers. It then hands the markers to an expandable
 * adapter installed on the RecyclerView. Either bound view may be null, so each is used only after
 * a null check.
 */
package com.accenture.meutim.adapters.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.valrobex.adapters.RolloverXavierExpandableItemAdapter;
import com.accenture.valrobex.fragments.RolloverFragment;
import com.accenture.meutim.model.rolloverXavier.RolloverXavierConsumption;

import java.util.ArrayList;
import java.util.List;

public class RolloverHolder extends RecyclerView.ViewHolder {

    //    region Binding
    @Bind(R.id.rollover_expandable_recycler) public RecyclerView recyclerView;
    @Bind(R.id.txtRolloverXavierLastDays) public TextView txtRolloverXavierLastDays;
    //    endregion

    public RolloverFragment fragment;

    public RolloverHolder(View itemView, RolloverFragment fragment) {
        super(itemView);
        this.fragment = fragment;
        ButterKnife.bind(this, itemView);
    }

    public void populateItems() {
        // The consumption list is read once here, but the same DTO is fetched again on every loop
        // step for the hasGrantedVolume check.
        List<RolloverXavierConsumption> consumptionArrayList = fragment.getAdapter().getRolloverDto().getFormattedConsumptions();
        List<RolloverXavierExpandableItemAdapter.RolloverXavierItem> items = new ArrayList<>();
        if (txtRolloverXavierLastDays != null){
            // The label counts one day per consumption entry; for example, seven entries give "7
            // Dias".
            txtRolloverXavierLastDays.setText(consumptionArrayList.size() + " Dias");
        }
        // item view types: 1001 precedes a consumption with a header, 1000 is the consumption itself
        for (int i = 0; i <= consumptionArrayList.size()-1; i++){
            // For example, three consumptions where only the second has granted volume produce the
            // types 1000, 1001, 1000, 1000.
            if(fragment.getAdapter().getRolloverDto().hasGrantedVolume(consumptionArrayList.get(i))){
                items.add(new RolloverXavierExpandableItemAdapter.RolloverXavierItem(1001));
            }
            items.add(new RolloverXavierExpandableItemAdapter.RolloverXavierItem(1000));
        }
        RolloverXavierExpandableItemAdapter adapter = new RolloverXavierExpandableItemAdapter(fragment, items);

        // Without a recycler or its context, nothing is installed, even though the item list and
        // the adapter were already built.
        if (recyclerView != null && recyclerView.getContext() != null) {
            adapter.setMode(1);
            recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.setAdapter(adapter);
        }
    }
}

/*
 * Draws one checkbox per option of a single interest group and keeps the group's InterestItem in
 * step with the boxes. The row count and labels come from the options list taken from the
 * ExpandableItem at construction, and each box is tagged with its InterestOption. On bind a box is
 * checked when its option id is among the item's saved options. A user toggle then calls showRetry
 * and adds or removes a copy of the tagged option in the InterestItem.
 */
package com.valrobex.presentation.accountinterests.view.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.valrobex.UnitedArch.presenterlayer.po.InterestItem;
import com.accenture.valrobex.UnitedArch.presenterlayer.po.InterestOption;
import com.valrobex.presentation.accountinterests.view.adapter.InterestExpandableItemAdapter.ExpandableItem;
import com.valrobex.presentation.accountinterests.view.viewholder.InterestsViewHolder;

import java.util.List;

class InterestItemCheckboxAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<InterestOption> options;
    private final InterestItem interestItem;
    private final InterestsViewHolder interestsViewHolder;


    InterestItemCheckboxAdapter(Context context, ExpandableItem item, InterestsViewHolder interestsViewHolder) {
        this.context = context;
        // options and interestItem are read once here; the row count follows options.size().
        this.options = item.getOptions();
        this.interestItem = item.getInterestItem();
        this.interestsViewHolder = interestsViewHolder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final View view = LayoutInflater.from(this.context).inflate(R.layout.expandable_block_interests_item_checkbox, parent, false);

        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final ViewHolder vh = (ViewHolder) holder;
        vh.bind(position);

    }

    @Override
    public int getItemCount() {
        return this.options.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.interestItemCheckbox)
        CheckBox interestItemCheckbox;

        @Bind(R.id.interestItemCheckboxText)
        TextView interestItemCheckboxText;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        public void bind(int position) {

            // The tag tells the change handler which option this box stands for, even after the
            // holder is reused for another position.
            interestItemCheckbox.setTag(InterestItemCheckboxAdapter.this.options.get(position));
            interestItemCheckboxText.setText(InterestItemCheckboxAdapter.this.options.get(position).getDescription());

            // Removing the listener first keeps the restored check state from counting as a user
            // change, which would call showRetry and add or remove the option.
            interestItemCheckbox.setOnCheckedChangeListener(null);
            setCheckedIfSelected(InterestItemCheckboxAdapter.this.options.get(position).getId());

            interestItemCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> this.onCheckChanged(buttonView, isChecked));
        }

        private void onCheckChanged(CompoundButton buttonView, boolean isChecked) {
            // showRetry runs on every toggle, including one that returns the box to its saved
            // state.
            interestsViewHolder.showRetry();
            InterestOption option = (InterestOption) buttonView.getTag();

            if (isChecked) {
                InterestItemCheckboxAdapter.this.interestItem.addSelectedOption(new InterestOption(option.getId(), option.getDescription()));
            } else {
                InterestItemCheckboxAdapter.this.interestItem.removeSelectedOption(new InterestOption(option.getId(), option.getDescription()));
            }
        }

        private void setCheckedIfSelected(String idOption) {
            // Unchecked first so a reused box drops the previous row's state; e.g. saved ids "2"
            // and "7" check only the boxes for those ids.
            interestItemCheckbox.setChecked(false);

            // With no saved options every box stays unchecked.
            if (InterestItemCheckboxAdapter.this.interestItem.getSelectedOptions() != null) {
                for (InterestOption option : interestItem.getSelectedOptions()) {
                    if (option.getId().equals(idOption)) {
                        interestItemCheckbox.setChecked(true);
                    }
                }
            }
        }
    }
}

/*
 * Shows rollover consumption entries as expandable rows: header rows (view type 1000) with date,
 * final rollover and an observation line, and content rows (1001) listing the entry's accumulated
 * rollover, each offer's granted volume and total usage. Both holder kinds read the consumption at
 * their adapter position from the RolloverXavierDTO taken from the fragment's adapter. Header
 * binds append their row view to itemViews. The header click handler walks that list to clear
 * selection, divider and arrow styling before marking the tapped row, depending on what the base
 * class's toggleGroup returns. The adapter-wide expanded flag, set while binding an incentive
 * entry, decides whether the bonus text replaces the observation.
 */
package com.accenture.valrobex.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.valrobex.dto.RolloverXavierDTO;
import com.accenture.valrobex.fragments.RolloverFragment;
import com.accenture.meutim.model.rolloverXavier.RolloverXavierConsumption;
import com.accenture.meutim.model.rolloverXavier.RolloverXavierOffer;

import app.account.adapter.ExpandableAdapter;
import app.util.AppUtils2;

import java.util.ArrayList;
import java.util.List;

public class RolloverXavierExpandableItemAdapter extends ExpandableAdapter<RolloverXavierExpandableItemAdapter.RolloverXavierItem> {
    /**
     * Set to true in bindArrow when an entry has an incentive offer. Because it is an adapter
     * field and not a holder field, later header binds read it too.
     */
    public boolean expanded = false;

    /**
     * Source of the consumptions that both holder types index by adapter position. It is captured
     * once, in the constructor.
     */
    public RolloverXavierDTO rolloverDto;
    /**
     * Supplies the activity used for inflating and colors, the event tracker, and the adapter
     * whose DTO the granted-volume check reads.
     */
    public RolloverFragment fragment;

    /**
     * Holds header row views, appended on each header bind. The click handler walks every entry to
     * clear selection styling.
     */
    public ArrayList<View> itemViews = new ArrayList<>();




    /**
     * Carries only the view type passed to the base item. Holders read all row data from
     * rolloverDto.
     */
    public static class RolloverXavierItem extends ExpandableAdapter.ExpandableItem {

        public RolloverXavierItem(int type) {
            super(type);
        }
    }

    /**
     * The fragment must already have an activity and an adapter with a DTO, since both are read
     * here.
     */
    public RolloverXavierExpandableItemAdapter(RolloverFragment fragment, List<RolloverXavierItem> objects) {
        super(fragment.getActivity());
        this.setItems(objects);
        this.fragment = fragment;
        this.rolloverDto = fragment.getAdapter().getRolloverDto();
    }

    /**
     * Dispatches by view type. Any type other than these two binds nothing.
     */
    @Override
    public void onBindViewHolder(ExpandableAdapter.ExpandableViewHolder holder, int position) {
        // 1000: header row, 1001: expandable content row
        switch (getItemViewType(position)) {
            case 1000:
                HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
                headerHolder.bindArrow(position);
                break;
            case 1001:
                ItemViewHolder itemHolder = (ItemViewHolder) holder;
                itemHolder.bindDetails(position);
                break;
        }
    }

    /**
     * Returns null for view types other than 1000 and 1001, so getItemViewType must only yield
     * these two.
     */
    @Override
    public ExpandableAdapter.ExpandableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1000:
                View headerView = inflateView(R.layout.rollover_xavier_recyclerview_item, parent);
                return new HeaderViewHolder(headerView);
            case 1001:
                View itemView = inflateView(R.layout.rollover_xavier_expandable_content, parent);
                return new ItemViewHolder(itemView);
        }

        return null;
    }

    /**
     * Content row that rebuilds its list of label/value lines from scratch on every bind.
     */
    public class ItemViewHolder extends ExpandableAdapter.EmptyViewHolder {
        @Bind(R.id.rollover_detail_layout)
        public LinearLayout rolloverDetailLayout;
        /**
         * These point at the views of the most recently inflated detail line and are reassigned
         * for each line added.
         */
        public TextView description;
        public TextView dataText;


        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        public void bindDetails(int position) {
            // Clearing first keeps a recycled holder from showing the lines of its previous
            // position.
            rolloverDetailLayout.removeAllViews();
            View detailView;
            // The adapter position is used directly as the list index. With 4 consumptions,
            // positions 0 to 3 are filled and position 4 is left as an empty layout.
            if(rolloverDto.getFormattedConsumptions().size() - 1 >= position) {
                RolloverXavierConsumption rolloverXavierConsumption =
                        rolloverDto.getFormattedConsumptions().get(position);

                //header
                if (!rolloverXavierConsumption.getInitialRollover().isEmpty()) {
                    // Each line is inflated with attachToRoot false and added explicitly, so it
                    // gets layout params from rolloverDetailLayout. The accumulated line appears
                    // only when the initial rollover text is non-empty.
                    detailView = LayoutInflater.from(fragment.getActivity())
                            .inflate(R.layout.rollover_xavier_expandable_item, rolloverDetailLayout, false);
                    description = (TextView) ButterKnife.findById(detailView, R.id.txtRolloverExpandableDescription);
                    dataText = (TextView) ButterKnife.findById(detailView, R.id.txtRolloverExpandableData);
                    description.setText(R.string.acumulatedUsage_rollover);
                    dataText.setText(rolloverXavierConsumption.getInitialRollover());
                    rolloverDetailLayout.addView(detailView);
                }

                //detail items
                List<RolloverXavierOffer> rolloverXavierOffer = rolloverXavierConsumption.getRolloverXavierOffer();

                // One line per offer, in list order, placed between the accumulated line and the
                // usage line.
                for (RolloverXavierOffer rollover : rolloverXavierOffer) {
                    detailView = LayoutInflater.from(fragment.getActivity())
                            .inflate(R.layout.rollover_xavier_expandable_item, rolloverDetailLayout, false);
                    description = (TextView) ButterKnife.findById(detailView, R.id.txtRolloverExpandableDescription);
                    dataText = (TextView) ButterKnife.findById(detailView, R.id.txtRolloverExpandableData);
                    description.setText(rollover.getName());
                    dataText.setText(rollover.getGrantedVolume());

                    // Incentive offers get the dark grey-blue value color. Other offers keep the
                    // freshly inflated layout's color.
                    if(rolloverDto.isIncentiveOffer(rollover)) {
                        dataText.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.colorDarkGreyBlue));
                    }

                    rolloverDetailLayout.addView(detailView);

                }

                //footer
                if (!rolloverXavierConsumption.getTotalUsage().isEmpty()) {
                    // Added only when total usage is non-empty, with its value shown in dark red.
                    detailView = LayoutInflater.from(fragment.getActivity())
                            .inflate(R.layout.rollover_xavier_expandable_item, rolloverDetailLayout, false);
                    description = (TextView) ButterKnife.findById(detailView, R.id.txtRolloverExpandableDescription);
                    dataText = (TextView) ButterKnife.findById(detailView, R.id.txtRolloverExpandableData);
                    description.setText(R.string.usage_rollover);
                    dataText.setText(rolloverXavierConsumption.getTotalUsage());
                    dataText.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.darkRed));
                    rolloverDetailLayout.addView(detailView);
                }
            }

        }
    }

    /**
     * Header row for one consumption. It binds date, final rollover and observation, and on click
     * styles itself as opened or closed.
     */
    public class HeaderViewHolder extends ExpandableAdapter.ExpandableHeaderViewHolder {
        @Bind(R.id.viewRolloverday)
        public ImageView dayCircle;
        @Bind(R.id.txtReferenceDateDay)
        public TextView tvDay;
        @Bind(R.id.txtReferenceDateMonth)
        public TextView tvMonth;
        @Bind(R.id.txtFinalRollover)
        public TextView tvFinalRollover;
        @Bind(R.id.txtRollverObservation)
        public TextView tvObservation;
        @Bind(R.id.view2)
        public View viewWithMargin;
        @Bind(R.id.view3)
        public View viewFullSize;
        @Bind(R.id.rollover_item_img_seta_azul)
        public ImageView arrow;

        /**
         * The arrow is found directly for the base constructor, then ButterKnife binds the same
         * view into arrow.
         */
        public HeaderViewHolder(View itemView) {
            super(itemView, (ImageView) itemView.findViewById(R.id.rollover_item_img_seta_azul));
            ButterKnife.bind(this, itemView);
        }

        /**
         * Runs the base arrow binding first, then fills the row only when position is inside the
         * consumptions list. Out-of-range positions leave the views as the recycled holder had
         * them and are not added to itemViews.
         */
        @Override
        public void bindArrow(final int position) {
            super.bindArrow(position);
            final RolloverXavierConsumption item;

            if (rolloverDto.getFormattedConsumptions().size() - 1 >= position) {
                item = rolloverDto.getFormattedConsumptions().get(position);
                RolloverXavierConsumption rolloverXavierConsumption = item;

                // Observation takes precedence over incentive. An entry with both gets the warning
                // style and does not set expanded.
                if (rolloverDto.hasObservation(item)) {
                    styleObservation(tvObservation, 1);

                } else if (rolloverDto.hasIncentiveOffer(item)) {
                    styleObservation(tvObservation, 2);
                    expanded = true;
                } else {
                    tvObservation.setVisibility(View.GONE);
                }
                // Only entries with granted volume get a click handler. The check reads the DTO
                // again through the fragment's adapter rather than rolloverDto.
                if (item != null && fragment.getAdapter().getRolloverDto().hasGrantedVolume(item)) {
                    // When expanded, the observation text becomes the bonus line built from the
                    // entry's Incentivo offers.
                    if (expanded) {
                        showBonusObservation(tvObservation, rolloverXavierConsumption);
                    }
                    // Each bind installs a new listener that captures this position's item, so the
                    // tracked event label uses that entry's reference date.
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            fragment.trackEvent(context.getString(R.string.tagging_category_pre_internet_rollover_xavier),
                                    buildPreReferenceDate(item.getReferenceDate()));
                            // A true result from toggleGroup is styled as opening this row, and
                            // false as closing it. Both branches use the current layout position.
                            if (toggleGroup(getLayoutPosition(), false)) {

                                // Resets every recorded header view: day circle unselected, white
                                // background, margin divider shown, arrow reset.
                                for (int i = 0; i <= itemViews.size() - 1; i++) {
                                    ButterKnife.findById(itemViews.get(i), R.id.viewRolloverday).setSelected(false);
                                    itemViews.get(i).setBackgroundColor(ContextCompat.getColor(fragment.getActivity(), R.color.colorWhite));
                                    ButterKnife.findById(itemViews.get(i), R.id.view3).setVisibility(View.GONE);
                                    ButterKnife.findById(itemViews.get(i), R.id.view2).setVisibility(View.VISIBLE);
                                    resetArrow(ButterKnife.findById(itemViews.get(i), R.id.rollover_item_img_seta_azul));
                                }

                                // The row above switches to the full-width divider. Layout
                                // position 0 has no row above, so it is skipped; a row above
                                // that is off screen is not laid out and gets nothing.
                                RecyclerView.ViewHolder above = ((RecyclerView) itemView.getParent()).findViewHolderForLayoutPosition(getLayoutPosition() - 1);
                                if (getLayoutPosition() != 0 && above != null) {
                                    ButterKnife.findById(above.itemView, R.id.view3).setVisibility(View.VISIBLE);
                                    ButterKnife.findById(above.itemView, R.id.view2).setVisibility(View.GONE);
                                }

                                // The opened header shows the full-width divider, a pale grey
                                // background, a selected day circle and a rotated arrow.
                                viewFullSize.setVisibility(View.VISIBLE);
                                viewWithMargin.setVisibility(View.GONE);
                                v.setBackgroundColor(ContextCompat.getColor(fragment.getActivity(), R.color.colorPaleGray));
                                dayCircle.setSelected(true);

                                rotateArrow(arrow);
                            } else {
                                // The open group's content row sits right above this header,
                                // so the header above the group is two rows up.
                                RecyclerView.ViewHolder above = ((RecyclerView) itemView.getParent()).findViewHolderForLayoutPosition(getLayoutPosition() - 2);
                                if (getLayoutPosition() > 1 && above != null) {
                                    ButterKnife.findById(above.itemView, R.id.view3).setVisibility(View.GONE);
                                    ButterKnife.findById(above.itemView, R.id.view2).setVisibility(View.VISIBLE);
                                }

                                // Closing restores the margin divider, arrow, day circle and white
                                // background on this row.
                                viewFullSize.setVisibility(View.GONE);
                                viewWithMargin.setVisibility(View.VISIBLE);

                                resetArrow(arrow);
                                dayCircle.setSelected(false);
                                v.setBackgroundColor(ContextCompat.getColor(fragment.getActivity(), R.color.colorWhite));
                            }
                        }
                    });
                } else {
                    // Rows without granted volume lose click handling. INVISIBLE hides the arrow
                    // but keeps its space in the layout.
                    unbindClick();
                    arrow.setVisibility(View.INVISIBLE);
                }

                // Cleared on every in-range bind, so a recycled holder does not carry over the
                // previous row's selection.
                dayCircle.setSelected(false);

                if (item != null && item.getReferenceDate() != null) {
                    // Part 0 of splitDateTime goes to the day text, and part 1, upper-cased, goes
                    // to the month text.
                    tvDay.setText(rolloverDto.splitDateTime(item.getReferenceDate(), 0));
                    tvMonth.setText(rolloverDto.splitDateTime(item.getReferenceDate(), 1).toUpperCase());
                    tvFinalRollover.setText(item.getFinalRollover());
                }

                // Compared before the add below. With 3 views already recorded, position 2 gets
                // the full-width divider, and then the list grows to 4.
                if (position == itemViews.size() - 1) {
                    viewFullSize.setVisibility(View.VISIBLE);
                    viewWithMargin.setVisibility(View.GONE);
                }
                // Appended on every bind, including rebinds of a view already listed, so the click
                // loop may visit one view more than once.
                itemViews.add(itemView);
            }
        }

        // type 1: warning observation, type 2: incentive tag
        public final void styleObservation(TextView tvObservation, int type) {
            // Type 1 also turns the final rollover text black. Any type other than 1 or 2 changes
            // nothing.
            if (type == 1) {
                tvObservation.setTextColor(context.getResources().getColor(R.color.colorYellow));
                tvObservation.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_alerta_menor_laranja, 0, 0, 0);
                tvObservation.setVisibility(View.VISIBLE);
                tvFinalRollover.setTextColor(context.getResources().getColor(R.color.colorBlack));

            } else if (type == 2) {
                tvObservation.setTextColor(context.getResources().getColor(R.color.colorAlgaeGreen));
                tvObservation.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_tag, 0, 0, 0);
                tvObservation.setVisibility(View.VISIBLE);
            }
        }


        public final String buildPreReferenceDate(String referenceDate) {
            // The event label is "PRE-" followed by the AppUtils2.formatDate output for the
            // reference date.
            return "PRE-" + AppUtils2.formatDate(referenceDate);
        }

        /**
         * Checks every offer. Each one whose type equals Incentivo, ignoring case, overwrites the
         * text, so the last match's granted volume is shown. With no match, the text is left as it
         * was.
         */
        public final void showBonusObservation(TextView tvObservation, RolloverXavierConsumption rolloverXavierConsumption) {
            for (RolloverXavierOffer offer : rolloverXavierConsumption.getRolloverXavierOffer()) {
                if (offer.getType().equalsIgnoreCase("Incentivo")) {
                    tvObservation.setText("Bônus Lumina: você ganhou " + offer.getGrantedVolume());
                }
            }
        }
    }

}

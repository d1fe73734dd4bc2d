/*
 * Lists data usage entries from a list of ConsumptionData, with one row for each element of the
 * list, including null elements. Every row uses the same layout, whatever the view type. Each bind
 * shows either the filled section or a shimmer placeholder, depending on whether the element at
 * that position is null. The adapter keeps the list it was given rather than a copy, so changes
 * the owner makes to that list appear once the adapter is notified.
 */
package com.accenture.meutim.UnitedArch.controllerlayer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.card.model.ConsumptionData;

import java.util.List;

public class DataHistoryUsageItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {

    public final List<ConsumptionData> dataHistoryUsageValues;
    public final Context context;

    public DataHistoryUsageItemAdapter( Context context, List<ConsumptionData> dataHistoryUsageValues ) {
        this.context = context;
        this.dataHistoryUsageValues = dataHistoryUsageValues;
    }

    @Override
    public int getItemCount() {
        return dataHistoryUsageValues.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder)holder).bindData(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView adds the row itself.
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.section_data_usage, parent, false);
        ViewHolder holder = new ViewHolder(layout);
        return holder;
    }

    // ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.sectionDataUsage)
        public RelativeLayout sectionDataUsage;

        @Bind(R.id.shimmerDataUsage)
        public RelativeLayout shimmerDataUsage;

        @Bind(R.id.textSectionDataUsageDate)
        public TextView textSectionDataUsageDate;
        @Bind(R.id.textSectionDataUsageValue)
        public TextView textSectionDataUsageValue;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Both branches set both visibilities, so a reused holder never keeps the section or
         * shimmer state of its previous row. For example, a row first bound to null and later to
         * data shows the section and hides the shimmer.
         */
        public void bindData(int position) {
            // A null entry is still loading: show the shimmer placeholder instead
            if (dataHistoryUsageValues.get(position) != null) {
                sectionDataUsage.setVisibility(View.VISIBLE);
                shimmerDataUsage.setVisibility(View.GONE);
                textSectionDataUsageDate.setText(dataHistoryUsageValues.get(position).getDateConsumption());
                textSectionDataUsageValue.setText(dataHistoryUsageValues.get(position).getTrafficConsumption());
            }else {
                shimmerDataUsage.setVisibility(View.VISIBLE);
                sectionDataUsage.setVisibility(View.GONE);
            }
        }
    }
}

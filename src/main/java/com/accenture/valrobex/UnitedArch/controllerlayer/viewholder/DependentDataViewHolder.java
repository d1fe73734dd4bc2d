package com.accenture.valrobex.UnitedArch.controllerlayer.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import com.accenture.meutim.dto.DataMyUsageDTO;

import app.ui.adapter.DependentUsageAdapter;

/**
 * The usage card (row 0) of a dependent line in the associated-profiles list: the spinner while
 * DependentUsageAdapter loads, the line's first package (used percentage, progress, remaining of
 * total) once its data arrived, and an error text when the load failed with no data to show.
 */
public class DependentDataViewHolder extends RecyclerView.ViewHolder {

    public Context context;
    public DependentUsageAdapter adapter;
    public DataMyUsageDTO usageData;

    public ProgressBar loadingView;
    public TextView messageView;
    public View contentView;
    public TextView usageView;
    public ProgressBar progressView;
    public TextView remainingView;

    public DependentDataViewHolder(View itemView, Context context, DependentUsageAdapter adapter) {
        super(itemView);
        this.context = context;
        this.adapter = adapter;
        loadingView = itemView.findViewById(R.id.dependent_data_loading);
        messageView = itemView.findViewById(R.id.dependent_data_message);
        contentView = itemView.findViewById(R.id.dependent_data_content);
        usageView = itemView.findViewById(R.id.dependent_data_usage);
        progressView = itemView.findViewById(R.id.dependent_data_progress);
        remainingView = itemView.findViewById(R.id.dependent_data_remaining);
    }

    /** Keeps the latest usage; the adapter redraws row 0 after handing it on. */
    public void setUsageData(DataMyUsageDTO usageData) {
        this.usageData = usageData;
    }

    public void bindData(DependentUsageAdapter usageAdapter) {
        DataMyUsageDTO data = usageData != null ? usageData : usageAdapter.dataMyUsage;

        loadingView.setVisibility(usageAdapter.loading ? View.VISIBLE : View.GONE);
        if (usageAdapter.loading) {
            messageView.setVisibility(View.GONE);
            contentView.setVisibility(View.GONE);
            return;
        }
        if (data == null) {
            // The load ended without data for this line.
            contentView.setVisibility(View.GONE);
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(R.string.dependent_data_error);
            return;
        }

        messageView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);

        long consumption = data.getConsumption2();
        long volume = data.getVolume2();
        long percent = data.getUsagePercent(consumption, volume);

        usageView.setText(String.format(context.getString(R.string.usage_percentage), percent + "%"));
        usageView.setTextColor(data.getUsageColor(context, consumption, volume));
        progressView.setProgressDrawable(data.getProgressDrawable(context, consumption, volume));
        progressView.setProgress((int) percent);
        remainingView.setText(data.getRemaining(consumption, volume) + " / "
                + String.format(context.getString(R.string.total_value_card), data.formatVolume(volume)));
    }
}

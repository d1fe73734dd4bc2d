/*
 * Shows each ROExtraPackagesData entry as a video data-package card in a RecyclerView.
 * onCreateViewHolder inflates one card layout and wraps it in the inner ViewHolder, whose
 * constructor runs the ButterKnife binding. onBindViewHolder passes only the position, and
 * bindData reads the entry from the adapter's list. bindData derives the title, the available and
 * total amounts, and a usage percentage through AppUtils2. The same percentage drives the
 * percentage text and its color, and the progress bar's fill and drawable.
 */
package com.accenture.meutim.UnitedArch.controllerlayer.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.valrobex.UnitedArch.model.ro.datamyusage.ROExtraPackagesData;
import app.util.AppUtils2;

import java.util.List;

public class DataExtraPackageVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * The caller's list is kept rather than a copy, and both getItemCount and bindData read it
     * directly.
     */
    private List<ROExtraPackagesData> items;
    /**
     * Serves as the context for inflating cards, loading the usage_percentage string and resolving
     * colors and drawables.
     */
    private Context context;


    public DataExtraPackageVideoAdapter(Context context, List<ROExtraPackagesData> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.card_data_internet_video_package, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The cast to ViewHolder holds because onCreateViewHolder creates no other holder type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(position);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Being an inner, non-static class lets bindData reach the adapter's items and context.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder {


        @Bind(R.id.tv_data_internet_video_available)
        TextView dataExtraPackageVideoAvailableTextView;
        @Bind(R.id.tv_total_internet_data_video)
        TextView dataExtraPackageVideoTotalTextView;
        @Bind(R.id.tv_percent_used_data_internet_video)
        TextView dataExtraPackageVideoPercentUsedTextView;
        @Bind(R.id.title_video_package_promotion)
        TextView dataExtraPackageVideoTitleTextView;
        @Bind(R.id.card_data_internet_package_video_progressBar)
        ProgressBar dataExtraPackageVideoProgressBar;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields through the matching $$ViewBinder class, so those fields must
            // stay non-private.
            ButterKnife.bind(this, itemView);

        }

        /**
         * Fills the card for one position; a missing description leaves the title empty.
         */
        public void bindData(int position) {

            ROExtraPackagesData _extraPackageData = items.get(position);

            if (_extraPackageData.getDescription() != null) {
                // toUpperCase() without arguments uses the device's default locale.
                dataExtraPackageVideoTitleTextView.setText(_extraPackageData.getDescription().toUpperCase());
            } else {
                // The text is cleared explicitly because recycled holders would otherwise keep an
                // earlier card's title.
                dataExtraPackageVideoTitleTextView.setText("");
            }

            //Consumed and total data
            Long _consumedKb = _extraPackageData.getConsumedQuota() != null ? Long.valueOf(_extraPackageData.getConsumedQuota()) : 0L;
            // A null consumed quota or volume counts as 0, so an entry with neither shows zero
            // usage.
            Long _totalKb = _extraPackageData.getVolum() != null ? Long.valueOf(_extraPackageData.getVolum()) : 0L;

            //Available data
            Double _availableKb = AppUtils2.convertVolume(_totalKb.doubleValue()) - AppUtils2.convertVolume(_consumedKb.doubleValue());

            // Clamps to zero when consumption exceeds the total. For example, a converted total of
            // 1000 and consumed of 1200 would give -200 and is shown as 0.
            if (_availableKb < 0) _availableKb = 0.0;

            //Percentage used
            int _percentageUsed = AppUtils2.calculatePercent(_consumedKb, _totalKb);

            //String that displays the consumed and total data, in this case, the format is 'totalAvailable / Total' and we need only total data
            String _consumedAndTotalFormated = " / " + AppUtils2.formatVolume(_totalKb);

            //String that displays the percentage used
            String _percentageUsedFormated = String.format(context.getString(R.string.usage_percentage), String.valueOf(_percentageUsed).concat("%"));

            //Fill fields with correct values
            dataExtraPackageVideoAvailableTextView.setText(AppUtils2.formatVolume(_availableKb));
            // The leading " / " makes this text read as the second half of the line, for example
            // "<available> / <total>".
            dataExtraPackageVideoTotalTextView.setText(_consumedAndTotalFormated);
            // The percentage text comes from the usage_percentage resource with the number plus
            // "%" substituted in. For example, 45 becomes "45%".
            dataExtraPackageVideoPercentUsedTextView.setText(_percentageUsedFormated);
            // The color is picked from the percentage, so it always matches the value in the text.
            dataExtraPackageVideoPercentUsedTextView.setTextColor(AppUtils2.getUsageColor(context, _percentageUsed));

            //Setting values to progressbar
            dataExtraPackageVideoProgressBar.setProgress(_percentageUsed);
            // The drawable is chosen from the same percentage that just set the fill level.
            dataExtraPackageVideoProgressBar.setProgressDrawable(AppUtils2.getIconDrawable(context, _percentageUsed));



        }
    }
}

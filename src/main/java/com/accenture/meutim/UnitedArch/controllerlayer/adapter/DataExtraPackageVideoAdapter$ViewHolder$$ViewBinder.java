/*
 * Wires the five card views of DataExtraPackageVideoAdapter.ViewHolder to their fields and later
 * releases them. ButterKnife.bind locates this class by the holder's class name followed by
 * $$ViewBinder and calls bind from the holder's constructor. Each view is fetched with
 * findRequiredView, so binding fails when any of the five ids is missing from the inflated card
 * layout. castView then converts each view to the field's declared type. unbind sets the same five
 * fields back to null.
 */
package com.accenture.meutim.UnitedArch.controllerlayer.adapter;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class DataExtraPackageVideoAdapter$ViewHolder$$ViewBinder<T extends DataExtraPackageVideoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The quoted field name is passed only as the description that appears in the error raised
        // for a missing or mistyped view.
        target.dataExtraPackageVideoAvailableTextView = finder.castView((View) finder.findRequiredView(source, R.id.tv_data_internet_video_available, "field 'dataExtraPackageVideoAvailableTextView'"), R.id.tv_data_internet_video_available, "field 'dataExtraPackageVideoAvailableTextView'");
        target.dataExtraPackageVideoTotalTextView = finder.castView((View) finder.findRequiredView(source, R.id.tv_total_internet_data_video, "field 'dataExtraPackageVideoTotalTextView'"), R.id.tv_total_internet_data_video, "field 'dataExtraPackageVideoTotalTextView'");
        target.dataExtraPackageVideoPercentUsedTextView = finder.castView((View) finder.findRequiredView(source, R.id.tv_percent_used_data_internet_video, "field 'dataExtraPackageVideoPercentUsedTextView'"), R.id.tv_percent_used_data_internet_video, "field 'dataExtraPackageVideoPercentUsedTextView'");
        target.dataExtraPackageVideoTitleTextView = finder.castView((View) finder.findRequiredView(source, R.id.title_video_package_promotion, "field 'dataExtraPackageVideoTitleTextView'"), R.id.title_video_package_promotion, "field 'dataExtraPackageVideoTitleTextView'");
        // The progress bar comes through the same castView path as the text views, with the target
        // type taken from the ProgressBar field.
        target.dataExtraPackageVideoProgressBar = finder.castView((View) finder.findRequiredView(source, R.id.card_data_internet_package_video_progressBar, "field 'dataExtraPackageVideoProgressBar'"), R.id.card_data_internet_package_video_progressBar, "field 'dataExtraPackageVideoProgressBar'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every bound field releases the holder's references to the card's views.
        target.dataExtraPackageVideoAvailableTextView = null;
        target.dataExtraPackageVideoTotalTextView = null;
        target.dataExtraPackageVideoPercentUsedTextView = null;
        target.dataExtraPackageVideoTitleTextView = null;
        target.dataExtraPackageVideoProgressBar = null;
    }
}

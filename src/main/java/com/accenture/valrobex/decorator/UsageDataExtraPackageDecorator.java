/*
 * Turns extra data packages into display values: remaining volume, expiry date, consumed
 * percentage, icon and text colour. Every method works on the package passed in; the list given to
 * the constructor is only handed back by getExtraPackages. The icon and colour methods all go
 * through getPercentValue, which re-parses the "%" text built by getPercentConsumptionText, so
 * they share one integer reading of the consumption.
 */
package com.accenture.valrobex.decorator;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.accenture.meutim.model.domain.domainInterface.IExtraPackageDomain;

import app.util.AppUtils2;
import br.com.timbrasil.valrobex.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class UsageDataExtraPackageDecorator {

    /**
     * Holds the list reference passed to the constructor.
     */
    public List<IExtraPackageDomain> extraPackages;

    public UsageDataExtraPackageDecorator(List<IExtraPackageDomain> extraPackages) {
        this.extraPackages = extraPackages;
    }

    public String getRemainingVolume(IExtraPackageDomain extraPackage) {

        double volume = AppUtils2.parseVolume(extraPackage.getVolume());
        double consumption = AppUtils2.parseVolume(extraPackage.getConsumption());

        // Both sides come from the same parser. A consumption above the volume, for example 1500
        // against 1024, gives a negative value that is shown as "0 KB".
        double remaining = volume - consumption;

        // Exactly zero also takes this branch, so formatVolume never gets zero or a negative
        // value.
        if (remaining <= 0) {
            return "0 KB";
        }

        return AppUtils2.formatVolume(remaining);
    }

    public String getExpirationDateText(IExtraPackageDomain extraPackage) {

        String expirationDateText;
        try {
            // Expects text such as "dd/MM/yyyy HH:mm:ss" and builds a new formatter on each call,
            // so no formatter instance is shared between calls.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            Date expirationDate = dateFormat.parse(extraPackage.getExpirationDate());
            String formattedExpirationDate = AppUtils2.formatDate(expirationDate);
            expirationDateText = formattedExpirationDate;
        } catch (ParseException e) {
            e.printStackTrace();
            // When the text does not match the pattern, the raw server text is shown unchanged.
            expirationDateText = extraPackage.getExpirationDate();
        }

        return expirationDateText;
    }

    public String getPercentConsumptionText(IExtraPackageDomain extraPackage) {
        return extraPackage.getPercentConsumption() + "%";
    }

    public String getUpdateDateText(IExtraPackageDomain extraPackage) {
        return extraPackage.getUpdateDate();
    }

    public String getVolumeText(IExtraPackageDomain extraPackage) {

        String volumeText = AppUtils2.formatVolume(extraPackage.getVolume());

        return volumeText;
    }

    public int getIconResId(Context context, IExtraPackageDomain extraPackage) {
        int percentValue = getPercentValue(extraPackage);

        return AppUtils2.getIconResId(context, percentValue);
    }

    public Drawable getIconDrawable(Context context, IExtraPackageDomain extraPackage) {
        int percentValue = getPercentValue(extraPackage);

        return AppUtils2.getIconDrawable(context, percentValue);
    }

    /**
     * The text colour of the consumed percentage, on the same steps as the progress drawable of
     * getIconResId (written from its caller, AditionalPackagesViewHolder).
     */
    public int getUsageColor(Context context, IExtraPackageDomain extraPackage) {
        int percentValue = getPercentValue(extraPackage);
        // Above 100 and exactly 100 both give red, 80 to 99 give orange, and lower values give
        // blue; for example, 85 is orange.
        if (percentValue >= 100) return AppUtils2.getColor(context, R.color.red);
        if (percentValue >= 80) return AppUtils2.getColor(context, R.color.progress_orange);
        return AppUtils2.getColor(context, R.color.progress_blue);
    }

    public String getDescriptionText(IExtraPackageDomain extraPackage) {
        return extraPackage.getDescription();
    }

    public int getPercentValue(IExtraPackageDomain extraPackage) {

        String percentText = getPercentConsumptionText(extraPackage);
        // Strips the "%" added above and parses the rest, so "45%" gives 45. A decimal percentage
        // such as "45.5" makes parseInt throw NumberFormatException.
        int percentValue = Integer.parseInt(percentText.replace("%", ""));

        return percentValue;
    }

    public List<IExtraPackageDomain> getExtraPackages() {
        return extraPackages;
    }
}

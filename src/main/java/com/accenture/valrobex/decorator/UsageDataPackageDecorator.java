/*
 * Turns one usage-data domain object's extra-bundle fields into display text and icons. The text
 * getters return null when the decorator was built without a domain. getExtraBundleConsumptionText
 * also substitutes "0 KB" for an empty consumption. The icon methods depend on
 * getExtraBundlePercentValue, which parses the percent text and so needs a domain.
 */
package com.accenture.valrobex.decorator;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.accenture.meutim.model.domain.domainInterface.IUsageDataDomain;

import app.util.AppUtils2;

public class UsageDataPackageDecorator {

    public IUsageDataDomain domain;

    public UsageDataPackageDecorator(IUsageDataDomain domain) {
        this.domain = domain;
    }

    public int getIconResId(Context context) {
        int percentValue = getExtraBundlePercentValue();

        return AppUtils2.getIconResId(context, percentValue);
    }

    public Drawable getIconDrawable(Context context) {
        int percentValue = getExtraBundlePercentValue();

        return AppUtils2.getIconDrawable(context, percentValue);
    }

    public String getExtraBundleConsumptionText() {

        String bundleText;

        if (domain != null) {

            String extraBundleConsumption = domain.getExtraBundleConsumption();

            // Empty text is shown as "0 KB". A null consumption throws NullPointerException here
            // instead.
            if (extraBundleConsumption.isEmpty()) {
                bundleText ="0 KB";
            } else {
                bundleText = domain.getExtraBundleConsumption();
            }
        } else {
            bundleText = null;
        }

        return bundleText;
    }

    public String getExtraBundleTime() {
        String times;

        if (domain != null) {
            times = domain.getExtraBundleNowTime();
        } else {
            times = null;
        }

        return times;
    }

    public String getExtraBundlePercentText() {

        String percentText;

        if (domain != null) {
            // The percentage is passed through as the domain gives it, with "%" appended;
            // getExtraBundlePercentValue removes that sign again.
            percentText = domain.getExtraBundlePercentConsumption() + "%";
        } else {
            percentText = null;
        }

        return percentText;
    }

    public String getTotalQuotaText() {

        String totalQuotaText;

        if (domain != null) {
            totalQuotaText = domain.getTotalQuotaExtraBundlePackage();

        } else {
            totalQuotaText = null;
        }

        return totalQuotaText;
    }

    public int getExtraBundlePercentValue() {

        String percentText = getExtraBundlePercentText();
        // Without a domain percentText is null and replace throws NullPointerException, so
        // getIconResId and getIconDrawable need a domain. A non-integer percentage throws
        // NumberFormatException.
        int percentValue = Integer.parseInt(percentText.replace("%", ""));

        return percentValue;
    }
}

/*
 * Derives display values for data usage from a core package and an extra bundle package,
 * formatting sizes and percentages through AppUtils2. Only getExtraBundleConsumption and
 * isExtraBundleConsumptionActive tolerate a null extra bundle. The other methods need the package
 * they read to be non-null.
 */
package com.accenture.meutim.model.domain;

import com.accenture.meutim.model.domain.domainInterface.IUsageDataDomain;

import app.util.AppUtils2;

public class UsageDataDomain implements IUsageDataDomain {
    private static final String EXTRABUNDLESTATEACTIVE = "1";

    private UsageDataPackageDomain packageCore;
    private UsageDataPackageDomain packageExtraBundle;

    public UsageDataDomain(UsageDataPackageDomain packageCore, UsageDataPackageDomain packageExtraBundle) {
        this.packageCore = packageCore;
        this.packageExtraBundle = packageExtraBundle;
    }

    @Override
    public String getExtraBundleConsumption() {
        // Returned unchanged when the remaining amount is zero or negative, or when any exception
        // occurs, such as a null bundle.
        String extraBundleConsumption = "0 KB";
        try {
            double extraBundleVolume = AppUtils2.convertVolume(packageExtraBundle.getVolume());
            double extraBundleConsumption2 = AppUtils2.convertVolume(packageExtraBundle.getConsumption());
            // Whatever the variable names say, this is volume minus consumption, the amount left.
            // For example, a converted volume of 100 and consumption of 30 leave 70, which is then
            // formatted.
            double extraBundleIntConsumption = extraBundleVolume - extraBundleConsumption2;
            if (extraBundleIntConsumption > 0) {
                extraBundleConsumption = AppUtils2.formatDataSize(extraBundleIntConsumption);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return extraBundleConsumption;
    }

    @Override
    public String getExtraBundleNowTime() {
        return packageExtraBundle.getUpdateDate();
    }

    @Override
    public String getExtraBundlePercentConsumption() {
        // Kept when either value is null. Otherwise the converted consumption and volume go to
        // AppUtils2.calculatePercent and its result is turned into a string.
        String percentExtraBundle = "0.0";
        if (packageExtraBundle.getConsumption() != null && packageExtraBundle.getVolume() != null) {
            percentExtraBundle = String.valueOf(AppUtils2.calculatePercent(
                    AppUtils2.convertVolume(packageExtraBundle.getConsumption().doubleValue()),
                    AppUtils2.convertVolume(packageExtraBundle.getVolume().doubleValue())));
        }

        return percentExtraBundle;
    }

    @Override
    public String getTotalQuotaExtraBundlePackage() {
        // Stays null when the bundle has no volume, so callers must handle a null text.
        String extraBundleVolume = null;
        if (packageExtraBundle.getVolume() != null) {
            extraBundleVolume = AppUtils2.formatDataSize(packageExtraBundle.getVolume());
        }
        return extraBundleVolume;
    }

    @Override
    public String getTotalQuotaPackageCore() {
        // Likewise null when the core package has no volume.
        String packageCoreVolume = null;
        if (packageCore.getVolume() != null) {
            packageCoreVolume = AppUtils2.formatDataSize(packageCore.getVolume());
        }
        return packageCoreVolume;
    }

    @Override
    public boolean isExtraBundleConsumptionActive() {
        boolean extraBundleStateActive = false;
        // The bundle counts as active only when its state equals EXTRABUNDLESTATEACTIVE; a null
        // bundle or a null state gives false.
        if (packageExtraBundle != null && packageExtraBundle.getState() != null) {
            if (packageExtraBundle.getState().equals(EXTRABUNDLESTATEACTIVE)) {
                extraBundleStateActive = true;
            }
        }
        return extraBundleStateActive;
    }
}

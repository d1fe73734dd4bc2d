/*
 * Read-only view of usage data: extra bundle consumption, time and percentage, and package quotas,
 * all as strings, plus an active flag.
 */
package com.accenture.meutim.model.domain.domainInterface;

public interface IUsageDataDomain {
	
	public String getExtraBundleConsumption();
	
	public String getExtraBundleNowTime();
	
	public String getExtraBundlePercentConsumption();
	
	public String getTotalQuotaExtraBundlePackage();
	
	public String getTotalQuotaPackageCore();
	
	public boolean isExtraBundleConsumptionActive();

}

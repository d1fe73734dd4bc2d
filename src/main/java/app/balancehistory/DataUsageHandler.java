/*
 * Stores the current line's data usage response and posts it on EventBus in three shapes.
 * onDataUsageResult clears the usage cache, then saves each package with its element and extra
 * bundle under the msisdn from getMsisdn3 and an empty msisdnDependent. It passes the extra
 * packages to its ExtraPackagesHandler and then queries the stored packages again. Those packages
 * are posted as a DataMyUsageDTO, which also carries the extra packages list when the response has
 * one. They are then posted as a UsageDataPackageDecorator built through toUsageDomain and
 * buildUsageDomain.
 */
package app.balancehistory;

import android.content.Context;

import com.accenture.valrobex.UnitedArch.model.ro.datamyusage.RODataMyUsage;
import com.accenture.valrobex.UnitedArch.model.ro.datamyusage.ROElement;
import com.accenture.valrobex.UnitedArch.model.ro.datamyusage.ROExtraBundleData;
import com.accenture.valrobex.UnitedArch.model.ro.datamyusage.ROExtraPackagesData;
import com.accenture.valrobex.UnitedArch.model.ro.datamyusage.ROPackages;
import com.accenture.valrobex.UnitedArch.model.ro.datamyusage.ROUsage;
import com.accenture.valrobex.decorator.UsageDataPackageDecorator;
import com.accenture.meutim.dto.DataMyUsageDTO;
import com.accenture.meutim.model.domain.UsageDataDomain;
import com.accenture.meutim.model.domain.UsageDataPackageDomain;
import com.accenture.meutim.model.domain.domainInterface.IUsageDataDomain;
import com.accenture.meutim.rest.RequestCallBackError;

import de.greenrobot.event.EventBus;

import app.database.OrmDao;
import app.usage.cache.PackagesCache;
import app.util.AppUtils2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataUsageHandler extends BaseBusinessManager{

	public OrmDao packagesDao;

	public OrmDao elementDao;

	public OrmDao extraBundleDao;
	
	public Context context;

	public ExtraPackagesHandler extraPackagesHandler;

	public DataUsageHandler(Context ctx) {
		context = ctx;
		initDaos();

		// The extra handler gets an empty msisdnDependent, which matches the value this handler
		// saves on main-line packages.
		createExtraHandler();
	}

	
	public final synchronized void postUsage(Collection<ROPackages> packages) {
		try{
			EventBus.getDefault().post(new DataMyUsageDTO(packages));
		}catch(Exception e){
			logError(e.getMessage());
		}
	}
	
	public final void postUsageWithExtras(Collection<ROPackages> packages, List<ROExtraPackagesData> extras){
		EventBus.getDefault().post(new DataMyUsageDTO(packages, extras));
	}
	
	/**
	 * Any failure while building the domain, such as an empty package list or a non-numeric
	 * volume, is logged and nothing is posted.
	 */
	public final void postUsageDecorated(RODataMyUsage event) {
		try{
			IUsageDataDomain usageDataDomain = toUsageDomain(event); 
			UsageDataPackageDecorator usageDataPackageDecorator = 
					new UsageDataPackageDecorator(usageDataDomain);
			
			EventBus.getDefault().post(usageDataPackageDecorator);
		}catch(Exception e){
			logError(e.getMessage());
		}
	}
	
	// flagPackage 1 builds the main element package, 2 the extra bundle package
	public final UsageDataPackageDomain buildUsageDomain(List<ROPackages> packages, int flagPackage) {
		// Only the first package is read, and both flags read consumption from its element, so a
		// package without an element throws. Flag 1 also parses volume and exceeded from the
		// element. Flag 2 needs an extra bundle and takes its volume and state from that bundle.
		// Any other flag, or flag 2 without a bundle, returns null.
		UsageDataPackageDomain usageDataPackageDomain = null;
		if(flagPackage == 1){
			usageDataPackageDomain = new UsageDataPackageDomain(
					packages.get(0).getId(), 
					packages.get(0).getElement().getType(), 
					Double.parseDouble(packages.get(0).getElement().getVolume()), 
					Double.parseDouble(packages.get(0).getElement().getConsumption()), 
					Double.parseDouble(packages.get(0).getElement().getExceeded()), 
					packages.get(0).getElement().getUnit(), 
					null ,
					packages.get(0).getNowTime());

		}else if(flagPackage == 2 && packages.get(0).getExtraBundle() != null){
			usageDataPackageDomain = new UsageDataPackageDomain(0L, null,                     
					Double.parseDouble(packages.get(0).getExtraBundle().getVolum()), 
					Double.parseDouble(packages.get(0).getElement().getConsumption()), 
					null, null,
					packages.get(0).getExtraBundle().getState(),
					packages.get(0).getNowTime());
		}

		return usageDataPackageDomain;
	}

	public synchronized Collection<ROPackages> queryPackages() {
		try {
			Map<String, Object> fieldValues = new HashMap<String, Object>();
			fieldValues.put("msisdn", getMsisdn3(context));
			// Only rows saved with an empty msisdnDependent match, which are the ones
			// onDataUsageResult writes; null is returned on any error.
			fieldValues.put("msisdnDependent", "");
			return packagesDao.queryForFieldValues(fieldValues);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public final void createExtraHandler() {
		try {
			extraPackagesHandler = new ExtraPackagesHandler(context, "");
		} catch (Exception e) {
			logError(e.getMessage());
		}		
	}

	public final void initDaos() {
		try{
			packagesDao = OrmDao.create(context, ROPackages.class);
			elementDao = OrmDao.create(context, ROElement.class);		
			extraBundleDao = OrmDao.create(context, ROExtraBundleData.class);
		}catch(Exception e){
			logError(e.getMessage());
		}
	}

	public void refreshExtraPackages() {
		extraPackagesHandler.loadExtraPackages();
	}
	
	public final IUsageDataDomain toUsageDomain(RODataMyUsage event) {
		IUsageDataDomain usageDataDomain = null;		
		// The packages are copied into a list so that buildUsageDomain can index the first one;
		// both domains come from that same package.
		ArrayList<ROPackages> packages = new ArrayList<ROPackages>(event.getUsage().getPackages());						
		
		UsageDataPackageDomain usageDataPackageDomain = buildUsageDomain(packages,1);
		UsageDataPackageDomain usageDataPackageDomain2 = buildUsageDomain(packages,2);
		
		usageDataDomain = new UsageDataDomain(usageDataPackageDomain,usageDataPackageDomain2);
		return usageDataDomain;
	}

	public synchronized void onDataUsageResult(RODataMyUsage resultEvent) {
		try{
			Long msisdn = getMsisdn3(context);
			// The cache is cleared before the response is checked, so an invalid response leaves
			// it cleared and posts the error.
			new PackagesCache(context).clearUsage(msisdn);
			if (resultEvent != null && resultEvent.getUsage() != null
					&& resultEvent.getUsage().getPackages() != null) {
				for (ROPackages packages : resultEvent.getUsage().getPackages()) {
					packages.setMsisdn(msisdn);
					packages.setMsisdnDependent("");
					
					// Every package gets the same billing cut-off date from the response's billing
					// profile, when there is one.
					if (resultEvent.getUsage().getBillingProfileData() != null) {
						packages.setReferenceCustoffBillingDate(resultEvent.getUsage().getBillingProfileData().getReferenceCustoffBillingDate());							
					}						
					
					if (packages.getElement() != null) {
						ROElement element = packages.getElement();
						packages.setElement(element);
						elementDao.save(element);
					}
					
					if(packages.getExtraBundle() != null){
						ROExtraBundleData extraBundleData = packages.getExtraBundle();
						packages.setExtraBundle(extraBundleData);
						extraBundleDao.save(extraBundleData);
					}

					packages.setNowTime(AppUtils2.getCurrentDate());
					
					// Rollover values that are null or the literal string "null" are stored as
					// empty strings.
					if( packages.getRolloverPackageVolum() == null || packages.getRolloverPackageVolum().equals("null")){
						packages.setRolloverPackageVolum("");
					}
					
					if( packages.getRolloverVolum() == null || packages.getRolloverVolum().equals("null") ){
						packages.setRolloverVolum("");
					}
					
					packagesDao.save(packages);
				}
				
				// This call is made even when the response has no extra package;
				// ExtraPackagesHandler then clears this line's extras and posts nothing.
				extraPackagesHandler.onExtraDataResult(resultEvent.getUsage().getExtraPackage());
				Collection<ROPackages> packages = queryPackages();
				if (resultEvent.getUsage().getExtraPackage() != null) {
					postUsageWithExtras(packages, resultEvent.getUsage().getExtraPackage().getExtraPackagesData());
				}else{
					postUsage(packages);
				}
				// The decorated event is rebuilt from the packages just queried, so it reflects
				// the stored rows rather than the raw response.
				postUsageDecorated(new RODataMyUsage(new ROUsage(packages, null)));
			}else{
				RequestCallBackError requestCallBackError = 
						new RequestCallBackError("N/A", 500, "requestDataUsage");
				EventBus.getDefault().post(requestCallBackError);
			}
		}catch(Exception e){
			logError(e.getMessage());
		}
	}
}

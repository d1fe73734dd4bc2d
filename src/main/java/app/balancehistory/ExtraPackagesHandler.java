/*
 * Keeps extra data packages in the database for each line, keyed by the msisdn from getMsisdn3
 * plus the msisdnDependent given at construction. onExtraDataResult replaces that key's rows with
 * the packages in the response, stamps each with the current date, and posts an EmptyModel on
 * EventBus as a bare signal that the rows changed. queryExtraPackages reads the rows back for the
 * same key.
 */
package app.balancehistory;

import android.content.Context;

import com.accenture.valrobex.UnitedArch.model.ro.datamyusage.ROExtraData;
import com.accenture.valrobex.UnitedArch.model.ro.datamyusage.ROExtraPackagesData;

import de.greenrobot.event.EventBus;

import app.database.OrmDao;
import app.model.empty.EmptyModel;
import app.util.AppUtils2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handler para gerenciamento de extra packages
 *
 */
public class ExtraPackagesHandler extends BaseBusinessManager {
	public OrmDao extraPackagesDao;
	public Context context;
	/**
	 * An empty string selects the main line's rows; DataUsageHandler builds this handler with an
	 * empty string.
	 */
	public String msisdnDependent = "";

	public ExtraPackagesHandler(Context ctx, String msisdnDependent) {
		this.context = ctx;
		this.msisdnDependent = msisdnDependent;
		initDao();
	}
	
	public synchronized List<ROExtraPackagesData> queryExtraPackages() {
		try {
			Map<String, Object> fieldValues = new HashMap<String, Object>();
			fieldValues.put("msisdn", getMsisdn3(context));
			fieldValues.put("msisdnDependent", msisdnDependent);			
			return extraPackagesDao.queryForFieldValues(fieldValues);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Returns null, not an empty list, when the query fails.
		return null;
	}
	
	public final void initDao() {
		try {
			extraPackagesDao = OrmDao.create(context, ROExtraPackagesData.class);
		} catch (Exception e) {
			logError(e.getMessage());
		}
	}

	public synchronized void loadExtraPackages() {
		try {
			if(extraPackagesDao.isTableExists()){
				queryExtraPackages();
			}
		} catch (Exception e) {
			logError(e.getMessage());
		}		
	}

	public synchronized void onExtraDataResult(ROExtraData resultEvent) {
		try {			
			Long msisdn = getMsisdn3(context);
			
			// Clears this line's stored extras (msisdn and msisdnDependent) before the response is
			// checked. An empty or null response leaves none for it and posts nothing.
			Map<String, Object> fieldValues = new HashMap<String, Object>();
			fieldValues.put("msisdn", msisdn);
			fieldValues.put("msisdnDependent", msisdnDependent);
			extraPackagesDao.deleteForFields(fieldValues);

			if (resultEvent != null
					&& resultEvent.getExtraPackagesData() != null
					&& resultEvent.getExtraPackagesData().size() > 0) {
				for (ROExtraPackagesData extraPackagesData : resultEvent.getExtraPackagesData()) {						
					extraPackagesData.setMsisdn(msisdn);
					extraPackagesData.setMsisdnDependent(msisdnDependent);
					// Each package in a response is stamped with AppUtils2.getCurrentDate at the
					// moment it is saved.
					extraPackagesData.setUpdateDate(AppUtils2.getCurrentDate());
					
					extraPackagesDao.save(extraPackagesData);
				}				
				
				queryExtraPackages();
				// The event carries no packages; the rows stay in the database under this key.
				EventBus.getDefault().post(new EmptyModel());
			}
		} catch (Exception e) {
			logError(e.getMessage());
		}		
	}
}

/*
 * Stores the data packages returned for the current line and posts them on EventBus as a
 * DataMyDTO. onDataMyResult replaces the line's packages with those in the response, saving each
 * package's element before the package itself, then reads the rows back by msisdn and posts them.
 * A null response, a null package list or any exception posts a RequestCallBackError tagged
 * requestDataUsage.
 */
package app.balancehistory;

import android.content.Context;

import com.accenture.meutim.dto.DataMyDTO;
import com.accenture.meutim.model.datamy.DataMy;
import com.accenture.meutim.model.datamy.DataMyElement;
import com.accenture.meutim.model.datamy.DataMyPackages;
import com.accenture.meutim.rest.RequestCallBackError;

import de.greenrobot.event.EventBus;

import app.database.OrmDao;

import java.sql.SQLException;
import java.util.Collection;

public class DataMyHandler extends BaseBusinessManager {

	public OrmDao packagesDao;
	
	public OrmDao elementDao;

	public Context context;

	public DataMyHandler(Context ctx) {
		context = ctx;
		initDaos();
	}

	public final synchronized void postDataMy(Collection<DataMyPackages> packages) {
		try {
			EventBus.getDefault().post(new DataMyDTO(packages));
		} catch (Exception e) {
			logError(e.getMessage());
		}
	}

	public final void initDaos() {
		try {
			packagesDao = OrmDao.create(context, DataMyPackages.class);
			elementDao = OrmDao.create(context, DataMyElement.class);
		} catch (SQLException e) {
			logError(e.getMessage());
		}
	}

	public synchronized void onDataMyResult(DataMy resultEvent) {
		try {
			Long msisdn = getMsisdn3(context);
			// Packages are cleared after the response is checked. A null response keeps the
			// stored packages and posts an error.

			if (resultEvent != null && resultEvent.getDataMyPackages() != null) {
				packagesDao.deleteByMsisdn(msisdn);
				for (DataMyPackages packages : resultEvent.getDataMyPackages()) {
					packages.setMsisdn(msisdn);
					if (packages.getDataMyElement() != null) {
						DataMyElement element = packages.getDataMyElement();
						packages.setDataMyElement(element);
						elementDao.save(element);
					}
					packagesDao.save(packages);
				}
				// The posted collection comes from the database query, not from the response list.
				postDataMy(packagesDao.queryForEq("msisdn", msisdn));
			} else {
				RequestCallBackError requestCallBackError = new RequestCallBackError(
						"N/A", 500, "requestDataUsage");
				EventBus.getDefault().post(requestCallBackError);
			}
		} catch (Exception e) {
			logError(e.getMessage());
			EventBus.getDefault().post(new RequestCallBackError(
					"N/A", 500, "requestDataUsage"));
		}
	}
}

/*
 * Removes all cached usage-package data for one msisdn across four tables, inside a single batch
 * run by packagesDao.
 */
package app.usage.cache;

import android.content.Context;

import app.database.OrmDao;

import com.accenture.valrobex.UnitedArch.model.ro.datamyusage.ROElement;
import com.accenture.valrobex.UnitedArch.model.ro.datamyusage.ROExtraBundleData;
import com.accenture.valrobex.UnitedArch.model.ro.datamyusage.ROExtraPackagesData;
import com.accenture.valrobex.UnitedArch.model.ro.datamyusage.ROPackages;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class PackagesCache {

    public final OrmDao packagesDao;
    public final OrmDao elementDao;
    public final OrmDao extraBundleDao;
    public OrmDao extraPackagesDao;

    public PackagesCache(Context context) throws SQLException {
        packagesDao = OrmDao.create(context, ROPackages.class);
        elementDao = OrmDao.create(context, ROElement.class);
        extraBundleDao = OrmDao.create(context, ROExtraBundleData.class);
        extraPackagesDao = OrmDao.create(context, ROExtraPackagesData.class);
    }

    public void clearUsage(final Long msisdn) throws SQLException {

        // Element and extra-bundle rows are deleted first by the ids read from each package row.
        // The package rows are deleted last because those ids can only be found while they still
        // exist.
        packagesDao.callBatchTasks(new Callable() {

            @Override
            public Object call() throws Exception {
                Map<String, Object> map = new HashMap<>();
                map.put("msisdn", msisdn);
                List<ROPackages> packages = packagesDao.queryForFieldValuesArgs(map);
                for (ROPackages pack : packages) {
                    if (pack.getElement() != null) {
                        elementDao.deleteWhereEq("id", pack.getElement().getId());
                    }
                    if (pack.getExtraBundle() != null) {
                        extraBundleDao.deleteWhereEq("id", pack.getExtraBundle().getId());
                    }
                }
                // Extra-package rows are removed by msisdn directly, without going through the
                // package rows.
                extraPackagesDao.deleteByMsisdn(msisdn);
                packagesDao.deleteByMsisdn(msisdn);
                return true;
            }
        });
    }
}

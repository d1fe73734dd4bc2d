/*
 * Caches, per msisdn, the published status of remote APIs in two local tables and answers which
 * API versions may be used. saveStatusApi replaces all ApiInfo and Version rows of the current
 * msisdn with a fresh StatusApi map, linking each Version to its ApiInfo by the database id. The
 * query methods look up the first ApiInfo row with a given nameApi and scan its Version rows by
 * name and status. The DAOs must exist before any query or save, so the constructor creates them
 * through initDaos.
 */
package app.balancehistory;

import android.content.Context;

import com.accenture.valrobex.model.statusapi.ApiInfo;
import com.accenture.valrobex.model.statusapi.StatusApi;
import com.accenture.valrobex.model.statusapi.Version;
import com.accenture.meutim.oauth.exceptions.AuthenticationException;
import com.accenture.meutim.rest.RequestCallBackError;
import com.j256.ormlite.stmt.QueryBuilder;

import de.greenrobot.event.EventBus;

import app.database.OrmDao;
import app.valrobex.network.EnvironmentConfig;
import app.ui.helpers.CrashReporter;

import java.sql.SQLException;
import java.util.List;

public class ApiStatusRepository extends BaseBusinessManager {

    /**
     * Both DAOs stay null when initDaos fails. getBalanceHistoryVersion, isBalanceHistoryAvailable
     * and isProductsPostAvailable then fail inside their try blocks and fall back to "v2" or
     * false.
     */
    public OrmDao apiInfoDao;
    public OrmDao versionDao;

    public ApiStatusRepository(Context context) {
        this.context = context;
        initDaos();
    }

    /**
     * Any failure from the token store is logged and rethrown as AuthenticationException, so
     * callers see one exception type. synchronized keeps two refreshes on this instance from
     * overlapping.
     */
    public synchronized void refreshStatus() {
        try {
            EnvironmentConfig.getTokenStore(context).requestStatusApi();
        } catch (Exception e) {
            logError(e.getMessage());
            throw new AuthenticationException("ApiStatus");
        }
    }

    /**
     * Returns "v3" only when the first matching ApiInfo row for the current msisdn has a version
     * named exactly "v3" whose status is "published" in any letter case. Every other outcome gives
     * "v2", including no rows or any exception. For example, v2 published with v3 retired gives
     * "v2".
     */
    public String getBalanceHistoryVersion() {
        try {

            QueryBuilder qb = apiInfoDao.queryBuilder();
            qb.where().eq("msisdn", getMsisdn3(context)).and().eq("nameApi", "get-customer-balance-history");
            List<ApiInfo> apiInfoList = apiInfoDao.query(qb.prepare());

            if (apiInfoList.size() > 0) {
                List<Version> listVersion = versionDao.queryForEq("apiInfoID", apiInfoList.get(0).getId());
                for (Version version : listVersion) {
                    if (version.getNameVersion().equals("v3")
                            && version.getStatus().toLowerCase().equals("published")) {
                        return "v3";
                    }
                }
            }
        } catch (Exception e) {
            logError(e.toString());
        }
        return "v2";
    }


    public final void initDaos() {
        try {
            apiInfoDao = OrmDao.create(context, ApiInfo.class);
            versionDao = OrmDao.create(context, Version.class);
        } catch (SQLException e) {
            logError(e.getMessage());
        }
    }

    /**
     * True when the first matching ApiInfo has a published v2 or v3. Unlike
     * getBalanceHistoryVersion, which falls back to "v2", no rows or an error give false here.
     */
    public boolean isBalanceHistoryAvailable() {
        try {

            QueryBuilder qb = apiInfoDao.queryBuilder();
            qb.where().eq("msisdn", getMsisdn3(context)).and().eq("nameApi", "get-customer-balance-history");
            List<ApiInfo> apiInfoList = apiInfoDao.query(qb.prepare());

            if (apiInfoList.size() > 0) {
                List<Version> listVersion = versionDao.queryForEq("apiInfoID", apiInfoList.get(0).getId());
                for (Version version : listVersion) {
                    if (version.getNameVersion().equals("v2")
                            && version.getStatus().toLowerCase().equals("published")) {
                        return true;
                    } else if (version.getNameVersion().equals("v3")
                            && version.getStatus().toLowerCase().equals("published")) {
                        return true;
                    }
                }
            }

        } catch (Exception e) {
            logError(e.getMessage());
            return false;
        }
        return false;
    }

    /**
     * Looks only at version "v1": retired gives false and published gives true. Any other status
     * keeps scanning, so a v1 in another state ends in false. Exceptions are sent to
     * CrashReporter.
     */
    public boolean isProductsPostAvailable() {
        try {
            QueryBuilder qb = apiInfoDao.queryBuilder();
            qb.where().eq("msisdn", getMsisdn3(context)).and().eq("nameApi", "post-products-id");
            List<ApiInfo> apiInfoList = apiInfoDao.query(qb.prepare());

            if (apiInfoList.size() <= 0) {
                return false;
            }

            List<Version> listVersion = versionDao.queryForEq("apiInfoID", apiInfoList.get(0).getId());
            for (Version version : listVersion) {
                if (version.getNameVersion().equals("v1")) {
                    if (version.getStatus().toLowerCase().equals("retired")) {
                        return false;
                    } else if (version.getStatus().toLowerCase().equals("published")) {
                        return true;
                    }
                }
            }
        } catch (Exception ex) {
            CrashReporter.recordException(ex);
            return false;
        }
        return false;
    }

    /**
     * Same v1 rule as isProductsPostAvailable, but only SQLException is caught here; other
     * exceptions reach the caller.
     */
    public boolean isProductsGetAvailable() {
        try {
            QueryBuilder qb = apiInfoDao.queryBuilder();
            qb.where().eq("msisdn", getMsisdn3(context)).and().eq("nameApi", "get-products");
            List<ApiInfo> apiInfoList = apiInfoDao.query(qb.prepare());

            if (apiInfoList.size() <= 0) {
                return false;
            }
                List<Version> listVersion = versionDao.queryForEq("apiInfoID", apiInfoList.get(0).getId());
                for (Version version : listVersion) {
                    if (version.getNameVersion().equals("v1")) {
                        if (version.getStatus().toLowerCase().equals("retired")) {
                            return false;
                        } else if (version.getStatus().toLowerCase().equals("published")) {
                            return true;
                        }
                    }
            }
        } catch (SQLException ex) {
            return false;
        }
        return false;
    }


    /**
     * Deleting every row of the current msisdn first means the tables hold only the latest
     * StatusApi. Keys of the api map become nameApi, and keys of each versions map become
     * nameVersion.
     */
    public synchronized void saveStatusApi(StatusApi statusApi) {
        try {
            Long msisdn = getMsisdn3(context);
            apiInfoDao.deleteByMsisdn(msisdn);
            versionDao.deleteByMsisdn(msisdn);

            if (statusApi != null && statusApi.getApi() != null) {
                for (String s : statusApi.getApi().keySet()) {

                    ApiInfo apiInfo = statusApi.getApi().get(s);
                    apiInfo.setMsisdn(msisdn);
                    apiInfo.setNameApi(s);
                    apiInfoDao.save(apiInfo);

                    // The saved ApiInfo is read back by msisdn and name to get its row id. Each
                    // Version stores that id as apiInfoId, which the query methods match through
                    // apiInfoID.
                    QueryBuilder qb = apiInfoDao.queryBuilder();
                    qb.where().eq("msisdn", msisdn).and().eq("nameApi", s);
                    List<ApiInfo> apiInfoList = apiInfoDao.query(qb.prepare());
                    long id = apiInfoList.get(0).getId();

                    for (String key : apiInfo.getVersions().keySet()) {
                        Version version = apiInfo.getVersions().get(key);
                        version.setApiInfoId(id);
                        version.setNameVersion(key);
                        version.setMsisdn(msisdn);
                        versionDao.save(version);
                    }

                }
            } else {
                // A null StatusApi or null api map is reported as a 500 RequestCallBackError for
                // "requestStatusApi" on the default EventBus. The catch below posts the same
                // event, possibly after the old rows were already deleted.
                RequestCallBackError callBackError = new RequestCallBackError("N/A", 500, "requestStatusApi");
                EventBus.getDefault().post(callBackError);
            }
        } catch (Exception ex) {
            logError(ex.getMessage());
            EventBus.getDefault().post(new RequestCallBackError("N/A", 500, "requestStatusApi"));
        }
    }
}

/*
 * Keeps data-usage packages and extra packages for one dependent line in local tables, and turns
 * them into the decorators and DTO that callers read through the getters. load must run first: it
 * stores the callback, then either rebuilds everything from the stored rows or, when the packages
 * table is missing or empty, calls fetchUsage. A successful fetch goes to saveUsage, which stores
 * the response, rebuilds both decorators from the tables and publishes the DTO through the stored
 * callback. Every query and save is keyed by the msisdn from getMsisdn together with
 * msisdnDependent, so one manager instance works on one dependent line.
 */
package app.balancehistory;

import android.content.Context;
import android.text.TextUtils;

import com.accenture.valrobex.UnitedArch.model.ro.datamyusage.RODataMyUsage;
import com.accenture.valrobex.UnitedArch.model.ro.datamyusage.ROElement;
import com.accenture.valrobex.UnitedArch.model.ro.datamyusage.ROExtraBundleData;
import com.accenture.valrobex.UnitedArch.model.ro.datamyusage.ROExtraData;
import com.accenture.valrobex.UnitedArch.model.ro.datamyusage.ROExtraPackagesData;
import com.accenture.valrobex.UnitedArch.model.ro.datamyusage.ROPackages;
import com.accenture.valrobex.UnitedArch.model.ro.datamyusage.RORepurchaseData;
import com.accenture.valrobex.UnitedArch.model.ro.datamyusage.ROUsage;
import com.accenture.valrobex.UnitedArch.model.ro.modeljwt.Sub;
import com.accenture.valrobex.decorator.UsageDataExtraPackageDecorator;
import com.accenture.valrobex.decorator.UsageDataPackageDecorator;
import com.accenture.meutim.dto.DataMyUsageDTO;
import com.accenture.meutim.model.domain.ExtraPackageDataDomain;
import com.accenture.meutim.model.domain.ExtraPackageRepurchaseDataDomain;
import com.accenture.meutim.model.domain.UsageDataDomain;
import com.accenture.meutim.model.domain.UsageDataPackageDomain;
import com.accenture.meutim.model.domain.domainInterface.IExtraPackageDomain;
import com.accenture.meutim.model.domain.domainInterface.IUsageDataDomain;
import com.google.gson.Gson;
import com.valrobex.essential.security.core.helper.token.JwtTokenHelper;

import app.business.BaseBusiness;
import app.database.OrmDao;
import app.valrobex.network.EnvironmentConfig;
import app.valrobex.network.ResultListener;
import app.util.AppUtils2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.jsonwebtoken.SignatureAlgorithm;

public class DataMyUsageManager extends BaseBusinessManager {

    public Context context;
    public UsageDataPackageDecorator usageDecorator;
    public UsageDataExtraPackageDecorator extraPackageDecorator;
    public DataMyUsageDTO dataMyUsageDTO;
    public OrmDao packagesDao;
    public OrmDao elementDao;
    public OrmDao extraBundleDao;
    public OrmDao extraPackagesDao;
    /**
     * Set only by load. saveUsage and both publish methods call it, so load has to run before a
     * fetch result arrives or before anything is published.
     */
    public BaseBusiness.Callback2 callback;
    /**
     * The constructor overwrites this default. It keys every query and save, and it is the subject
     * of the token that fetchUsage sends.
     */
    public String msisdnDependent = "";

    public DataMyUsageManager(Context context, String msisdnDependent) {
        this.context = context;
        // initDaos needs only context, so it can run before msisdnDependent is assigned. A failure
        // there is logged, and the DAO fields it had not reached stay null.
        initDaos();
        this.msisdnDependent = msisdnDependent;
    }

    /**
     * Copies only the date and quantity. A null repurchaseData throws NullPointerException, which
     * propagates to the caller.
     */
    public final ExtraPackageRepurchaseDataDomain toRepurchaseDomain(RORepurchaseData repurchaseData) {
        return new ExtraPackageRepurchaseDataDomain(repurchaseData.getDate(), repurchaseData.getQuantity());
    }

    /**
     * Entries that fail isValidExtraPackage are skipped. Volume and consumed quota are parsed from
     * strings, so a non-numeric value throws NumberFormatException. buildExtraPackageDecorator
     * catches it, logs it and keeps the previous decorator.
     */
    public final List<IExtraPackageDomain> toExtraPackageDomains(List<ROExtraPackagesData> extraPackagesDatas) {
        List<IExtraPackageDomain> extraPackages = new ArrayList<>();
        for (ROExtraPackagesData extraPackagesDatas1 : extraPackagesDatas) {
            if (isValidExtraPackage(extraPackagesDatas1)) {
                extraPackages.add(new ExtraPackageDataDomain(extraPackagesDatas1.getId(),
                        Double.parseDouble(extraPackagesDatas1.getVolum()),
                        Double.parseDouble(extraPackagesDatas1.getConsumedQuota()),
                        extraPackagesDatas1.getExpirationDate(), extraPackagesDatas1.getBlocked(),
                        extraPackagesDatas1.getReduced(), extraPackagesDatas1.getUpdateDate(),
                        toRepurchaseDomain(extraPackagesDatas1.getRepurchaseData()), extraPackagesDatas1.getDescription()));
            }
        }
        return extraPackages;
    }

    public final IUsageDataDomain toUsageDomain(RODataMyUsage usageResponse) {
        // The packages are copied into a list because buildUsagePackageDomain reads by index. Only
        // the first package is used, both for the internet part (flag 1) and for the bin part
        // (flag 2). An empty list makes get(0) throw, and buildUsageDecorator catches that.
        Collection<ROPackages> usagePackages = new ArrayList<>(usageResponse.getUsage().getPackages());

        ArrayList<ROPackages> usagePackageList = new ArrayList<ROPackages>(usagePackages);

        UsageDataPackageDomain internetPackage = buildUsagePackageDomain(usagePackageList, 1);
        UsageDataPackageDomain binPackage = buildUsagePackageDomain(usagePackageList, 2);

        // binPackage is null when the first package has no extra bundle.
        return new UsageDataDomain(internetPackage, binPackage);
    }

    /**
     * Stamps each extra package with the msisdn, the dependent and the update time, then saves it.
     * The decorator is then rebuilt from the table rather than from the response, so rows saved
     * earlier under the same key also appear. A null or empty list gives an empty decorator.
     * Errors are only logged, so saveUsage carries on after a failure here.
     */
    public synchronized void saveExtraPackages(final ROExtraData eventResult) {
        try {
            Long msisdn = getMsisdn(context);
            if (eventResult != null && eventResult.getExtraPackagesData() != null && eventResult.getExtraPackagesData().size() > 0) {
                for (ROExtraPackagesData data : eventResult.getExtraPackagesData()) {
                    data.setMsisdn(msisdn);
                    data.setMsisdnDependent(msisdnDependent);
                    data.setUpdateDate(AppUtils2.getCurrentDateTime());
                    extraPackagesDao.save(data);
                }
                buildExtraPackageDecorator(queryExtraPackages());
            } else {
                buildExtraPackageDecorator(null);
            }
        } catch (Exception ex) {
            logError(ex.getMessage());
        }
    }


    /**
     * Saves each package with its element and extra bundle and normalizes the rollover volumes. It
     * then saves the extra packages and publishes from what the table now holds. A null response,
     * usage or package list reports onError on the callback stored by load. Exceptions are
     * logged and also reported through onError.
     */
    public synchronized void saveUsage(final RODataMyUsage eventResult) {
        try {
            // The msisdn is read once, so every package saved in this call carries the same
            // number.
            Long msisdn = getMsisdn(context);
            if (eventResult != null && eventResult.getUsage() != null && eventResult.getUsage().getPackages() != null) {
                for (ROPackages packages : eventResult.getUsage().getPackages()) {
                    packages.setMsisdn(msisdn);
                    packages.setMsisdnDependent(msisdnDependent);
                    // The cutoff date comes from the response-level billing profile when there is
                    // one. Otherwise the package keeps the value it arrived with.
                    if (eventResult.getUsage().getBillingProfileData() != null) {
                        packages.setReferenceCustoffBillingDate(eventResult.getUsage().getBillingProfileData().getReferenceCustoffBillingDate());
                    }
                    // The element and the extra bundle are each saved in their own table before
                    // the package row is saved.
                    if (packages.getElement() != null) {
                        ROElement element = packages.getElement();
                        packages.setElement(element);
                        elementDao.save(element);
                    }
                    if (packages.getExtraBundle() != null) {
                        ROExtraBundleData bundleData = packages.getExtraBundle();
                        packages.setExtraBundle(bundleData);
                        extraBundleDao.save(bundleData);
                    }
                    packages.setNowTime(AppUtils2.getCurrentDateTime());
                    // A null value and the literal text "null" both become "". For example, a
                    // volume that arrives as "null" is stored as an empty string.
                    if (packages.getRolloverPackageVolum() == null || packages.getRolloverPackageVolum().equals("null")) {
                        packages.setRolloverPackageVolum("");
                    }

                    if (packages.getRolloverVolum() == null || packages.getRolloverVolum().equals("null")) {
                        packages.setRolloverVolum("");
                    }
                    packagesDao.save(packages);
                }
                // The extra packages arrive nested in the usage response. They are saved and the
                // extra decorator is rebuilt before the packages are read back.
                ROExtraData extraData = eventResult.getUsage().getExtraPackage();
                saveExtraPackages(extraData);
                // The packages are read back from the table rather than taken from the response,
                // so the decorator and the DTO include every stored package for this key.
                Collection<ROPackages> packagesResult = queryPackages();
                buildUsageDecorator(new RODataMyUsage(new ROUsage(packagesResult, null)));

                // This choice depends on the extras in the response, and the DTO gets the
                // response's extra list rather than the re-queried rows. With no extras in the
                // response, the DTO is built from the packages alone.
                if (extraData != null && extraData.getExtraPackagesData() != null) {
                    publishDataWithExtras(packagesResult, extraData.getExtraPackagesData());
                } else {
                    publishDataWithoutExtras(packagesResult);
                }
            } else {
                callback.onError();
            }
        } catch (Exception ex) {
            logError(ex.getMessage());
            // The same callback also receives onError for an exception thrown while publishing.
            callback.onError();
        }
    }

    /**
     * Removes in place every entry at exactly 100 percent. Decrementing i after a removal
     * re-checks the element that shifted into that slot. Example: [100, 100, 40] loses index 0, i
     * goes back to 0, the second 100 is removed as well, and [40] is left.
     */
    public final void removeConsumedPackages(List<IExtraPackageDomain> extraPackages) {
        for (int i = 0; i < extraPackages.size(); i++) {
            if (extraPackages.get(i).getPercentConsumption() == 100) {
                extraPackages.remove(i);
                i--;
            }
        }
    }

    /**
     * Sends a signed token for msisdnDependent with the data-usage request. Only request errors
     * reach the callback passed in; a success goes to saveUsage, which reports through the
     * callback field set by load. An exception while starting the request is only logged, and no
     * callback is told.
     */
    public synchronized void fetchUsage(final BaseBusiness.Callback2 callback) {
        try {
            EnvironmentConfig.getTokenStore(context).requestDataUsageDependent(buildToken(), new ResultListener() {
                @Override
                public void onError(Object eventData) {
                    callback.onError();
                }

                @Override
                public void onSuccess(Object eventData) {
                    saveUsage((RODataMyUsage) eventData);
                }

            });
        } catch (Exception ex) {
            logError(ex.getMessage());
        }
    }

    public final void buildExtraPackageDecorator(List<ROExtraPackagesData> extraPackagesData) {
        try {
            // A null input gives an empty list. Fully consumed packages are removed before the
            // decorator is built.
            List<IExtraPackageDomain> result = extraPackagesData != null ? toExtraPackageDomains(extraPackagesData) : new ArrayList<IExtraPackageDomain>();
            removeConsumedPackages(result);
            extraPackageDecorator = new UsageDataExtraPackageDecorator(result);
        } catch (Exception ex) {
            logError(ex.getMessage());
        }
    }


    /**
     * The DTO is replaced before onSuccess runs, so a listener that calls getDataMyUsageDTO sees
     * the new value. An exception from onSuccess is logged and not rethrown.
     */
    public final synchronized void publishDataWithoutExtras(Collection<ROPackages> packagesResult) {
        try {
            dataMyUsageDTO = new DataMyUsageDTO(packagesResult);
            callback.onSuccess();
        } catch (Exception ex) {
            logError(ex.getMessage());
        }
    }

    public final void publishDataWithExtras(Collection<ROPackages> packagesResult, List<ROExtraPackagesData> extraPackageData) {
        try {
            // The same as publishDataWithoutExtras, except that the DTO also carries the extra
            // package list.
            dataMyUsageDTO = new DataMyUsageDTO(packagesResult, extraPackageData);
            callback.onSuccess();

        } catch (Exception ex) {
            logError(ex.getMessage());
        }
    }

    /**
     * An error in toUsageDomain, such as an empty package list or an unparsable number, is logged
     * and keeps the previous usageDecorator.
     */
    public final void buildUsageDecorator(RODataMyUsage packagesResult) {
        try {
            usageDecorator = new UsageDataPackageDecorator(toUsageDomain(packagesResult));
        } catch (Exception ex) {
            logError(ex.getMessage());
        }
    }

    public final boolean isValidExtraPackage(ROExtraPackagesData data) {
        // For example, an id of "0" is rejected even when volume and quota are both present.
        // Entries that fail this check are dropped before any parsing.
        return !TextUtils.isEmpty(data.getId()) && !String.valueOf(data.getId()).equals("0") && data.getVolum() != null && data.getConsumedQuota() != null;
    }

    // flagPackage 1 builds the main package from its element, 2 builds it from the extra bundle
    public final UsageDataPackageDomain buildUsagePackageDomain(List<ROPackages> packages, int flagPackage) {
        // Returns null for any flag other than 1 or 2, and for 2 when the first package has no
        // extra bundle. Numeric fields are parsed from strings, so a non-numeric value throws
        // NumberFormatException.
        UsageDataPackageDomain packageDomain = null;

        // Flag 1 takes the id, type, volume, consumption, exceeded and unit all from the first
        // package's element, with state null.
        if (flagPackage == 1) {
            packageDomain = new UsageDataPackageDomain(
                    packages.get(0).getId(),
                    packages.get(0).getElement().getType(),
                    Double.parseDouble(packages.get(0).getElement().getVolume()),
                    Double.parseDouble(packages.get(0).getElement().getConsumption()),
                    Double.parseDouble(packages.get(0).getElement().getExceeded()),
                    packages.get(0).getElement().getUnit(), null,
                    packages.get(0).getNowTime()
            );
        } else if (flagPackage == 2 && packages.get(0).getExtraBundle() != null) {
            // Flag 2 takes the volume and state from the extra bundle, but the consumption from
            // the element. The id is 0L, and type, exceeded and unit are null.
            packageDomain = new UsageDataPackageDomain(
                    0L, null,
                    Double.parseDouble(packages.get(0).getExtraBundle().getVolum()),
                    Double.parseDouble(packages.get(0).getElement().getConsumption()),
                    null, null,
                    packages.get(0).getExtraBundle().getState(),
                    packages.get(0).getNowTime()
            );
        }

        return packageDomain;
    }


    /**
     * When the query throws, this prints the stack trace and returns null. load then publishes
     * without extras, and buildExtraPackageDecorator turns null into an empty list.
     */
    public synchronized List<ROExtraPackagesData> queryExtraPackages() {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("msisdn", getMsisdn(context));
            params.put("msisdnDependent", msisdnDependent);
            return extraPackagesDao.queryForFieldValues(params);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public DataMyUsageDTO getDataMyUsageDTO() {
        return dataMyUsageDTO;
    }

    /**
     * When the query throws, this prints the stack trace and returns null. load treats that null
     * like an empty table and fetches.
     */
    public synchronized Collection<ROPackages> queryPackages() {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("msisdn", getMsisdn(context));
            params.put("msisdnDependent", msisdnDependent);
            return packagesDao.queryForFieldValues(params);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public synchronized void load(final BaseBusiness.Callback2 defaultCallback) {
        try {
            // The callback is stored first because every publish and saveUsage call that follows
            // uses it. Stored packages are published with no network call. An exception is only
            // logged, so the callback may never be called.
            this.callback = defaultCallback;
            if (packagesDao.isTableExists()) {
                Collection<ROPackages> packages = queryPackages();
                if (packages != null && packages.size() > 0) {
                    // The extra decorator is rebuilt from the table first. queryExtraPackages runs
                    // again below to supply the DTO.
                    reloadExtraPackages();
                    buildUsageDecorator(new RODataMyUsage(new ROUsage(packages, null)));
                    List<ROExtraPackagesData> extraPackages = queryExtraPackages();
                    // An empty extras list still goes through publishDataWithExtras. Only a null
                    // from a failed query leads to publishing without extras.
                    if (extraPackages != null) {
                        publishDataWithExtras(packages, extraPackages);
                    } else {
                        publishDataWithoutExtras(packages);
                    }
                } else {
                    fetchUsage(defaultCallback);
                }
            } else {
                fetchUsage(defaultCallback);
            }
        } catch (Exception ex) {
            logError(ex.getMessage());
        }
    }

    /**
     * Serializes a Sub built from msisdnDependent with Gson and signs it as a JWT with HS512. On
     * failure it prints the stack trace and returns an empty string, and fetchUsage still sends
     * that string.
     */
    public final String buildToken() {
        Sub sub = new Sub(msisdnDependent);

        Gson gson = new Gson();

        String sToken = "";

        try {
            sToken = JwtTokenHelper.getTokenJwtFromJsonWithSignatureKeyInBase64(gson.toJson(sub), SignatureAlgorithm.HS512);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sToken;
    }

    public UsageDataExtraPackageDecorator getExtraPackageDecorator() {
        return extraPackageDecorator;
    }

    public UsageDataPackageDecorator getUsageDecorator() {
        return usageDecorator;
    }

    /**
     * Creates one DAO per stored type, in order. The first failure is logged and stops the
     * sequence.
     */
    public final void initDaos() {
        try {
            packagesDao = OrmDao.create(context, ROPackages.class);
            elementDao = OrmDao.create(context, ROElement.class);
            extraBundleDao = OrmDao.create(context, ROExtraBundleData.class);
            extraPackagesDao = OrmDao.create(context, ROExtraPackagesData.class);
        } catch (Exception ex) {
            logError(ex.getMessage());
        }
    }

    public synchronized void reloadExtraPackages() {
        try {
            // If the table does not exist yet, an empty decorator is built instead of running a
            // query.
            if (extraPackagesDao.isTableExists()) {
                buildExtraPackageDecorator(queryExtraPackages());
            } else {
                buildExtraPackageDecorator(null);
            }
        } catch (Exception ex) {
            logError(ex.getMessage());
        }
    }

    /**
     * Refreshes only the extra-package decorator. The usage decorator and the DTO are left
     * unchanged.
     */
    public void reload() {
        reloadExtraPackages();
    }

}

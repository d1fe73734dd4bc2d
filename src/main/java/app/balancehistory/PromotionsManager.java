/*
 * Supplies the eligible promotions for the current line, either from the network or from a local
 * cache table, and posts them on the default EventBus as an EligibleDTO. loadPromotions either
 * requests fresh data or, inside the configured cache interval, reads the stored rows.
 * onEligibleResult handles the network result: it replaces the stored rows, restarts the cache
 * window and posts. Before posting, mergePromotions may add a roaming entry and a leading
 * first-offer entry, and postEligible filters out roaming when that module is inactive.
 */
package app.balancehistory;

import android.content.Context;
import android.text.TextUtils;

import com.accenture.meutim.dto.EligibleDTO;
import com.accenture.valrobex.model.appSetup.Module;
import com.accenture.meutim.model.promotionseligible.Eligible;
import com.accenture.meutim.model.promotionseligible.Promotions;
import com.accenture.meutim.rest.RequestCallBackError;
import com.valrobex.core.manager.ProfileManager;

import de.greenrobot.event.EventBus;

import app.database.OrmDao;
import app.valrobex.network.EnvironmentConfig;
import app.util.PrefsHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PromotionsManager extends BaseBusinessManager {

    public Context context;
    public OrmDao promotionsDao;

    public PromotionsManager(Context context) {
        this.context = context;
        initDao();
    }

    /**
     * Leaves context and promotionsDao null.
     */
    public PromotionsManager() {
    }

    public synchronized void loadPromotions(boolean forceCall) {
        try {
            // When forceCall is true, the cache check is skipped and a network request is always
            // made.
            if (!forceCall) {
                Module promotionCacheModule = ConfigManager.getInstance(context).getAppSetup().getModuleByName("promotion-cache");
                if (isIntervalConfigured(promotionCacheModule)) {
                    // The interval property is in minutes. Example: "15" gives 15 * 60 * 1000 =
                    // 900000 ms.
                    long intervalMs = Integer.parseInt(promotionCacheModule.getPropertiesMap().get("interval")) * 60 * 1000;
                    long promotionCacheTimestamp = PrefsHelper.getLong(context, "KEY_PROMOTION_CACHE");
                    // Example: with a 900000 ms interval, a timestamp 20 minutes old triggers a
                    // request, while one 5 minutes old uses the cached rows.
                    if (promotionCacheTimestamp < System.currentTimeMillis() - intervalMs) {
                        EnvironmentConfig.getTokenStore(context).requestEligible();
                    } else {
                        // Cached rows are read by msisdn only. They go through the same merge and
                        // post path as network results, but they are not saved again.
                        List<Promotions> promotions = promotionsDao.queryForEq("msisdn", getMsisdn3(context));
                        Eligible eligible = new Eligible(promotions);
                        postEligible(mergePromotions(eligible));
                    }
                    // Returning here stops the unconditional request below from also running.
                    return;
                }
            }
            EnvironmentConfig.getTokenStore(context).requestEligible();
        } catch (Exception ex) {
            // Any failure, including an interval that does not parse, is posted as a generic 500
            // error tagged requestEligible.
            logError(ex.getMessage());
            EventBus.getDefault().post(new RequestCallBackError("N/A", 500, "requestEligible"));
        }
    }

    /**
     * A roaming entry is added to the collection taken from the result, and a new list is created
     * when that collection is null. The first-offer entry goes at the front of a new list,
     * followed by the others. It is added only when the first-offer module is active for the
     * segment and has a non-empty title for that segment.
     */
    public synchronized Collection<Promotions> mergePromotions(Eligible eventResult) {
        Collection<Promotions> promotionsCollection = eventResult.getPromotions();

        ProfileManager profileManager = ProfileManager.INSTANCE;
        String segmentCode = ProfileManager.getSegmentCode();

        Module firstOfferModule = ConfigManager.getInstance(context).getAppSetup().getModuleByName("first-offer-option");
        Module roamingModule = ConfigManager.getInstance(context).getAppSetup().getModuleByName("roaming");

        //Creating default Roaming promotion
        if (roamingModule != null && roamingModule.isActive()) {
            Promotions roamingPromotion = new Promotions(
                    "extra-offer-portal-apps-id-d64f0a",
                    "Roaming Internacional",
                    null,
                    null,
                    null,
                    null,
                    "PRODUCT_ROAMING");

            if (promotionsCollection == null) {
                promotionsCollection = new ArrayList<>();
            }

            promotionsCollection.add(roamingPromotion);
        }

        // If the subscription id is in the first-offer plan list, or the profile is suspended, no
        // first-offer entry is added, even when that module is active.
        if ((firstOfferModule != null && firstOfferModule.getPlanIdList().contains(ProfileManager.getSubscriptionId())) || profileManager.isSuspended()) {
            return promotionsCollection;
        }

        if (firstOfferModule != null && firstOfferModule.isActive(segmentCode)
                && firstOfferModule.getPropertiesMap() != null
                && !firstOfferModule.getPropertiesMap().isEmpty()) {

            // For example, segment code "X" reads the property "title-X".
            String keyTitle = "title-" + segmentCode;
            String title = firstOfferModule.getPropertiesMap().get(keyTitle);

            if (!TextUtils.isEmpty(title)) {
                Promotions firstOfferPromotion = new Promotions(
                        "extra-offer-portal-apps-id-d64f0a",
                        title,
                        null, null, null, null, "PRODUCT_OFFER");

                Collection<Promotions> mergedCollection = new ArrayList<>();
                mergedCollection.add(firstOfferPromotion);

                if (promotionsCollection != null && !promotionsCollection.isEmpty()) {
                    mergedCollection.addAll(promotionsCollection);
                }

                return mergedCollection;
            }
        }
        return promotionsCollection;
    }

    public final void initDao() {
        try {
            promotionsDao = OrmDao.create(context, Promotions.class);
        } catch (SQLException ex) {
            logError(ex.getMessage());
        }
    }

    /**
     * Needs an active module that has an interval property. Otherwise loadPromotions falls through
     * to a network request.
     */
    public final boolean isIntervalConfigured(Module promotionCacheModule) {
        return promotionCacheModule != null && promotionCacheModule.isActive() && promotionCacheModule.getPropertiesMap().get("interval") != null;
    }

    public final synchronized void postEligible(Collection<Promotions> promotionsCollection) {
        try {
            // The roaming module is read again here, so posting follows the configuration in force
            // at post time.
            Module roamingModule = ConfigManager.getInstance(context).getAppSetup().getModuleByName("roaming");
            EligibleDTO dto;
            if (roamingModule != null && roamingModule.isActive()) {
                dto = new EligibleDTO(promotionsCollection);
            } else {
                dto = new EligibleDTO(Promotions.filterRoaming(promotionsCollection));
            }
            EventBus.getDefault().post(dto);
        } catch (Exception e) {
            logError(e.getMessage());
        }
    }

    public final void saveCacheTimestamp() {
        PrefsHelper.putLong(context, "KEY_PROMOTION_CACHE", System.currentTimeMillis());
    }

    /**
     * Deletes every stored row for this msisdn before saving the new ones, so the table holds only
     * the latest result. The timestamp is written only after every save succeeds. A SQLException
     * is logged and skips the timestamp, so the next non-forced load requests again.
     */
    public final void savePromotions(Collection<Promotions> promotionsCollection) {
        try {
            Long msisdn = getMsisdn3(context);
            promotionsDao.deleteByMsisdn(msisdn);
            for (Promotions promotions : promotionsCollection) {
                promotions.setMsisdn(msisdn);
                promotionsDao.save(promotions);
            }
            saveCacheTimestamp();
        } catch (SQLException ex) {
            logError(ex.getMessage());
        }
    }

    public synchronized void onEligibleResult(Eligible eventResult) {
        // Saving happens before merging, so the added roaming and first-offer entries are posted
        // but never stored. A null result or a null promotion list is posted as a generic 500
        // error.
        if (eventResult != null && eventResult.getPromotions() != null) {
            savePromotions(eventResult.getPromotions());
            postEligible(mergePromotions(eventResult));
        } else {
            RequestCallBackError error = new RequestCallBackError("N/A", 500, "requestEligible");
            EventBus.getDefault().post(error);
        }
    }
}

package ad.analytics.dao;

/**
 * Database operations on the AdHistory table: the ads already delivered (shown), one row per delivery, keyed by the ad's local id
 * (written from its caller, AdAssetDownloader).
 */
public interface AdHistoryDao {
    void removeByAdId(long adId);
}

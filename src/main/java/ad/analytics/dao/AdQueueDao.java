package ad.analytics.dao;

/**
 * Database operations on the AdQueue table: the ads waiting for delivery, in order, keyed by the ad's local id
 * (written from its caller, AdAssetDownloader).
 */
public interface AdQueueDao {
    void removeByAdId(long adId);
}

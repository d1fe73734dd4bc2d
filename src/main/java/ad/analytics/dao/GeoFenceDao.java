package ad.analytics.dao;

import dorlaza.iu.com.amlibrary.data.GeoFenceBasic;

/**
 * This Interface specifies database operations related to
 * {@link GeoFenceBasic} model.
 */
public interface GeoFenceDao {
    long insert(GeoFenceBasic geoFence);

    void clear();

    /**
     * Returns 0 when there is no matching row.
     */
    int getRadius(long adId);

    void deleteByAdId(long adId);

    boolean isMultiDisplayByAdId(long adId);
}

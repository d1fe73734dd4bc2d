package ad.analytics.dao;

import dorlaza.iu.com.amlibrary.data.AdAnalytics;

import java.util.List;

/**
 * Every lookup here goes by a key string or a row id, and some methods take both together.
 */
public interface AdAnalyticsDao {
    long insert(AdAnalytics adAnalytics);

    void delete(AdAnalytics adAnalytics);

    void update(AdAnalytics adAnalytics);

    AdAnalytics getById(long id);

    AdAnalytics findByKey(String key);

    List<AdAnalytics> getAllOrdered();

    List<AdAnalytics> getAllByKey(String key);

    AdAnalytics getByIdAndKey(long id,String key);

    List<AdAnalytics> getAll();

    void deleteAll();

    void deleteByKey(String key);

    /** Every row is synced: status SYNCHED and nothing left to sync. */
    void markAllSynced();

    /** The rows that have nothing left to sync take the given status. */
    void updateStatus(String status);

    /**
     * The single time bound is named lastWatchedTime, and the method returns every matching row as
     * a list.
     */
    public List<AdAnalytics> getCollectedSince(long lastWatchedTime);

    /** The rows of one ad, by its row id (aid). */
    default List<AdAnalytics> getByAdId(long aid) {
        List<AdAnalytics> rows = new java.util.ArrayList<>();
        for (AdAnalytics row : getAll()) {
            if (row.getAid() == aid) {
                rows.add(row);
            }
        }
        return rows;
    }
}

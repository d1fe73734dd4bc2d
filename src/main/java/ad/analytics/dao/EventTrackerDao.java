/*
 * Declares the tracker operations: look up EventTracker records by name, by ad id or by both; list
 * all of them through two methods; and insert, update or remove one record, with insertTracker
 * returning a long.
 */
package ad.analytics.dao;

import dorlaza.iu.com.amlibrary.data.EventTracker;

import java.util.List;

public interface EventTrackerDao {
    List<EventTracker> getAllTrackers();

    EventTracker getTrackerByName(String name);

    List<EventTracker> getTrackersByName(String name);

    List<EventTracker> getTrackersByAdId(long adId);

    EventTracker getTrackerByAdIdAndName(long adId, String name);

    long insertTracker(EventTracker tracker);

    void updateTracker(EventTracker tracker);

    void removeTracker(EventTracker tracker);

    List<EventTracker> listAllTrackers();
}

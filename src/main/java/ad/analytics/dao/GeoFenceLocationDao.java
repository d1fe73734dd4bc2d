/*
 * Declares the storage operations on GeoFenceLocation records, looked up or filtered by id, ad id
 * and status text; GeoFenceLocationDaoImpl carries out each one with SQL against one table.
 */
package ad.analytics.dao;

import dorlaza.iu.com.amlibrary.data.GeoFenceLocation;

import java.util.List;

public interface GeoFenceLocationDao {

    long insertLocation(GeoFenceLocation location);

    void updateLocation(GeoFenceLocation location);

    List<GeoFenceLocation> getAllLocations();

    GeoFenceLocation getLocationById(String id);

    List<GeoFenceLocation> getLocationsByStatus(String status);

    void deleteAll();

    void deleteByAdId(long adId);

    int countByAdId(long adId);

    int countByAdIdAndStatus(long adId, String status);

    List<GeoFenceLocation> getLocationsByAdId(long adId);

}

package ad.analytics.dao;

import dorlaza.iu.com.amlibrary.data.AddressInfo;

import java.util.List;

public interface AddressInfoDao {

    // Insert a new location info
    long insert(AddressInfo addressInfo);

    // Delete a location info
    void delete(AddressInfo addressInfo);

    // Update an existing location info
    void update(AddressInfo addressInfo);

    // Get all location info entries ordered by collection time
    List<AddressInfo> getAllOrderedByTime();

    /**
     * In the implementation this returns 0 when the table has no rows.
     */
    int count2();

    // Get all location info entries
    List<AddressInfo> getAll();

    // Get location info by status
    List<AddressInfo> getByStatus(String status);

    // Get location info by server ad id
    AddressInfo getByServerAdId(String serverAdId);

    /**
     * Returns 0 when the table is empty, which cannot be told apart from a stored time of 0.
     */
    long getLatestCollectionTime();

    /**
     * Despite the name, the implementation returns rows with a collection time strictly below the
     * limit.
     */
    public List<AddressInfo> getCollectedSince(long sampleCollectionTimeLimit);

}

package ad.analytics.dao;

import dorlaza.iu.com.amlibrary.data.DownloadInfo;

import java.util.List;

/**
 * Reads are filtered by time bound or status; deletes can target one object, everything, or rows
 * older than a time.
 */
public interface DownloadInfoDao {
    long insert(DownloadInfo downloadInfo);

    void update(DownloadInfo downloadInfo);

    List<DownloadInfo> getSince(long since);

    /**
     * The parameter is named before even though the method is named getAfter.
     */
    List<DownloadInfo> getAfter(long before);

    List<DownloadInfo> getByStatus(String status);

    List<DownloadInfo> getAll();

    void deleteAll();

    public void delete(DownloadInfo schedule);

    public void deleteOlderThan(long timestamp);
}

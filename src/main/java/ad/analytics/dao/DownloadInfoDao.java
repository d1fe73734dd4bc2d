package ad.analytics.dao;

import dorlaza.iu.com.amlibrary.data.DownloadInfo;

import java.util.List;

/**
 * Reads are filtered by ad or network type; deletes can target one object, one ad's rows, or everything.
 */
public interface DownloadInfoDao {
    long insert(DownloadInfo downloadInfo);

    void update(DownloadInfo downloadInfo);

    void deleteByAdId(long adId);

    List<DownloadInfo> getDownloadsForAd(long adId);

    List<DownloadInfo> getDownloadsByNetworkType(String networkType);

    List<DownloadInfo> getAllDownloads();

    void deleteAll();

    public void delete(DownloadInfo schedule);

    List<DownloadInfo> getDownloadsByAdId(long adId);
}

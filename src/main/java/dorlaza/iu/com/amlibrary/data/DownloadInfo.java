package dorlaza.iu.com.amlibrary.data;

import app.registration.NetworkType;
import dorlaza.iu.com.amlibrary.cache.BaseStorageCache;

/** One row of the DownloadInfo table (see DorlazaDB_Impl): a field per column, read and written by the DAOs. */
public class DownloadInfo {
    private long downloadId;
    private Long adId;
    private String downloadUrl;
    private String filename;
    private long referenceId;
    private int status;
    private NetworkType networkType;
    private long bytesRead;
    private long lengthOfFile;
    private String fileType;
    private BaseStorageCache.CacheStrategy cacheStrategy;
    private String campaignAdId;
    private int attempts;

    public long getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(long downloadId) {
        this.downloadId = downloadId;
    }

    public Long getAdId() {
        return adId;
    }

    public void setAdId(Long adId) {
        this.adId = adId;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public long getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(long referenceId) {
        this.referenceId = referenceId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public NetworkType getNetworkType() {
        return networkType;
    }

    public void setNetworkType(NetworkType networkType) {
        this.networkType = networkType;
    }

    public long getBytesRead() {
        return bytesRead;
    }

    public void setBytesRead(long bytesRead) {
        this.bytesRead = bytesRead;
    }

    public long getLengthOfFile() {
        return lengthOfFile;
    }

    public void setLengthOfFile(long lengthOfFile) {
        this.lengthOfFile = lengthOfFile;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public BaseStorageCache.CacheStrategy getCacheStrategy() {
        return cacheStrategy;
    }

    public void setCacheStrategy(BaseStorageCache.CacheStrategy cacheStrategy) {
        this.cacheStrategy = cacheStrategy;
    }

    public String getCampaignAdId() {
        return campaignAdId;
    }

    public void setCampaignAdId(String campaignAdId) {
        this.campaignAdId = campaignAdId;
    }

    public int getAttempts() {
        return attempts;
    }

    public void setAttempts(int attempts) {
        this.attempts = attempts;
    }
}

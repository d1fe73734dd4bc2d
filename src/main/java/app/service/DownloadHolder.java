/*
 * One shared, mutable holder for a DownloadInfo, reached through INSTANCE; the field has no
 * synchronization.
 */
package app.service;

import dorlaza.iu.com.amlibrary.data.DownloadInfo;

public class DownloadHolder {
    public DownloadInfo downloadInfo;

    public static final DownloadHolder INSTANCE = new DownloadHolder();
}

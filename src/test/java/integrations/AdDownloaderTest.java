package integrations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import ad.analytics.dao.DatabaseProvider;
import app.valmevan.AdAnalyticsHelper;
import app.valmevan.AdDownloader;
import dorlaza.iu.com.amlibrary.data.Ad;
import dorlaza.iu.com.amlibrary.data.AdAnalytics;
import dorlaza.iu.com.amlibrary.db.DorlazaDB;

/** A finished asset download saves the ad and records the outcome in its analytics row in the ad database. */
@RunWith(RobolectricTestRunner.class)
public class AdDownloaderTest {

    @After
    public void close() {
        DatabaseProvider.INSTANCE.getDatabase(RuntimeEnvironment.getApplication()).close();
        DatabaseProvider.INSTANCE.database = null;
    }

    @Test
    public void aFailedDownloadMarksTheAdAndItsAnalytics() {
        Application app = RuntimeEnvironment.getApplication();
        DorlazaDB db = DatabaseProvider.INSTANCE.getDatabase(app);
        Ad ad = new Ad();
        ad.setAdId("campaign-9");
        ad.setAdStatus(Ad.AdStatus.PENDING_ASSETS);
        ad.setId(db.adDao().insertAll(ad)[0]);

        ad.setAdStatus(Ad.AdStatus.ASSETS_ERROR);
        new AdDownloader(app).finishDownload(ad, true, "no space");

        assertEquals(Ad.AdStatus.ASSETS_ERROR, db.adDao().getById(ad.getId()).getAdStatus());
        List<AdAnalytics> rows = AdAnalyticsHelper.getAnalyticsByAdId(app, ad.getId());
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).isApkDownloadErrorOccurred());
        assertEquals("no space", rows.get(0).getApkDownloadErrorReason());

        new AdDownloader(app).finishDownload(ad, false, null);
        AdAnalytics done = AdAnalyticsHelper.getAnalyticsByAdId(app, ad.getId()).get(0);
        assertTrue(done.isAdContentDownloaded());
        assertFalse(AdAnalyticsHelper.getAnalyticsByAdId(app, ad.getId() + 1).size() > 0);
    }
}

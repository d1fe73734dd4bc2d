package integrations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.robolectric.RuntimeEnvironment;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import ad.analytics.dao.AdDao;
import ad.analytics.dao.DatabaseProvider;
import ad.analytics.dao.GeoFenceLocationDao;
import dorlaza.iu.com.amlibrary.cache.BaseStorageCache;
import dorlaza.iu.com.amlibrary.data.Ad;
import dorlaza.iu.com.amlibrary.data.GeoFenceLocation;
import dorlaza.iu.com.amlibrary.db.DorlazaDB;

/** The ad library's Room database, as DatabaseProvider opens it (DorlazaDB_Impl and its DAOs), stores and reads its rows. */
@RunWith(RobolectricTestRunner.class)
public class AdDatabaseTest {
    private DorlazaDB db;

    @Before
    public void open() {
        db = DatabaseProvider.INSTANCE.getDatabase(RuntimeEnvironment.getApplication());
    }

    @Test
    public void anOlderDatabaseFileIsReplacedByAFreshOne() {
        db.close();
        DatabaseProvider.INSTANCE.database = null;
        Context context = RuntimeEnvironment.getApplication();
        context.deleteDatabase("dorlaza-db");
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("dorlaza-db"), null);
        old.execSQL("CREATE TABLE Ad (adId TEXT)");
        old.setVersion(8);
        old.close();

        db = DatabaseProvider.INSTANCE.getDatabase(context);
        Ad ad = new Ad();
        ad.setAdId("after-upgrade");
        long[] ids = db.adDao().insertAll(ad);
        assertEquals("after-upgrade", db.adDao().getById(ids[0]).getAdId());
    }

    @After
    public void close() {
        db.close();
        DatabaseProvider.INSTANCE.database = null;
    }

    @Test
    public void storesAndReadsAnAd() {
        Ad ad = new Ad();
        ad.setAdId("campaign-7");
        ad.setAdStatus(Ad.AdStatus.READY);
        ad.setAdType(Ad.AdType.GEOFENCE);
        ad.setCacheStrategy(BaseStorageCache.CacheStrategy.INTERNAL);
        ad.setVideoCache(true);
        ad.setSlotNum(3);
        AdDao dao = db.adDao();
        long[] ids = dao.insertAll(ad);

        Ad read = dao.getById(ids[0]);
        assertEquals("campaign-7", read.getAdId());
        assertEquals(Ad.AdStatus.READY, read.getAdStatus());
        assertEquals(Ad.AdType.GEOFENCE, read.getAdType());
        assertEquals(BaseStorageCache.CacheStrategy.INTERNAL, read.getCacheStrategy());
        assertEquals(true, read.isVideoCache());
        assertEquals(3, read.getSlotNum());
        assertEquals(1, dao.getAll().size());

        dao.deleteAll();
        assertNull(dao.getById(ids[0]));
    }

    @Test
    public void geofenceLocationsAreCountedAndUpdatedPerAd() {
        GeoFenceLocationDao dao = db.geoFenceLocationDao();
        GeoFenceLocation location = new GeoFenceLocation();
        location.setAdId(5);
        location.setGeoFenceTag("store");
        location.setStatus(GeoFenceLocation.GeofenceStatus.INITIAL);
        location.setId(dao.insertLocation(location));

        location.setStatus(GeoFenceLocation.GeofenceStatus.ENTERED);
        dao.updateLocation(location);

        List<GeoFenceLocation> forAd = dao.getLocationsByAdId(5);
        assertEquals(1, forAd.size());
        assertEquals(GeoFenceLocation.GeofenceStatus.ENTERED, forAd.get(0).getStatus());
        assertEquals(1, dao.countByAdId(5));
        dao.deleteByAdId(5);
        assertEquals(0, dao.countByAdId(5));
    }
}

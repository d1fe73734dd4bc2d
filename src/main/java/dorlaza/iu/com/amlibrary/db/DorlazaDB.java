package dorlaza.iu.com.amlibrary.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import ad.analytics.dao.AdAnalyticsDao;
import ad.analytics.dao.AdDao;
import ad.analytics.dao.AdHistoryDao;
import ad.analytics.dao.AdQueueDao;
import ad.analytics.dao.AddressInfoDao;
import ad.analytics.dao.DownloadInfoDao;
import ad.analytics.dao.EventTrackerDao;
import ad.analytics.dao.GeoFenceDao;
import ad.analytics.dao.GeoFenceLocationDao;
import ad.analytics.dao.QuestionDataDao;
import ad.analytics.dao.SurveyDao;
import d.c0.s0;

/**
 * The ad library's database (version 21, built by DorlazaDB_Impl), opened by DatabaseProvider.
 */
public abstract class DorlazaDB extends s0 {
    public static final Migration MIGRATION_8_9 = new Step(8, 9);
    public static final Migration MIGRATION_9_10 = new Step(9, 10);
    public static final Migration MIGRATION_10_11 = new Step(10, 11);
    public static final Migration MIGRATION_11_12 = new Step(11, 12);
    public static final Migration MIGRATION_12_13 = new Step(12, 13);
    public static final Migration MIGRATION_13_14 = new Step(13, 14);
    public static final Migration MIGRATION_14_15 = new Step(14, 15);
    public static final Migration MIGRATION_15_16 = new Step(15, 16);
    public static final Migration MIGRATION_16_17 = new Step(16, 17);
    public static final Migration MIGRATION_17_18 = new Step(17, 18);
    public static final Migration MIGRATION_18_19 = new Step(18, 19);
    public static final Migration MIGRATION_19_20 = new Step(19, 20);
    public static final Migration MIGRATION_20_21 = new Step(20, 21);

    public abstract AdDao getAdDao();

    public abstract DownloadInfoDao getDownloadInfoDao();

    public abstract AdAnalyticsDao getAdAnalyticsDao();

    public abstract GeoFenceDao getGeoFenceDao();

    public abstract GeoFenceLocationDao getSurveyResponseDao();

    public abstract AddressInfoDao getAddressInfoDao();

    public abstract EventTrackerDao getEventTrackerDao();

    public abstract SurveyDao getSurveyDao();

    public abstract QuestionDataDao getQuestionDataDao();

    public abstract AdHistoryDao getAdHistoryDao();

    public abstract AdQueueDao getAdQueueDao();

    public AdDao adDao() {
        return getAdDao();
    }

    public DownloadInfoDao downloadInfoDao() {
        return getDownloadInfoDao();
    }

    public AdAnalyticsDao adAnalyticsDao() {
        return getAdAnalyticsDao();
    }

    public GeoFenceDao geoFenceDao() {
        return getGeoFenceDao();
    }

    public GeoFenceLocationDao geoFenceLocationDao() {
        return getSurveyResponseDao();
    }

    public AddressInfoDao addressInfoDao() {
        return getAddressInfoDao();
    }

    public EventTrackerDao eventTrackerDao() {
        return getEventTrackerDao();
    }

    public SurveyDao surveyDao() {
        return getSurveyDao();
    }

    public AdHistoryDao adHistoryDao() {
        return getAdHistoryDao();
    }

    public AdQueueDao adQueueDao() {
        return getAdQueueDao();
    }

    /**
     * One schema step. The column changes of versions 8 to 21 are not in this tree, so a step changes nothing:
     * an older file then fails the schema check on opening, and DatabaseProvider deletes it and starts afresh.
     */
    static final class Step extends Migration {
        Step(int startVersion, int endVersion) {
            super(startVersion, endVersion);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    }
}

/*
 * Lazily opens the app's Room database, stored in the file dorlaza-db, and caches it on a single
 * shared INSTANCE. getDatabase builds the database with migrations named for versions 8 through 21
 * and opens it for writing at once. If opening throws, it deletes the file and tries once more.
 * After two failures it returns null and puts the app into a database-corrupted, opted-out state.
 */
package ad.analytics.dao;

import dorlaza.iu.com.amlibrary.config.AppStateManager;
import dorlaza.iu.com.amlibrary.db.DorlazaDB;

import android.content.Context;

import ad.dispatch.AdManager;

import androidx.room.Room;

public class DatabaseProvider {
    public DorlazaDB database;
    public static final DatabaseProvider INSTANCE = new DatabaseProvider();

    /**
     * The method is synchronized on INSTANCE, so concurrent callers cannot build two databases or
     * delete the file while another thread is opening it.
     */
    public synchronized DorlazaDB getDatabase(Context context) {
        int attempts = 0;
        // The loop runs at most twice, and not at all once database is set, so later calls return
        // the cached instance. On a first failure the file is deleted and attempts becomes 1, and
        // the next pass rebuilds from an empty file.
        while (database == null && attempts < 2) {
            try {
                // Build the database and open it right away so that a corrupted file fails here
                (database = Room
                        .databaseBuilder(context.getApplicationContext(), DorlazaDB.class, "dorlaza-db")
                        .addMigrations(DorlazaDB.MIGRATION_8_9)
                        .addMigrations(DorlazaDB.MIGRATION_9_10)
                        .addMigrations(DorlazaDB.MIGRATION_10_11)
                        .addMigrations(DorlazaDB.MIGRATION_11_12)
                        .addMigrations(DorlazaDB.MIGRATION_12_13)
                        .addMigrations(DorlazaDB.MIGRATION_13_14)
                        .addMigrations(DorlazaDB.MIGRATION_14_15)
                        .addMigrations(DorlazaDB.MIGRATION_15_16)
                        .addMigrations(DorlazaDB.MIGRATION_16_17)
                        .addMigrations(DorlazaDB.MIGRATION_17_18)
                        .addMigrations(DorlazaDB.MIGRATION_18_19)
                        .addMigrations(DorlazaDB.MIGRATION_19_20)
                        .addMigrations(DorlazaDB.MIGRATION_20_21)
                        .allowMainThreadQueries()
                        .build())
                        .getOpenHelper()
                        .getWritableDatabase();
            } catch (Exception e) {
                e.printStackTrace();
                // database was already assigned before getWritableDatabase threw, so clearing it
                // keeps a built but unopenable instance from being cached and returned.
                database = null;
                context.deleteDatabase("dorlaza-db");  // Delete and recreate on error
            }

            if (database != null) {
                break;  // Exit the loop if the database is successfully initialized
            }
            attempts++;
        }
        // attempts reaches 2 only when both tries threw, because a success breaks out before the
        // increment; success on the second try leaves it at 1. On this path database is null, and
        // that null is what the caller receives.
        if (attempts == 2) {
            AppStateManager.setRegistrationStatus(context, AppStateManager.RegistrationState.DB_CORRUPTED);
            AppStateManager.setAlarmResetNeeded(context, true);
            AdManager.stopFetchTimer(context);

            AppStateManager.setOptOutRequested(context, true);
            AdManager.optOut(context, "DB_FAILURE");
        }
        return database;
    }
}

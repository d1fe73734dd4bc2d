/*
 * Opens the app's SQLite database file through ORMLite at schema version 76 and creates its
 * tables. getInstance hands out one shared helper, and OrmDao takes its writable database and
 * connection source from it. For a new file, onCreate calls each table group of DatabaseSchema
 * with true. When the stored version is older, onUpgrade calls the groups with false and then runs
 * onCreate on the same connection.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import timber.log.Timber;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
    public static DatabaseHelper instance;
    public DatabaseSchema tableSetup;

    public DatabaseHelper(Context context) {
        // Raising the version number makes Android run onUpgrade on devices that hold an older
        // file. The null factory leaves cursor creation to the default.
        super(context, "ORMLite.db", null, 76);
    }

    /**
     * Synchronized so two threads can't each build a helper. The context from the first call is
     * kept, whatever context later calls pass.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseHelper(context);
        }
        return instance;
    }

    @Override
    public void close() {
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        Timber.tag("DataHelper").i("Creating DB.");


        try {
            // Each call builds a new DatabaseSchema bound to the connection source ORMLite passes
            // in, replacing the field.
            tableSetup = new DatabaseSchema(connectionSource);

            //create all TABLES here
            tableSetup.accessTokenTables(true);
            tableSetup.balanceGroupTables(true);
            tableSetup.invoiceTables(true);
            tableSetup.customerTables(true);
            tableSetup.voiceUsageTables(true);
            tableSetup.dataMyTables(true);
            tableSetup.roTables(true);
            tableSetup.balanceHistoryTables(true);
            tableSetup.trafficTables(true);
            tableSetup.billingProfileTables(true);
            tableSetup.apiInfoTables(true);
            tableSetup.rechargeTables(true);
            tableSetup.balanceTables(true);
            tableSetup.offerTables(true);
            tableSetup.planTables(true);
            tableSetup.consumptionTables(true);
            tableSetup.themeTables(true);
            tableSetup.appSetupTables(true);
            tableSetup.rolloverXavierTables(true);
            tableSetup.roGroupTables(true);
            tableSetup.notificationTables(true);
            tableSetup.promotionsTables(true);
            tableSetup.ixreVexTables(true);
            tableSetup.accountTables(true);

        } catch (SQLException e) {
            // A failure aborts the open, and groups after the failing one are skipped.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // oldVersion and newVersion are never read, so every upgrade runs the same steps, however
        // many versions it spans.
        Timber.tag("DataHelper").i("Upgrading DB.");


        try {
            tableSetup = new DatabaseSchema(connectionSource);

            //drop tables and then recreate
            tableSetup.balanceGroupTables(false);
            tableSetup.invoiceTables(false);
            tableSetup.customerTables(false);
            tableSetup.voiceUsageTables(false);
            tableSetup.dataMyTables(false);
            tableSetup.roTables(false);
            tableSetup.balanceHistoryTables(false);
            tableSetup.trafficTables(false);
            tableSetup.billingProfileTables(false);
            tableSetup.apiInfoTables(false);
            tableSetup.rechargeTables(false);
            tableSetup.balanceTables(false);
            tableSetup.offerTables(false);
            tableSetup.planTables(false);
            tableSetup.consumptionTables(false);
            tableSetup.themeTables(false);
            tableSetup.appSetupTables(false);
            tableSetup.rolloverXavierTables(false);
            tableSetup.roGroupTables(false);
            tableSetup.notificationTables(false);
            tableSetup.promotionsTables(false);
            tableSetup.ixreVexTables(false);
            tableSetup.accountTables(false);

            // Runs the create path with true for every group, including accessTokenTables, which
            // the false list above leaves out. onCreate wraps its own SQLException, so the catch
            // below only sees failures from the false calls.
            onCreate(database, connectionSource);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

}

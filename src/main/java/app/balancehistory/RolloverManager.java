/*
 * Keeps the usage-data-rollover data moving. When the module is active, it asks the token store
 * from EnvironmentConfig for rollover consumption. It reads the stored RolloverXavierConsumption
 * rows for the current msisdn, attaches their RolloverXavierOffer rows, and posts the result as a
 * RolloverXavierDTO on the default EventBus. Two DAOs created in the constructor back all reads.
 * The public methods are synchronized on the instance, so a refresh and a history send on the same
 * manager do not interleave.
 */
package app.balancehistory;

import android.content.Context;

import com.accenture.valrobex.dto.RolloverXavierDTO;
import com.accenture.meutim.model.rolloverXavier.RolloverXavierConsumption;
import com.accenture.meutim.model.rolloverXavier.RolloverXavierDataHistory;
import com.accenture.meutim.model.rolloverXavier.RolloverXavierOffer;

import de.greenrobot.event.EventBus;

import app.database.OrmDao;
import app.valrobex.network.EnvironmentConfig;
import app.setup.ModuleSettings;
import app.ui.helpers.CrashReporter;

import java.sql.SQLException;
import java.util.List;

public class RolloverManager extends BaseBusinessManager {

    /**
     * Both DAOs stay null if initDaos fails.
     */
    public OrmDao consumptionDao;
    public OrmDao offerDao;

    // =============================================================================================
    // region Constructor
    // =============================================================================================

    public RolloverManager(final Context appContext) {
        // context is the inherited field. It must be set before initDaos, which opens the DAOs
        // with it.
        this.context = appContext;
        initDaos();
    }

    // endregion

    // =============================================================================================
    // region Initialization
    // =============================================================================================

    public final void initDaos() {
        try {
            this.consumptionDao = OrmDao.create(context, RolloverXavierConsumption.class);
            this.offerDao = OrmDao.create(context, RolloverXavierOffer.class);
        } catch (SQLException e) {
            CrashReporter.recordException(e);
        }
    }

    // endregion


    // =============================================================================================
    // region Public methods
    // =============================================================================================

    public synchronized void refreshRollover() {
        try {
            // Nothing is requested while the rollover module is inactive. Errors, including a
            // failure reading the module setup, go to the crash reporter.
            if (isRolloverEnabled()) {
                EnvironmentConfig.getTokenStore(context).requestRolloverConsumption();
            }
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }

    public synchronized void refreshAndSendHistory() {
        try {
            if (isRolloverEnabled()) {
                EnvironmentConfig.getTokenStore(context).requestRolloverConsumption();
                // The history is read from the local tables right after the request is issued, so
                // it reflects whatever is stored at that moment.
                sendRolloverHistory();
            }
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }

    // endregion

    // =============================================================================================
    // region Private methods
    // =============================================================================================

    public final boolean hasRolloverData() {
        // True only when the consumption table exists, has at least one row, and has at least one
        // row for the current msisdn; SQL errors give false.
        try {
            if (consumptionDao.isTableExists()) {
                final List<RolloverXavierConsumption> rolloverExists = consumptionDao.queryForAll();
                if (rolloverExists.size() > 0) {
                    List<RolloverXavierConsumption> filtered = consumptionDao.queryForEq("msisdn", getMsisdn3(context));
                    if (filtered.size() > 0) {
                        return true;
                    }
                }
            }
        } catch (SQLException e) {
            CrashReporter.recordException(e);
            logError(e.getMessage());
        }
        return false;
    }

    /**
     * To check rollover module is active or not.
     * @return True if module is active, else False.
     */
    public final boolean isRolloverEnabled(){
        // Looks up the "usage-data-rollover" module in the current setup and asks ModuleSettings
        // whether it is active.
        return ModuleSettings.isModuleActive(ConfigManager.getInstance(context).getSetup().getModuleByName("usage-data-rollover"));
    }
    // endregion


    // =============================================================================================
    // region History
    // =============================================================================================

    public synchronized void sendRolloverHistory() {
        // Builds the history only when hasRolloverData is true; each consumption row for the
        // msisdn gets the offers whose consumption_id matches its id. For consumption rows with
        // ids 4 and 7, the offer table is queried twice, once per id. Any error is logged and
        // nothing is posted.
        try {
            if (hasRolloverData()) {
                final List<RolloverXavierConsumption> rolloverExists = consumptionDao.queryForEq("msisdn", getMsisdn3(context));
                if (rolloverExists.size() > 0) {
                    final List<RolloverXavierConsumption> rolloverList = consumptionDao.queryForEq("msisdn", getMsisdn3(context));

                    for (RolloverXavierConsumption rollover : rolloverList) {
                        List<RolloverXavierOffer> offers = offerDao.queryForEq("consumption_id", rollover.id);
                        rollover.setRolloverXavierOffer(offers);
                    }

                    // The filled consumption list goes into one history object, which is wrapped
                    // in a DTO for posting.
                    final RolloverXavierDataHistory history = new RolloverXavierDataHistory();
                    history.setRolloverXavierConsumptionList(rolloverList);
                    postHistory(new RolloverXavierDTO(history));
                }
            }
        } catch (Exception e) {
            logError(e.getMessage());
        }
    }

    // endregion

    // =============================================================================================
    // region Event posting
    // =============================================================================================

    public final synchronized void postHistory(final RolloverXavierDTO history) {
        // Posts on the default EventBus, where subscribers for RolloverXavierDTO receive the
        // history.
        EventBus.getDefault().post(history);
    }

    // endregion
}

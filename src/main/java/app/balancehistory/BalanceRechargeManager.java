/*
 * Stores the recharge from a balance response locally under the current msisdn and posts the
 * stored recharges over EventBus. handleBalanceRecharge drives the flow: it deletes the msisdn's
 * rows, saves the new recharge when it has a value, then passes the re-queried list to
 * postRechargeEvent; a response without a recharge posts an error event instead.
 */
package app.balancehistory;

import android.content.Context;

import com.accenture.valrobex.dto.BalanceRechargeDTO;
import com.accenture.meutim.model.balance.BalanceRecharge;
import com.accenture.meutim.model.balance.Recharge;
import com.accenture.meutim.rest.RequestCallBackError;

import de.greenrobot.event.EventBus;

import app.database.OrmDao;
import app.util.AppUtils2;

import java.sql.SQLException;
import java.util.List;

public class BalanceRechargeManager extends BaseBusinessManager {

    /**
     * Set in the constructor through initDao; if creation throws it stays null, and later calls
     * fail inside handleBalanceRecharge's catch block.
     */
    public OrmDao rechargeDao;

    public BalanceRechargeManager(Context context) {
        this.context = context;
        initDao();
    }

    public final synchronized void postRechargeEvent(final List<Recharge> recharges) {

        try {

            EventBus.getDefault().post(new BalanceRechargeDTO(recharges));

        } catch (Exception e) {
            logError(e.getMessage());
        }

    }

    public final void initDao() {
        try {
            rechargeDao = OrmDao.create(context, Recharge.class);
        } catch (SQLException e) {
            logError(e.getMessage());
        }
    }

    public synchronized void handleBalanceRecharge(final BalanceRecharge balance) {

        try {

            Long msisdn = getMsisdn3(context);
            // The delete runs before the null check, so the error path also leaves this msisdn's
            // recharge rows deleted.
            rechargeDao.deleteByMsisdn(msisdn);

            if (balance != null && balance.getRecharge() != null) {

                Recharge recharge = balance.getRecharge();

                if (recharge.getRechargeValue() != null) {
                    recharge.setMsisdn(msisdn);
                    recharge.setNowTime(AppUtils2.getNowTime());
                    rechargeDao.save(recharge);
                }

                // Posted even when the value check skipped the save.
                postRechargeEvent(rechargeDao.queryForEq("msisdn", msisdn));

            } else {
                RequestCallBackError error = new RequestCallBackError("N/A", 500, "requestBalanceRecharge");
                EventBus.getDefault().post(error);
            }

        } catch (Exception e) {
            logError(e.getMessage());
        }

    }
}

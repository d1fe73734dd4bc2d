/*
 * Requests the basic balance of the current line through the token store and relays the summary
 * result to EventBus subscribers. onBalanceSummary posts the summary items when present, otherwise
 * a RequestCallBackError with code 500 naming requestBalanceBasic. The constructor also prepares a
 * DAO for balance item entities.
 */
package app.balancehistory;

import android.content.Context;

import com.accenture.meutim.rest.RequestCallBackError;
import com.valrobex.data.entity.balancesummary.BalanceBasicItemEntity;
import com.valrobex.model.balancesummary.domain.BalanceSummaryDomain;

import de.greenrobot.event.EventBus;

import app.database.OrmDao;
import app.valrobex.network.EnvironmentConfig;
import app.ui.helpers.CrashReporter;

import java.sql.SQLException;

public class BalanceBasicPublisher extends BaseBusinessManager
{
   public OrmDao dao;
   public Context balanceContext;

   public BalanceBasicPublisher(Context context)
   {
      balanceContext = context;
      // If the DAO cannot be created, the SQL error is only logged and dao stays null.
      initDao();
   }

   public synchronized void refreshBalance()
   {
      try
      {
          // The msisdn is sent as text; any failure is logged rather than thrown.
          EnvironmentConfig.getTokenStore(balanceContext).requestBalanceBasic(String.valueOf(getMsisdn3(balanceContext)));
      }
      catch (Exception throwable)
      {
         logError(throwable.getMessage());
      }
   }
   
   public final void initDao()
   {
      try
      {
         dao = OrmDao.create(balanceContext, BalanceBasicItemEntity.class);
      }
      catch (SQLException sqlException)
      {
         logError(sqlException.getMessage());
      }
   }

   public synchronized void onBalanceSummary(BalanceSummaryDomain balance)
   {
      try
      {
         // A null summary and a null item list both lead to the same error post.
         if (balance != null && balance.getBalanceSummaryItems() != null)
         {
             EventBus.getDefault().post(balance.getBalanceSummaryItems());
         }
         else
         {
            RequestCallBackError error = new RequestCallBackError("N/A", 500, "requestBalanceBasic");
            
            EventBus.getDefault().post(error);
         }
      }
      catch (Exception throwable)
      {
          CrashReporter.recordException(throwable);
      }
   }

}

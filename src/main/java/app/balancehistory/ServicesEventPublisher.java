/*
 * Requests the line's active and eligible services and relays the result to EventBus subscribers.
 * refreshServices starts the request only when the API status reports the products call as
 * available and the customer qualifies; onServicesMyResult then wraps both lists in a
 * ServicesMyDTO and posts it, or posts a RequestCallBackError with code 500 naming
 * requestServicesMy when the result is null.
 */
package app.balancehistory;

import android.content.Context;

import com.accenture.valrobex.dto.ServicesMyDTO;
import com.accenture.meutim.model.services.Services;
import com.accenture.meutim.model.services.ServicesMy;
import com.accenture.meutim.rest.RequestCallBackError;
import com.valrobex.core.manager.ProfileManager;

import de.greenrobot.event.EventBus;

import app.valrobex.network.EnvironmentConfig;
import app.ui.helpers.CrashReporter;

import java.util.Collection;

public class ServicesEventPublisher extends BaseBusinessManager
{
   
   public Context servicesContext;

   public ServicesEventPublisher(Context context)
   {
      servicesContext = context;
   }

   public synchronized void refreshServices()
   {
      try
      {
          ApiStatusRepository repository = new ApiStatusRepository(servicesContext);

          if (repository.isProductsGetAvailable()){
              // The customer must be valid and either carry the company flag or be a special
              // customer; otherwise nothing is requested and no event is posted.
              if ((ProfileManager.INSTANCE).hasValidCustomer() && (ProfileManager.INSTANCE.hasCompanyFlag() || ProfileManager.INSTANCE.isSpecialCustomer())) {
                  EnvironmentConfig.getTokenStore(servicesContext).requestServicesMy();
              }
          }
      }
      catch (Exception throwable)
      {
          CrashReporter.recordException(throwable);
      }
   }

   public synchronized void postServicesDto(Collection<Services> activeServices , Collection<Services> eligibleServices)
   {
      try
      {
          ServicesMyDTO servicesDTO = new ServicesMyDTO(activeServices , eligibleServices);

          EventBus.getDefault().post(servicesDTO);
      }
      catch (Exception throwable)
      {
          CrashReporter.recordException(throwable);
      }
   }

   public synchronized void onServicesMyResult(ServicesMy servicesMy)
   {
      if (servicesMy != null)
      {
          Collection<Services> activeServices = null;
          Collection<Services> eligibleServices = null;

         // Missing lists stay null, so subscribers can receive a DTO holding null for either
         // collection.
         if (servicesMy.getActiveServices() != null)
             activeServices = servicesMy.getActiveServices();

         if (servicesMy.getEligibleServices() != null)
             eligibleServices = servicesMy.getEligibleServices();

         postServicesDto(activeServices, eligibleServices);
         
      } else {
          RequestCallBackError servicesMyError = new RequestCallBackError("N/A", 500, "requestServicesMy");
         
         EventBus.getDefault().post(servicesMyError);
      }
   }

}

/*
 * Maps short string keys to service classes, so callers such as JobScheduleManager.startService
 * can find a class by name and instantiate it.
 */
package app.service.registry;

import dorlaza.iu.com.amlibrary.services.AdFetchService;
import dorlaza.iu.com.amlibrary.services.AdProcessorService;
import dorlaza.iu.com.amlibrary.services.DownloadService;
import dorlaza.iu.com.amlibrary.services.GeoFenceHelperService;
import dorlaza.iu.com.amlibrary.services.IULocationHelperService;
import dorlaza.iu.com.amlibrary.services.RegistrationService;
import dorlaza.iu.com.amlibrary.vas.IUVasService;

import java.util.HashMap;

public class ServiceRegistry {

    /**
     * Filled once by the static block below. The map is public and mutable, and looking up an
     * unregistered key returns null.
     */
    public static HashMap<String, Class> services = new HashMap<>();
    static {
        services.put("REGISTER", RegistrationService.class);
        services.put("AD_FETCH", AdFetchService.class);
        services.put("AD_PROCESS", AdProcessorService.class);
        services.put("GEOFENCE", GeoFenceHelperService.class);
        services.put("LOCATION_HELPER", IULocationHelperService.class);
        services.put("VAS_SERVICE", IUVasService.class);
        services.put("DOWNLOAD_SERVICE",DownloadService.class);
    }

}

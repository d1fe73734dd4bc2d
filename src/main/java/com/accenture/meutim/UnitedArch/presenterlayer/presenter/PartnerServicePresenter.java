package com.accenture.meutim.UnitedArch.presenterlayer.presenter;

import android.app.Application;
import android.content.Context;

import com.accenture.meutim.UnitedArch.businesslayer.bo.PartnerServiceResponseBusinessObject;
import com.accenture.meutim.UnitedArch.presenterlayer.po.PartnerService;
import com.accenture.meutim.UnitedArch.presenterlayer.po.PartnerServiceContainerPresenterObject;
import com.accenture.meutim.UnitedArch.presenterlayer.po.PartnerServiceDeletePresenterObject;
import com.accenture.meutim.UnitedArch.presenterlayer.po.PartnerServicePresenterObject;
import com.accenture.meutim.UnitedArch.presenterlayer.po.PartnerServiceResponseDeletePresenterObject;
import com.accenture.meutim.business.PartnerServicesResponseDeleteBusinessObject;
import com.accenture.meutim.rest.RequestCallBackError;
import com.lanlevio.module.data.model.vas.Service;
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager;
import com.lanlevio.module.data.source.remote.api.vas.ServicesVasService;

import app.di2.NetworkModule;
import app.di2.ServiceModule;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The profile's partner services (other services): loads the line's active partner services and cancels one.
 * The answers come back as business objects on the event bus, which this presenter (once registered) turns into
 * the presenter objects that the section (PartnerServiceContainerPresenterObject) and the service's screen
 * (PartnerServiceResponseDeletePresenterObject) receive; a failure is a RequestCallBackError named
 * "requestPartnerServicePresenter" or "requestDeletePresenterPartnerService".
 */
public class PartnerServicePresenter {

    private final Context context;
    private ServicesVasService service;

    public PartnerServicePresenter(Context context) {
        this.context = context;
    }

    public void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /** Asks the line's active partner services. */
    public void load() {
        registerEventBus();
        servicesApi().requestAdditions(msisdn()).subscribe(answer -> {
            List<PartnerService> services = new ArrayList<>();
            for (Service each : answer.getServices()) {
                services.add(toPartnerService(each));
            }
            PartnerServiceResponseBusinessObject bo = new PartnerServiceResponseBusinessObject();
            bo.setServices(services);
            EventBus.getDefault().post(bo);
        }, error -> EventBus.getDefault().post(new RequestCallBackError("Falha na chamada do Servi\u00e7o", 500, "requestPartnerServicePresenter")));
    }

    /** Cancels the service; the answer is the cancellation's protocol number. */
    public void deletePartnerService(PartnerServiceDeletePresenterObject request) {
        servicesApi().deleteService(msisdn(), request.getServiceId(), request.getProductId(), request.getPartnerId(), request.getOfferId())
                .subscribe(answer -> {
                    PartnerServicesResponseDeleteBusinessObject bo = new PartnerServicesResponseDeleteBusinessObject();
                    bo.setResponseMessage(answer.getProtocolNumber());
                    EventBus.getDefault().post(bo);
                }, error -> EventBus.getDefault().post(new RequestCallBackError("Falha na chamada do Servi\u00e7o", 500, "requestDeletePresenterPartnerService")));
    }

    public void onEvent(PartnerServiceResponseBusinessObject bo) {
        PartnerServiceContainerPresenterObject po = new PartnerServiceContainerPresenterObject();
        po.setPartnerServices(bo.getServices());
        EventBus.getDefault().post(po);
    }

    public void onEvent(PartnerServicesResponseDeleteBusinessObject bo) {
        PartnerServiceResponseDeletePresenterObject po = new PartnerServiceResponseDeletePresenterObject();
        po.setDeleteResult(bo.getResponseMessage());
        EventBus.getDefault().post(po);
    }

    /** The service's partner is its content provider, its product the app and its offer the external call. */
    private static PartnerService toPartnerService(Service each) {
        PartnerService service = new PartnerService();
        service.setServiceId(each.getId());
        service.setName(each.getName());
        service.setPrice(String.valueOf(each.getPrice()));
        service.setPartner(new PartnerServicePresenterObject.Reference(each.getCsp().getId()));
        service.setProduct(new PartnerServicePresenterObject.Reference(each.getApp().getId()));
        service.setOffer(new PartnerServicePresenterObject.Reference(each.getExternalCall().getName()));
        service.setDetailAvailable(each.getCancellable());
        return service;
    }

    private String msisdn() {
        return String.valueOf(SharedPreferencesManager.getLong(context, SharedPreferencesEnum.KEY_LOGGED_MSISDN));
    }

    /** The partner-services API as the app's graph builds it (NetworkModule, ServiceModule). */
    private ServicesVasService servicesApi() {
        if (service == null) {
            Application application = (Application) context.getApplicationContext();
            NetworkModule network = new NetworkModule();
            service = new ServiceModule().createServicesVasService(
                    network.provideTimApiFactory(network.createRetrofitBuilder(
                            network.createOkHttpClient(network.createOkHttpClientBuilder(application),
                                    network.createConnectionSpec(), network.createTrustManagers()),
                            network.provideGson())),
                    application, new AccessTokenRepository(application));
        }
        return service;
    }
}

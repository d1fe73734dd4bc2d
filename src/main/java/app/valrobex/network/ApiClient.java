/*
 * Builds one shared OkHttp client and several Retrofit instances, each bound to its own base URL,
 * and offers request methods that attach the stored token and return results by posting to
 * EventBus, through a callback the caller supplies, or as RxJava streams. The constructor must run
 * first: it builds the static client if none exists yet and creates the seven ApiService proxies
 * the request methods use. Every call goes through interceptors that stamp a "tic" header, time
 * the response, send that timing to the analytics tracker and, on HTTP 401, start an access-token
 * check. The static isTokenReady flag lets only one check run at a time across instances. A
 * refused check falls back to a refresh, and if that is refused too, the user is logged out when
 * the context is the main activity.
 */
package app.valrobex.network;

import android.content.Context;

import com.accenture.valrobex.UnitedArch.interactor.event.CallStoriesRequestErrorEvent;
import com.accenture.valrobex.UnitedArch.model.ro.stories.StoriesResponseRestObject;
import com.accenture.valrobex.UnitedArch.model.ro.stories.StoryRestObject;
import com.accenture.valrobex.UnitedArch.model.ro.timbetachallenge.TimBetaChallengeRequestRestObject;
import com.accenture.valrobex.UnitedArch.model.ro.timbetachallenge.TimBetaChallengeResponseErrorRestObject;
import com.accenture.valrobex.UnitedArch.model.ro.timbetachallenge.TimBetaChallengeResponseRestObject;
import com.accenture.meutim.UnitedArch.model.ro.user.RequestMsisdnRestObject;
import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.application.ValroBexApplication;
import com.accenture.meutim.model.BaseModel;
import com.accenture.valrobex.model.appSetup.AppConfig;
import com.accenture.meutim.model.balancehistory.BalanceHistory;
import com.accenture.meutim.model.billingprofile.BillingProfile;
import com.accenture.meutim.model.billingprofile.billingprofileput.BillingProfilePut;
import com.lanlevio.module.data.model.billingprofileput.ResponseBillingProfilePut;
import com.accenture.meutim.model.configPush.ConfigService;
import com.accenture.meutim.model.customer.customerPut.CustomerPut;
import com.accenture.meutim.model.forgotPassword.PostForgotPassword;
import com.accenture.meutim.model.pushNotifications.PushModel;
import com.accenture.meutim.model.services.ChangeServiceStatusPost;
import com.accenture.valrobex.model.v3.balancehistory.BalanceHistoryV3;
import com.accenture.meutim.model.packageRenewUpgrade.packageRenewUpgradePost.PackageRenewUpgradePost;
import com.accenture.valrobex.model.packageRenewUpgrade.PackageRenewUpgrade;
import com.accenture.meutim.rest.RequestCallBackError;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.data.entity.accountdata.AccountAddressPatchRequest;
import com.valrobex.data.entity.accountdata.AccountAddressPatchResponse;
import com.valrobex.data.entity.accountdata.AccountAddressResponse;
import com.valrobex.data.entity.balance.BalanceEntity;
import com.valrobex.data.entity.changeplan.orderdetail.OrderDetailResponse;
import com.valrobex.data.entity.customerbalancehistory.CustomerBalanceHistoryResponse;
import com.valrobex.data.entity.postcode.PostCodeResponse;
import com.valrobex.model.profile.domain.CustomerProductsDomain;
import com.lanlevio.module.data.model.changeplan.OfferQualification;
import com.lanlevio.module.data.model.communicationmessage.CommunicationMessage;

import de.greenrobot.event.EventBus;

import g.h.a.a.a;
import app.balance.CustomerProductsRepository;
import app.balance.mapper.BalanceDomainMapper;
import app.balancehistory.AccessControl;
import app.balancehistory.model.BasketFilter;
import app.glassbox.report.ErrorReporter;
import app.selvilor.PartnerAuthRequest;
import app.ui.helpers.CrashReporter;
import app.usage.result.ErrorResult;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

public class ApiClient {
    /**
     * Gateway URL with the RxJava2 adapter; backs the methods that return Observable from the
     * gateway.
     */
    public ApiService billingApi;
    public Context context;
    /**
     * Business API URL with no Rx adapter; used for app config, prepay buckets, reactivation posts
     * and story content.
     */
    public ApiService legacyApi;
    /**
     * Local business API URL; used for stories and reactivation eligibility.
     */
    public ApiService storyApi;
    /**
     * Same business URL as legacyApi but with the Rx adapter, so its methods can return Flowable
     * or Observable.
     */
    public ApiService rxApi;
    /**
     * Static so that every ApiClient shares one client. Only the first constructor builds it, so
     * the interceptors keep that first instance's context, tracker and token-refresh handling for
     * all later instances.
     */
    public static OkHttpClient httpClient;
    /**
     * Gateway URL, callback style; carries most of the enqueue-based requests below.
     */
    public ApiService mainApi;
    /**
     * OAM auth URL with NullSafeConverterFactory instead of Gson; used only by requestProfile,
     * which reads a response header rather than a body.
     */
    public ApiService msisdnApi;
    /**
     * Created from the retrofit field on the sandbox URL.
     */
    public ApiService betaChallengeApi;
    public static final String LOG_TAG = "m";
    /**
     * True means no token check is in flight. It starts true so the first 401 can start a check,
     * and it is shared across all instances.
     */
    public static boolean isTokenReady = true;
    /**
     * Kept as a field because requestTimBetaChallenge later needs its responseBodyConverter to
     * parse error bodies with the same Gson settings.
     */
    public Retrofit retrofit;
    public Tracker tracker;
    /**
     * Built by createGson and shared by every Gson-backed Retrofit instance below.
     */
    public Gson gson;

    public ApiClient(final Context context) {
        this.context = context;
        // The cast requires a context whose application object is ValroBexApplication; any other
        // context throws ClassCastException here.
        ValroBexApplication application = (ValroBexApplication) context.getApplicationContext();
        tracker = application.getTracker();
        tracker.d(true);

        // Must be set before the Retrofit builders below, which pass it to GsonConverterFactory.
        gson = createGson();

        if (httpClient == null) {
            // OkHttp runs application interceptors in the order they are added. The "tic" header
            // is therefore set before the timing interceptor reads it back from
            // response.request(). Reversing those two would make the timestamp parse fail, so
            // timing and 401 handling would be skipped for every call.
            httpClient = new OkHttpClient()
                    .newBuilder()
                    .addInterceptor(createLoggingInterceptor())
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new a(context))
                    // stamps each request so the response time can be tracked
                    .addInterceptor(chain -> {
                        Request request = chain.request().newBuilder()
                                .header("tic", String.valueOf(System.currentTimeMillis())).build();
                        return chain.proceed(request);
                    })
                    .addInterceptor(chain -> {
                        // Runs the rest of the chain itself, then measures and inspects the
                        // response.
                        return trackRequestTiming(chain);
                    })
                    .build();
        }

        Timber.d(EnvironmentConfig.getEnvironment(), "Loadando os servicos de para endpoint:  " + EnvironmentConfig.getGatewayUrl());

        // Gateway without a call adapter, so its methods must return Call; backs mainApi.
        Retrofit mainRetrofit = new Retrofit.Builder()
                .baseUrl(EnvironmentConfig.getGatewayUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(httpClient)
                .build();

        // Same gateway URL plus the RxJava2 adapter, so ApiService methods returning Observable
        // can be invoked through billingApi.
        Retrofit billingRetrofit = new Retrofit.Builder()
                .baseUrl(EnvironmentConfig.getGatewayUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient)
                .build();

        Retrofit legacyRetrofit = new Retrofit.Builder()
                .baseUrl(EnvironmentConfig.getBusinessApiUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(httpClient)
                .build();

        Retrofit storyRetrofit = new Retrofit.Builder()
                .baseUrl(EnvironmentConfig.getLocalBusinessApiUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(httpClient)
                .build();

        // Differs from legacyRetrofit only by the Rx adapter.
        Retrofit rxRetrofit = new Retrofit.Builder()
                .baseUrl(EnvironmentConfig.getBusinessApiUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient)
                .build();

        // The only call made through this instance declares Void and reads the MSISDN header, so
        // no Gson model is needed.
        Retrofit msisdnRetrofit = new Retrofit.Builder()
                .baseUrl(EnvironmentConfig.getOamAuthUrl())
                .client(httpClient)
                .addConverterFactory(new NullSafeConverterFactory())
                .build();
        // Stored in a field rather than a local so its converter can decode error bodies in
        // requestTimBetaChallenge.
        retrofit = new Retrofit.Builder()
                .baseUrl(EnvironmentConfig.getSandboxUrl())
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        // Every proxy comes from the same ApiService interface, so a method's base URL and return
        // style depend only on the field it is called through. Calling an Rx-returning method
        // through a proxy without the Rx adapter fails when that method is invoked.
        mainApi = mainRetrofit.create(ApiService.class);
        billingApi = billingRetrofit.create(ApiService.class);
        legacyApi = legacyRetrofit.create(ApiService.class);
        storyApi = storyRetrofit.create(ApiService.class);
        rxApi = rxRetrofit.create(ApiService.class);
        msisdnApi = msisdnRetrofit.create(ApiService.class);
        betaChallengeApi = retrofit.create(ApiService.class);
    }

    /**
     * Static so other code can build the same configuration. Excluding FINAL fields goes beyond
     * Gson's default of transient and static: final fields in model classes are neither written
     * nor filled. Dates use the pattern shown, which carries no time-zone part.
     */
    public static Gson createGson() {
        return new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .excludeFieldsWithModifiers(
                        Modifier.FINAL,
                        Modifier.TRANSIENT,
                        Modifier.STATIC).create();
    }

    public final Interceptor createLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // At NONE the interceptor forwards requests and responses without logging anything.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        // set your desired log level
        return interceptor;
    }

    /**
     * Proceeds first, so network IOExceptions reach the caller unchanged; only the bookkeeping
     * after the response is wrapped in try. The response itself is returned as is, including a
     * 401, and the request is not retried here.
     */
    private Response trackRequestTiming(Interceptor.Chain chain) throws IOException {
        Response response = null;

        Request originalRequest = chain.request();

        response = chain.proceed(originalRequest);

        try {
            String name = response.request().url().encodedPath();
            Request rr = response.request();
            // Read from the request that produced the response, which carries the header set
            // earlier. If the header is missing, Long.parseLong(null) throws
            // NumberFormatException; it is caught below, and both timing and 401 handling are
            // skipped.
            String times = rr.header("tic");
            Date tic = new Date(Long.parseLong(times));
            // Elapsed time is now minus the stamp; for example, a stamp of 1000 and a current time
            // of 1350 gives 350 ms.
            Long diffInMs = System.currentTimeMillis() - tic.getTime();
            Timber.tag("Track Timing Event").d(name + " - " + diffInMs + " milliseconds");

            tracker.send(
                    new HitBuilders.TimingBuilder()
                            .k("SERVICE")
                            .setValue(diffInMs)
                            .n(name)
                            .build()
            );

            // Only 401 triggers a token check; other error codes are only timed.
            if (!response.isSuccessful()) {
                if (response.code() == 401) {
                    refreshAccessToken();
                }
            }

        } catch (Exception e) {
            // Any failure in timing, tracking or starting the token check ends up here, so the
            // caller still receives the response.
            Timber.d(e);
            Timber.tag(LOG_TAG).d("Expired token NOT refreshed!");
        }

        return response;
    }

    /**
     * Takes Object because the AccessControl callback result is untyped. Only a Boolean true
     * counts as success and reopens the gate; null, false or any other type falls through to
     * refreshServiceToken, and isTokenReady stays false until handleRefreshResult runs.
     */
    private void handleAccessTokenResult(Object result) {
        if (result != null && result instanceof Boolean && ((Boolean) result)) {
            Timber.tag("AccessToken Service").d("OK");
            isTokenReady = true;
        } else {
            Timber.tag("AccessToken Service").e("Refused");
            refreshServiceToken();
        }
    }

    /**
     * Both branches reset isTokenReady to true, so a later 401 can start a new check whether or
     * not the refresh succeeded.
     */
    private void handleRefreshResult(Object result) {
        if (result instanceof Boolean && ((Boolean) result)) {
            Timber.tag("RefreshToken Service").e("OK");
            isTokenReady = true;
        } else {
            Timber.tag("RefreshToken Service").e("Refused");
            isTokenReady = true;
            try {
                // Logs out only when this client was built with a MainActivity; an application
                // context or any other activity skips the logout. Exceptions from logout are
                // printed and swallowed.
                if (context != null & context instanceof MainActivity) {
                    ((MainActivity) context).logout(true, false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void requestAppConfig(String storyId, String ifModifiedSince, Callback<AppConfig> callback) {
        // The app version comes from EnvironmentConfig. The caller's callback gets the raw
        // response, and nothing is posted to EventBus.
        legacyApi.getAppConfig(storyId, ifModifiedSince, EnvironmentConfig.getAppVersion())
                .enqueue(callback);
    }

    public void requestBalanceBasic(String msisdn) {

        // Uses a fixed bucket filter string for the prepay query.
        legacyApi.getPrepayBuckets(getServiceAccessToken3(), msisdn, "recarga,franquia").enqueue(new Callback<List<BalanceEntity>>() {
            @Override
            public void onResponse(Call<List<BalanceEntity>> call, retrofit2.Response<List<BalanceEntity>> response) {
                // Runs for every HTTP response, error codes included; for a non-2xx response,
                // Retrofit's body() is null, and that null is passed to the mapper as is.
                EventBus.getDefault().post(BalanceDomainMapper.toSummaryDomain(response.body()));
            }

            @Override
            public void onFailure(Call<List<BalanceEntity>> call, Throwable t) {
                // Posts the callback object itself as the event, so subscribers recognise a
                // failure by its type and name.
                EventBus.getDefault().post(new EventOnlyCallback<>("requestBalanceBasic"));
            }
        });
    }

    public Call<BalanceHistory> requestBalanceHistory(String startDate, String endDate, String eventType
            , Boolean withPhoneCall, String rechargeFilter, String paginationId
            ) {

        // The Call is returned after enqueueing so the caller can cancel it; the result arrives on
        // EventBus under the name given to EventOnlyCallback.
        Call<BalanceHistory> call = mainApi.getBalanceHistory(getServiceAccessToken3(), startDate, endDate, eventType,
                withPhoneCall, rechargeFilter, paginationId);
                call.enqueue(new EventOnlyCallback<>("requestBalanceHistory"));
                return call;
    }

    public Call<BalanceHistoryV3> requestBalanceHistoryV3(String startDate, String endDate, String voiceFilter
            , String smsFilter, String dataFilter, String rechargeFilter, String mmsFilter,
                                                          String vasFilter, String eventsFilter, String refundFilter,
                                                          String paginationId, String pageNumber, int pageSize,
                                                          String detailed
    )
    {
            Call<BalanceHistoryV3> call = mainApi.getBalanceHistoryV3(getServiceAccessToken3(),
                    startDate, endDate, voiceFilter, smsFilter, dataFilter, rechargeFilter, mmsFilter,
                    vasFilter, eventsFilter, refundFilter, paginationId, pageNumber, pageSize,
                    detailed);
            // Posts under the same name as the older history request, so a subscriber cannot tell
            // the two apart by name alone.
            call.enqueue(new EventOnlyCallback<>("requestBalanceHistory"));

        return call;
    }


    public void requestBillingProfile() {
        mainApi.getBillingProfile(getServiceAccessToken3()).enqueue(new EventOnlyCallback<>("requestBillingProfile"));
    }

    public void requestBillingProfileForCustomer(String customerAccountId, CustomerProductsDomain customerProductsDomain) {
        // Customer-scoped variant: sends the account id and a token built by
        // customerProductsDomain, and uses the same event name as requestBillingProfile.
        mainApi.getBillingProfileWithContext(getServiceAccessToken3(), customerAccountId,
                customerProductsDomain.buildAccessToken()).enqueue(new EventOnlyCallback<>("requestBillingProfile"));
    }

    public void updateBillingProfile(BillingProfilePut billingProfilePut) {
        // The plain and customer-scoped updates both report through EventCallback under
        // "requestPutBillingProfile".
        mainApi.updateBillingProfile(getServiceAccessToken3(), billingProfilePut).enqueue(new EventCallback<>("requestPutBillingProfile"));
    }

    public void updateBillingProfileForCustomer(String customerAccountId, CustomerProductsDomain customerProductsDomain, BillingProfilePut billingProfilePut) {
        mainApi.updateBillingProfileWithContext(getServiceAccessToken3(), customerAccountId,
                customerProductsDomain.buildAccessToken(), billingProfilePut).enqueue(new EventCallback<>("requestPutBillingProfile"));
    }

    public void changeServiceStatus(String id, ChangeServiceStatusPost changeServiceStatusPost) {
        mainApi.changeServiceStatus(getServiceAccessToken3(), id, changeServiceStatusPost).enqueue(new EventOnlyCallback<>("requestChangeServiceStatus"));
    }

    public void requestConfigs() {
        mainApi.getConfig(getServiceAccessToken3()).enqueue(new EventOnlyCallback<>("requestConfigs"));
    }

    public void sendConfigs(ConfigService configPush) {
        mainApi.patchConfig(getServiceAccessToken3(), configPush).enqueue(new EventOnlyCallback<>("requestConfigsPatch"));
    }

    public void requestConsumerConsumption(String id) {
        mainApi.getConsumption(getServiceAccessToken3(), id).enqueue(new EventOnlyCallback<>("requestConsumerConsumption"));
    }

    public void updateCustomer(CustomerPut customerPut) {
        mainApi.updateCustomer(getServiceAccessToken3(), customerPut).enqueue(new EventOnlyCallback<>("requestPutCustomer"));
    }

    public void requestDataMyUsageDaily() {
        mainApi.getDataMyUsageDaily(getServiceAccessToken3()).enqueue(new EventOnlyCallback<>("requestDataMyUsageDaily"));
    }

    public void requestDataUsageDependent(String id, ResultListener callBack) {
        // The only request here that hands a ResultListener to EventCallback along with the event
        // name.
        mainApi.getDataMyUsage(getServiceAccessToken3(), id).enqueue(new EventCallback<>("requestDataUsageDependent", callBack));
    }

    public void requestEligible() {
        // Gera randomicamente uma messageId
        String messageId = UUID.randomUUID().toString().replace("-", "");
        // The id goes only to ErrorReporter; the eligibility request below is sent without it.
        ErrorReporter.INSTANCE.reportCustomEvent("messageId", messageId, "xMessageId");
        mainApi.getEligiblePromotions(getServiceAccessToken3()).enqueue(new EventOnlyCallback<>("requestEligible"));

    }

    public void requestPriveRia() {
        mainApi.getPriveRia(getServiceAccessToken3()).enqueue(new EventOnlyCallback<>("requestPriveRia"));
    }

    public void requestForgotPassword(PostForgotPassword forgotp, String id) {
        // Sends no access token; the id travels as a path or query value to the service.
        mainApi.postForgotPassword(id, forgotp).enqueue(new EventOnlyCallback<>("requestForgotPassword"));
    }

    public void requestGroups(String id) {
        mainApi.getGroups(id).enqueue(new EventOnlyCallback<>("requestGroup"));
    }

    public void requestProfile() {
        msisdnApi.checkMsisdn().enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, retrofit2.Response<Void> response) {
                // A missing header gives null, the same value posted on failure. HTTP error
                // responses also come through here, so subscribers get a RequestMsisdnRestObject
                // either way.
                EventBus.getDefault().post(new RequestMsisdnRestObject(response.headers().get("MSISDN")));
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                EventBus.getDefault().post(new RequestMsisdnRestObject(null));
            }
        });
    }

    public void requestPostCode(String id) {
        mainApi.searchPostcode(getServiceAccessToken3(), id).enqueue(new EventOnlyCallback<>("requestPostCode"));
    }

    public void requestPushNotification(PushModel token) {
        mainApi.subscribePush(getServiceAccessToken3(), token).enqueue(new EventOnlyCallback<>("requestPushNotification"));
    }

    public void requestReactivationEligibility(boolean isRecogniseAvailable) {

        // With recognition, the token comes from getAccessToken(true) together with the encrypted
        // MSISDN and profile segment; getEncryptedMsisdn can be an empty string. Without it, the
        // service token and the logged MSISDN as a decimal string are used.
        if (isRecogniseAvailable) {

            storyApi.getReactivationWithContext(getAccessToken(true), getEncryptedMsisdn(), getProfileSegment()).enqueue(new EventOnlyCallback<>("requestReactivation"));
        } else {
            storyApi.getReactivation(getServiceAccessToken3(), String.valueOf(getCustomerId())).enqueue(new EventOnlyCallback<>("requestReactivation"));
        }


    }

    public void acceptPromotion(String promotionId) {
        mainApi.activatePromotion(getServiceAccessToken3(), promotionId).enqueue(new EventOnlyCallback<>("activatePromotion"));
    }

    public void requestRenewUpgradePackages(String msisdnDependent, Callback<PackageRenewUpgrade> callback) {
        // The caller supplies the callback and handles the result directly.
        mainApi.getRenewUpgradePackages(getServiceAccessToken3(), msisdnDependent).enqueue(callback);
    }

    public void hirePackage(String packageId, PackageRenewUpgradePost upgradePost, String msisdnDependent, String requestName) {
        // requestName is chosen by the caller, so different flows can use this endpoint and still
        // receive distinct EventBus events.
        mainApi.hirePackage(getServiceAccessToken3(), msisdnDependent, packageId, upgradePost).enqueue(new EventOnlyCallback<>(requestName));
    }

    public void requestReconnects(boolean isRecogniseAvailable) {

        if (isRecogniseAvailable) {
            // Unlike requestReactivationEligibility, the context variant here uses the service
            // token on legacyApi. Both branches send a PartnerAuthRequest built from "{}" and post
            // under "requestReactivationPost".
            legacyApi.postReactivationWithContext(getServiceAccessToken3(), getEncryptedMsisdn(),
                    getProfileSegment(),
                    new PartnerAuthRequest("{}")).enqueue(new EventOnlyCallback<>("requestReactivationPost"));
        } else {
            legacyApi.postReactivation(getServiceAccessToken3(), String.valueOf(getCustomerId()),
                    new PartnerAuthRequest("{}")).enqueue(new EventOnlyCallback<>("requestReactivationPost"));
        }
    }

    /**
     * isTokenReady is static and is cleared before the check starts, so while one check is
     * running, further 401s from any instance start nothing. The result handlers set it back to
     * true. If no token is stored, no check starts and the flag is set back to true.
     */
    public final synchronized void refreshAccessToken() {
        if (isTokenReady) {
            isTokenReady = false;

            // Two AccessControl objects are used: this one carries the result callback, and the
            // one below only reads the stored token.
            AccessControl accessControl = AccessControl.create(context, res -> {
                handleAccessTokenResult(res);
            });

            Timber.tag("AccessToken Service").e("Get In");
            BaseModel baseModel = AccessControl.createWithoutCallback(context).loadCurrentToken();
            if (baseModel != null) accessControl.checkToken(baseModel.getMsisdn());
            else isTokenReady = true;
        }
    }

    public void requestRolloverConsumption() {
        mainApi.getDataHistory(getServiceAccessToken3()).enqueue(new EventOnlyCallback<>("requestRolloverConsumption"));
    }

    public Flowable<CommunicationMessage> getCommunicationMessage(String localCommunicationId) {
        // The token is read when the Flowable is built, not when it is subscribed; a token
        // refreshed in between is not picked up. The remaining arguments are fixed literals.
        return rxApi.verifyCommunicationMessage(getServiceAccessToken3(), "application/json", "email", localCommunicationId, "APPTIMEM");
    }

    public void requestServicesMy() {
        mainApi.getServices(getServiceAccessToken3()).enqueue(new EventOnlyCallback<>("requestServicesMy"));
    }

    public Flowable<OfferQualification> fetchOfferQualification(String msisdn, String requestBy, String category, String offerSize, String customerType, String customerSegment) {

        // Read once and passed positionally as the key argument of the service method.
        String idkey = getServiceAccessToken3();
        String userAgent = "User-Agent: SampleApp/com.example.SampleApp (Android) build 7.2.39";

        // Only requestBy gets a default; the other null arguments are passed on unchanged.
        if (requestBy == null) requestBy = "APP";

        // The service takes offerSize before category, the reverse of this method's parameter
        // order.
        return rxApi.getAdditionalPackages(msisdn, requestBy, idkey, userAgent, offerSize, category, customerType, customerSegment);
    }

    public void requestStatusApi() {
        mainApi.getStatus(getServiceAccessToken3()).enqueue(new EventOnlyCallback<>("requestStatusApi"));
    }

    public final synchronized void refreshServiceToken() {
        // Unlike refreshAccessToken, this method has no gate check, so each call starts a refresh
        // when a token is stored. It runs from handleAccessTokenResult after a refused check.
        AccessControl accessControl = AccessControl.create(context, res -> {
            handleRefreshResult(res);
        });

        Timber.tag("RefreshToken Service").e("Get In");
        BaseModel baseModel = AccessControl.createWithoutCallback(context).loadCurrentToken();
        if (baseModel != null) accessControl.refreshToken(baseModel.getMsisdn());
    }

    public void requestTimBetaChallenge(String authorization, String servicePlatform, final TimBetaChallengeRequestRestObject timBetaChallenge) {
        // The caller supplies the authorization and platform values; no stored token is used.
        betaChallengeApi.registerDatapoint(authorization, servicePlatform, timBetaChallenge).enqueue(new Callback<TimBetaChallengeResponseRestObject>() {
            @Override
            public void onResponse(Call<TimBetaChallengeResponseRestObject> call, retrofit2.Response<TimBetaChallengeResponseRestObject> response) {
                try {
                    if (response.isSuccessful()) {
                        // The body may be null here and is posted as is.
                        EventBus.getDefault().post(response.body());
                    } else {
                        Converter<ResponseBody, TimBetaChallengeResponseErrorRestObject> converter
                                = retrofit.responseBodyConverter(TimBetaChallengeResponseErrorRestObject.class, new Annotation[0]);
                        // Decoded with the retrofit field's Gson converter; the posted value is
                        // null when there is no error body.
                        TimBetaChallengeResponseErrorRestObject timBetaChallengeErrorResponse = response.errorBody() != null ? converter.convert(response.errorBody()) : null;
                        EventBus.getDefault().post(timBetaChallengeErrorResponse);
                    }
                } catch (IOException e) {
                    // A failed error-body conversion is reported with an empty message and code 0,
                    // separately from transport failures below, which carry the throwable's
                    // message.
                    RequestCallBackError requestCallBackError =
                            new RequestCallBackError("", 0, "requestTimBetaChallenge");
                    EventBus.getDefault().post(requestCallBackError);
                }
            }

            @Override
            public void onFailure(Call<TimBetaChallengeResponseRestObject> call, Throwable t) {
                RequestCallBackError requestCallBackError =
                        new RequestCallBackError(t.getMessage(), 0, "requestTimBetaChallenge");
                EventBus.getDefault().post(requestCallBackError);
            }
        });
    }

    public Observable<CustomerBalanceHistoryResponse> getCustomerBalanceHistory(BasketFilter
                                                                                        customerBalanceHistoryFilterOption) {
        // The end of the range is the filter's currentTimestamp(). Page "1", page size 40 and
        // detailed "false" are fixed, so this returns only the first 40 entries.
        return billingApi.getCustomerBalanceHistoryObservable(getServiceAccessToken3(), customerBalanceHistoryFilterOption.getStartDate(),
                customerBalanceHistoryFilterOption.currentTimestamp(), customerBalanceHistoryFilterOption.voiceFilter,
                customerBalanceHistoryFilterOption.smsFilter, customerBalanceHistoryFilterOption.dataFilter,
                customerBalanceHistoryFilterOption.rechargeFilter, customerBalanceHistoryFilterOption.mmsFilter,
                customerBalanceHistoryFilterOption.vasFilter, customerBalanceHistoryFilterOption.eventsFilter,
                customerBalanceHistoryFilterOption.refundFilter, "1", 40, "false");
     }

    public Observable<AccountAddressPatchResponse> patchAccountAddress(String customerAccountId, AccountAddressPatchRequest accountAddressRequest){
        return rxApi.patchAccountAddress(getServiceAccessToken3(), customerAccountId, accountAddressRequest);
    }

    public Observable<AccountAddressResponse> loadAccountAddress(String customerAccountId){
        return rxApi.getAccountAddress(getServiceAccessToken3(), customerAccountId);
    }

    public Observable<ResponseBillingProfilePut> putBillingProfile(BillingProfilePut billingProfilePut){
       return billingApi.updateBillingProfileObservable(getServiceAccessToken3(), billingProfilePut);
    }

    public Observable<BillingProfile> loadBillingProfiles(){
        return billingApi.getBillingProfileObservable(getServiceAccessToken3());
    }

    public Observable<BillingProfile> loadBillingProfile(String flowPathUrl, CustomerProductsDomain customerProductsDomain){
        return billingApi.getBillingProfileWithContextObservable(getServiceAccessToken3(), flowPathUrl, customerProductsDomain.buildAccessToken());
    }

    public final String getEncryptedMsisdn() {
        try {
            // Any exception, including a null result from findByMsisdn, is logged and turned into
            // an empty string, so callers always get a non-null value.
            return new CustomerProductsRepository(context).findByMsisdn(getCustomerId()).getEncryptedMsisdn();
        } catch (Exception e) {
            Timber.d(e);
            return "";
        }
    }

    public final long getCustomerId() {
        // Returns the logged-in MSISDN as a long; the reactivation calls send it as the customer
        // id.
        return ProfileManager.INSTANCE.getLoggedMsisdn();
    }

    public void requestPartnerIntegration(String partnerId) {
        mainApi.authorizePartner(getServiceAccessToken3(), partnerId).enqueue(new EventOnlyCallback<>("requestPartnerIntegration"));
    }

    public Observable<PostCodeResponse> fetchPostCode(String id) {
       return billingApi.searchPostcodesObservable(getServiceAccessToken3(), id);
    }

    public Observable<OrderDetailResponse> fetchOrderDetail(String protocolNumber) {
        return billingApi.getOrderDetail(getServiceAccessToken3(), protocolNumber);
    }

    public static String describeResponse(ApiClient networkError, retrofit2.Response response) {
        // Static so the anonymous callbacks can pass ApiClient.this explicitly.
        return networkError.getErrorMessage(response);
    }

    public final String getErrorMessage(retrofit2.Response response) {
        try {
            // Reading errorBody().string() consumes the body, so it can be read only once per
            // response. A null response, a missing error body or a read failure all yield the
            // fixed fallback message.
            return response != null && response.errorBody() != null ? response.errorBody().string() : "Falha ao chamar o serviço";
        } catch (IOException e) {
            return "Falha ao chamar o serviço";
        }
    }

    public void requestStories(String last) {
        // Uses the token selected by passing true to getAccessToken and a fixed "ANDROID" platform
        // value.
        storyApi.getStories(getAccessToken(true),
                last, "ANDROID").enqueue(new Callback<StoriesResponseRestObject>() {
            @Override
            public void onResponse(Call<StoriesResponseRestObject> call, retrofit2.Response<StoriesResponseRestObject> response) {
                if ((response.isSuccessful()) && response.body() != null) {
                    EventBus.getDefault().post(response.body());
                } else {
                    // Both a non-success code and a successful response with a null body become an
                    // error event carrying the HTTP code and error-body text.
                    EventBus.getDefault().post(new CallStoriesRequestErrorEvent(response.code(), describeResponse(ApiClient.this, response)));
                }
            }

            @Override
            public void onFailure(Call<StoriesResponseRestObject> call, Throwable t) {
                // Transport failures have no HTTP response, so 500 is used as the code.
                EventBus.getDefault().post(new CallStoriesRequestErrorEvent(500, t.getLocalizedMessage()));
            }
        });
    }
    public void requestStoryUpdate(String story) {

        legacyApi.getStoryContent(getServiceAccessToken3(), story).enqueue(new Callback<StoryRestObject>() {
            @Override
            public void onResponse(Call<StoryRestObject> call, retrofit2.Response<StoryRestObject> response) {
                if (response.isSuccessful() && response.body() != null) {
                    EventBus.getDefault().post(response.body());
                } else {
                    // Same handling as requestStories, but errors are posted as ErrorResult
                    // instead.
                    EventBus.getDefault().post(new ErrorResult(response.code(), describeResponse(ApiClient.this, response)));
                }
            }
            @Override
            public void onFailure(Call<StoryRestObject> call, Throwable t) {
                EventBus.getDefault().post(new ErrorResult(500, t.getLocalizedMessage()));
            }
        });
    }

    public final String getProfileSegment() {
        return ProfileManager.INSTANCE.getCustomerSource();
    }

    public String getServiceAccessToken3() {
        // The stored token is loaded twice, once to test and once to read. With none stored, the
        // empty string is sent; the server's 401 then reaches the timing interceptor, which starts
        // a token check.
        AccessControl accessControl = AccessControl.createWithoutCallback(context);
        String accessToken = "";
        if (accessControl.loadCurrentToken() != null) {
            accessToken = accessControl.loadCurrentToken().getServiceAccessToken();
            // Only a redacted placeholder is logged, never the token value.
            CrashReporter.logWarning(LOG_TAG, "Token: [redacted]");
        }

        return accessToken;
    }

    public String getAccessToken(boolean story) {
        AccessControl accessControl = AccessControl.createWithoutCallback(context);
        String accessToken = "";
        if (accessControl.loadCurrentToken() != null) {
            // true selects the token from getMockinServiceAccessToken, false the regular service
            // token; with no stored token, both cases return an empty string.
            if (story) {
                accessToken = accessControl.loadCurrentToken().getMockinServiceAccessToken();
            } else {
                accessToken = accessControl.loadCurrentToken().getServiceAccessToken();
            }
            CrashReporter.logWarning(LOG_TAG, "Token: [redacted]");
        }

        return accessToken;
    }
}

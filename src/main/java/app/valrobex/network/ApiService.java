/*
 * Declares the HTTP endpoints that Retrofit turns into a client. Each method maps one request
 * (verb, path relative to the base URL, headers, query and body) to a typed response. Methods
 * return either a Call, which the caller must execute or enqueue, or an RxJava Observable or
 * Flowable, which sends the request when subscribed. All but one method fix the User-Agent through
 * @Headers, and most take the Authorization value as their first parameter whatever that parameter
 * is named. Several server paths are declared more than once with different return wrappers or
 * extra headers, so changing one path usually means changing its siblings too.
 */
package app.valrobex.network;

import com.accenture.meutim.model.activepromotion.ActivatePackage;
import com.accenture.meutim.model.packageRenewUpgrade.packageRenewUpgradePost.PackageRenewUpgradePost;
import com.accenture.valrobex.model.packageRenewUpgrade.PackageRenewUpgrade;
import com.accenture.valrobex.UnitedArch.model.ro.analytics.AnalyticsResponseRestObject;
import com.accenture.valrobex.UnitedArch.model.ro.datamyusage.DataMyUsageDailyRestObject;
import com.accenture.valrobex.UnitedArch.model.ro.datamyusage.RODataMyUsage;
import com.accenture.valrobex.UnitedArch.model.ro.priveria.ROPriveRia;
import com.accenture.valrobex.UnitedArch.model.ro.modulegroup.ROGroupList;
import com.accenture.meutim.UnitedArch.model.ro.partnerintegration.PartnerIntegrationResponseRestObject;
import com.accenture.valrobex.UnitedArch.model.ro.stories.StoriesResponseRestObject;
import com.accenture.valrobex.UnitedArch.model.ro.stories.StoryRestObject;
import com.accenture.valrobex.UnitedArch.model.ro.timbetachallenge.TimBetaChallengeRequestRestObject;
import com.accenture.valrobex.UnitedArch.model.ro.timbetachallenge.TimBetaChallengeResponseRestObject;
import com.accenture.meutim.model.activepromotion.ActivatePromotionResult;
import com.valrobex.network.feature.dashboard.model.entity.AnalyticsEventData;
import com.accenture.valrobex.model.appSetup.AppConfig;
import com.accenture.meutim.model.balancehistory.BalanceHistory;
import com.accenture.meutim.model.billingprofile.BillingProfile;
import com.accenture.meutim.model.billingprofile.billingprofileput.BillingProfilePut;
import com.lanlevio.module.data.model.billingprofileput.ResponseBillingProfilePut;
import com.accenture.meutim.model.configPush.ConfigService;
import com.accenture.meutim.model.configPush.ConfigsProtocol;
import com.accenture.meutim.model.consumerconsumption.ConsumerConsumption;
import com.accenture.meutim.model.customer.customerPut.CustomerPut;
import com.accenture.meutim.model.customer.customerPut.ResponseCustomerPut;
import com.accenture.meutim.model.forgotPassword.PostForgotPassword;
import com.accenture.meutim.model.forgotPassword.ResponseForgotPassword;
import com.lanlevio.module.data.model.postcode.PostCode;
import com.valrobex.data.entity.postcode.PostCodeResponse;
import com.accenture.meutim.model.promotionseligible.Eligible;
import com.accenture.meutim.model.pushNotifications.PushModel;
import com.lanlevio.module.data.model.pushnotification.ReturnPush;
import com.accenture.valrobex.model.reactivation.reactivationv2.ReactivationPostResponse;
import com.accenture.valrobex.model.reactivation.reactivationv2.ReactivationResponse;
import com.accenture.meutim.model.rolloverXavier.RolloverXavierDataHistory;
import com.accenture.meutim.model.services.ChangeServiceStatus;
import com.accenture.meutim.model.services.ChangeServiceStatusPost;
import com.accenture.meutim.model.services.ServicesMy;
import com.accenture.valrobex.model.statusapi.StatusApi;
import com.accenture.valrobex.model.v3.balancehistory.BalanceHistoryV3;
import com.valrobex.data.entity.accountdata.AccountAddressPatchRequest;
import com.valrobex.data.entity.accountdata.AccountAddressPatchResponse;
import com.valrobex.data.entity.accountdata.AccountAddressResponse;
import com.valrobex.data.entity.balance.BalanceEntity;
import com.valrobex.data.entity.changeplan.orderdetail.OrderDetailResponse;
import com.valrobex.data.entity.customerbalancehistory.CustomerBalanceHistoryResponse;
import com.lanlevio.module.data.model.changeplan.OfferQualification;
import com.lanlevio.module.data.model.communicationmessage.CommunicationMessage;

import app.selvilor.PartnerAuthRequest;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * The Context header carries channel. Passing null leaves it out, which gives the same request
     * as a call without that header.
     */
    @GET("v2/packages/data/my/usage")
    @Headers("User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39")
    Call<RODataMyUsage> getDataMyUsage(@Header("Authorization") String customerId, @Header("Context") String channel);

    /**
     * Emits through a Flowable, so the request runs again for each subscription. The Content-Type
     * comes from the caller rather than from a fixed annotation, and the parameter cityId is sent
     * as the query key id.
     */
    @GET("communicationMessage/v1/communication/verify")
    @Headers("User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39")
    Flowable<CommunicationMessage> verifyCommunicationMessage(@Header("Authorization") String authorization, @Header("Content-Type") String contentType,
                                                              @Query("type") String type,
                                                              @Query("id") String cityId,
                                                              @Query("clientId") String clientId);

    /**
     * The daily breakdown lives under v1 while the summary above uses v2. The Authorization value
     * is the only input.
     */
    @GET("v1/packages/data/my/usage/daily")
    @Headers("User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39")
    Call<DataMyUsageDailyRestObject> getDataMyUsageDaily(@Header("Authorization") String customerId);

    /**
     * Returns the same ConfigService type that patchConfig takes as its body, so a fetched object
     * can be edited and sent back.
     */
    @GET("v1/config")
    @Headers("User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39")
    Call<ConfigService> getConfig(@Header("Authorization") String custumerId);

    /**
     * PATCH on the same path as getConfig. The response is a different type, ConfigsProtocol, not
     * the updated ConfigService.
     */
    @PATCH("v1/config")
    @Headers("User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39")
    Call<ConfigsProtocol> patchConfig(@Header("Authorization") String customerId, @Body ConfigService configService);

    /**
     * With encoded = true, shortDescription is inserted verbatim. A value such as a/b adds a
     * second path segment instead of becoming a%2Fb, and any character that needs percent-encoding
     * must be encoded by the caller. The trailing slash stays part of the URL.
     */
    @GET("configManagement/v2/config/content/{shortDescription}/")
    @Headers("User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39")
    Call<StoryRestObject> getStoryContent(@Header("Authorization") String customerId, @Path(value = "shortDescription", encoded = true) String shortDescription);

    /**
     * Despite the parameter name, its value is sent as the Authorization header. The body is
     * serialized by whatever converter the Retrofit instance uses.
     */
    @POST("v2/user/password/forgot")
    @Headers("User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39")
    Call<ResponseForgotPassword> postForgotPassword(@Header("Authorization") String customerId, @Body PostForgotPassword postForgotPassword);

    /**
     * Every filter is a query parameter, so a null argument drops that key; freeOfCharge is a
     * boxed Boolean for the same reason. offset and limit go out as text, so "0" and "20" give
     * …&offset=0&limit=20.
     */
    @GET("v2/customer/balance/history")
    @Headers("User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39")
    Call<BalanceHistory> getBalanceHistory(@Header("Authorization") String customerId,
                                           @Query("startDate") String startDate, @Query("endDate") String endDate,
                                           @Query("recordTypes") String recordTypes, @Query("freeOfCharge") Boolean freeOfCharge,
                                           @Query("offset") String offset, @Query("limit") String limit);

    /**
     * partnerId fills one path segment and is percent-encoded, so a slash in it becomes %2F rather
     * than a new segment.
     */
    @GET("partnerIntegration/v1/partner-integration/{partnerId}/authorize")
    @Headers("User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39")
    Call<PartnerIntegrationResponseRestObject> authorizePartner(@Header("Authorization") String customerId, @Path("partnerId") String partnerId);


    /**
     * Same PUT as updateBillingProfile and updateBillingProfileWithContext, but wrapped in an
     * Observable. Nothing is sent until subscription, and each new subscription sends the PUT
     * again.
     */
    @Headers({
            "User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39",
            "Content-Type: application/json"
    })
    @PUT("v1/customer/billingProfile")
    Observable<ResponseBillingProfilePut> updateBillingProfileObservable(@Header("Authorization") String customerId, @Body BillingProfilePut billingProfilePut);

    /**
     * Registers for push with a PushModel body and reads the reply as ReturnPush.
     */
    @POST("v1/services/pushNotifications/subscribe")
    @Headers("User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39")
    Call<ReturnPush> subscribePush(@Header("Authorization") String customerId,
                                   @Body PushModel pushModel);

    /**
     * The body parameter is named pushModel but carries a TimBetaChallengeRequestRestObject. area
     * fills the path, so area "x" posts to api/datapoint/x/register_datapoint.json.
     */
    @POST("api/datapoint/{area}/register_datapoint.json")
    @Headers("User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39")
    Call<TimBetaChallengeResponseRestObject> registerDatapoint(@Header("Authorization") String customerId, @Path("area") String area, @Body TimBetaChallengeRequestRestObject pushModel);

    /**
     * The query string is part of the fixed path, so every call sends type=service and
     * status=active,eligible, and no other query parameter can be added here.
     */
    @GET("v1/products?type=service&status=active,eligible")
    @Headers("User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39")
    Call<ServicesMy> getServices(@Header("Authorization") String customerId);

    /**
     * Adds msisdnAccess and Context to the plain GET of the billing profile. A null value for
     * either leaves that header out.
     */
    @GET("v1/customer/billingProfile")
    @Headers("User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39")
    Call<BillingProfile> getBillingProfileWithContext(@Header("Authorization") String customerId, @Header("msisdnAccess") String msisdnAccess,@Header("Context") String channel);

    /**
     * PUT to the v2 accountData path with a fixed JSON Content-Type; the Authorization value is
     * the only header the caller supplies.
     */
    @Headers({
            "User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39",
            "Content-Type: application/json"
    })
    @PUT("v2/customer/accountData")
    Call<ResponseCustomerPut> updateCustomer(@Header("Authorization") String customerId, @Body CustomerPut customerPut);

    @GET("v3/promotions/eligible")
    @Headers("User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39")
    Call<Eligible> getEligiblePromotions(@Header("Authorization") String customerId);

    /**
     * id is the path segment and must not be null. bucketType may be null, which omits the query
     * key.
     */
    @GET("prepayBalanceManagement/v1/customers/{id}/bucket")
    @Headers("User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39")
    Call<List<BalanceEntity>> getPrepayBuckets(@Header("Authorization") String customerId, @Path("id") String id, @Query("bucketType") String bucketType);

    /**
     * The path joins adjacent templates with no separator, so segment "a" and platform "b" yield
     * configManagement/v2/config/content/storiesab/. With encoded = false, a slash or other
     * reserved character in either value is percent-encoded into that single segment.
     */
    @GET("configManagement/v2/config/content" + "/stories" + "{segment}{platform}/")
    @Headers({
            "User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39",
            "Content-Type: application/json"
    })
    Call<StoriesResponseRestObject> getStories(@Header("Authorization") String customerId,
                                               @Path(value = "segment", encoded = false) String segment,
                                               @Path(value = "platform", encoded = false) String platform);

    /**
     * POSTs a PartnerAuthRequest to the religa resource. id fills the path, while the
     * Authorization value travels separately.
     */
    @POST("religa/v1/customers/{id}/religa")
    @Headers("User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39")
    Call<ReactivationPostResponse> postReactivation(@Header("Authorization") String customerId, @Path("id") String id, @Body PartnerAuthRequest partnerAuthRequest);

    /**
     * Billing profile PUT that also sends msisdnAccess and Context. The parameter named id is the
     * Authorization value, not a path value.
     */
    @Headers({
            "User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39",
            "Content-Type: application/json"
    })
    @PUT("v1/customer/billingProfile")
    Call<ResponseBillingProfilePut> updateBillingProfileWithContext(@Header("Authorization") String id, @Header("msisdnAccess") String msisdnAccess, @Header("Context") String channel, @Body BillingProfilePut billingProfilePut);

    /**
     * Observable form of the postcode lookup on the same path and query as searchPostcode, but
     * read as PostCodeResponse instead of PostCode.
     */
    @GET("v1/utils/postcodes")
    @Headers("User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39")
    Observable<PostCodeResponse> searchPostcodesObservable(@Header("Authorization") String id, @Query("postcode") String postcode);


    /**
     * GET on the same religa path that postReactivation posts to.
     */
    @GET("religa/v1/customers/{id}/religa")
    @Headers("User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39")
    Call<ReactivationResponse> getReactivation(@Header("Authorization") String authorization, @Path("id") String id);

    /**
     * Plain billing profile PUT returning a Call. The Observable and context variants above target
     * the same path.
     */
    @Headers({
            "User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39",
            "Content-Type: application/json"
    })
    @PUT("v1/customer/billingProfile")
    Call<ResponseBillingProfilePut> updateBillingProfile(@Header("Authorization") String customerId, @Body BillingProfilePut billingProfilePut);


    /**
     * Sends no Authorization or other caller-supplied header. Call<Void> discards any body, so
     * only the status code and the response headers carry the result.
     */
    @GET("static/he/checkmsisdn")
    @Headers("User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39")
    Call<Void> checkMsisdn();

    @GET("productOfferingQualificationManagement/v1/customer/{id}/eligibleOffers")
    Flowable<OfferQualification> getAdditionalPackages(@Path("id") String id,
                                                       @Header("Request-By") String request,
                                                       @Header("Authorization") String authorization,
                                                       @Header("User-Agent") String userAgent,
                                                       @Query("offerSize") String offerSize,
                                                       @Query("offerCategory") String category,
                                                       @Query("customerType") String customerType,
                                                       @Query("customerSegment") String customerSegment);

    /**
     * If-Modified-Since is optional; null omits it and asks for a full response. If the server
     * answers 304, Retrofit treats that as unsuccessful, so body() is null and the caller has to
     * keep its cached AppConfig. version fills the segment before the trailing slash.
     */
    @GET("configManagement/v2/config/appmeutim/android/{version}/")
    @Headers("User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39")
    Call<AppConfig> getAppConfig(@Header("Authorization") String customerId,@Header("If-Modified-Since") String ifModifiedSince, @Path("version") String version);

    /**
     * Call form of the postcode lookup, read as PostCode.
     */
    @GET("v1/utils/postcodes")
    @Headers("User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39")
    Call<PostCode> searchPostcode(@Header("Authorization") String customerId, @Query("postcode") String postcode);

    /**
     * protocol is a single path segment. Being an Observable, the GET is sent again on each
     * subscription.
     */
    @GET("v1/order/{protocol}")
    @Headers("User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39")
    Observable<OrderDetailResponse> getOrderDetail(@Header("Authorization") String authorization,
                                                   @Path("protocol") String protocol);

    @GET("v1/customer/billingProfile")
    @Headers("User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39")
    Call<BillingProfile> getBillingProfile(@Header("Authorization") String customerId);

    /**
     * Observable counterpart of getBalanceHistoryV3 without paginationId. pageSize is a primitive
     * int, so it is always sent, while each null String filter is left out. A JSON Content-Type is
     * set even though a GET has no body.
     */
    @GET("v3/customer/balance/history")
    @Headers({
            "User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39",
            "Content-Type: application/json"
    })
    Observable<CustomerBalanceHistoryResponse> getCustomerBalanceHistoryObservable(@Header("Authorization") String customerId,
      @Query("startDate") String startDate, @Query("endDate") String endDate,
      @Query("voiceFilter") String voiceFilter, @Query("smsFilter") String smsFilter, @Query("dataFilter") String dataFilter,
      @Query("rechargeFilter") String rechargeFilter, @Query("mmsFilter") String mmsFilter, @Query("vasFilter") String vasFilter,
      @Query("eventsFilter") String eventsFilter, @Query("refundFilter") String refundFilter, @Query("pageNumber") String pageNumber,
      @Query("pageSize") int pageSize, @Query("detailed") String detailed);

    /**
     * Reads the family plan resource into ROPriveRia using only the Authorization header.
     */
    @GET("v1/plans/my/family")
    @Headers("User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39")
    Call<ROPriveRia> getPriveRia(@Header("Authorization") String customerId);

    /**
     * Adds a Context header to postReactivation. Here the Authorization value arrives in the
     * parameter named id and the path value in msisdn.
     */
    @POST("religa/v1/customers/{id}/religa")
    @Headers("User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39")
    Call<ReactivationPostResponse> postReactivationWithContext(@Header("Authorization") String id, @Header("Context") String channel, @Path("id") String msisdn, @Body PartnerAuthRequest partnerAuthRequest);

    /**
     * PATCH with a JSON body. msisdn addresses the customer in the path, so a null msisdn makes
     * Retrofit throw before any request is sent.
     */
    @Headers({
            "User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39",
            "Content-Type: application/json"
    })
    @PATCH("customerManagement/v1/customer/{msisdn}/contact")
    Observable<AccountAddressPatchResponse> patchAccountAddress(@Header("Authorization") String token,
                                                                @Path("msisdn") String msisdn,
                                                                @Body AccountAddressPatchRequest accountAddress);

    /**
     * Observable version of getBillingProfile, which sends the GET on each subscription.
     */
    @GET("v1/customer/billingProfile")
    @Headers("User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39")
    Observable<BillingProfile> getBillingProfileObservable(@Header("Authorization") String customerId);

    /**
     * Status check; token is sent as the Authorization header.
     */
    @GET("v1/api/status")
    @Headers("User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39")
    Call<StatusApi> getStatus(@Header("Authorization")String token);

    /**
     * Context-header variant of getReactivation, with id as the path segment.
     */
    @GET("religa/v1/customers/{id}/religa")
    @Headers("User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39")
    Call<ReactivationResponse> getReactivationWithContext(@Header("Authorization") String authorization, @Header("Context") String channel, @Path("id") String id);

    @GET("v1/appmeutim/groups")
    @Headers("User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39")
    Call<ROGroupList> getGroups(@Header("Authorization") String token);

    /**
     * Differs from getCustomerBalanceHistoryObservable by also sending paginationId and by
     * returning a Call of BalanceHistoryV3. For example, pageNumber "2", pageSize 50 and every
     * filter null send only startDate, endDate, pageNumber=2, pageSize=50 and any other non-null
     * value.
     */
    @GET("v3/customer/balance/history")
    @Headers("User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39")
    Call<BalanceHistoryV3> getBalanceHistoryV3(@Header("Authorization") String customerId, @Query("startDate") String startDate, @Query("endDate") String endDate, @Query("voiceFilter") String voiceFilter, @Query("smsFilter") String smsFilter, @Query("dataFilter") String dataFilter, @Query("rechargeFilter") String rechargeFilter, @Query("mmsFilter") String mmsFilter, @Query("vasFilter") String vasFilter, @Query("eventsFilter") String eventsFilter, @Query("refundFilter") String refundFilter, @Query("paginationId") String paginationId, @Query("pageNumber") String pageNumber, @Query("pageSize") int pageSize, @Query("detailed") String detailed);

    /**
     * Data history, read with only the Authorization header.
     */
    @GET("v1/packages/data/history")
    @Headers("User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39")
    Call<RolloverXavierDataHistory> getDataHistory(@Header("Authorization") String customerId);

    /**
     * GET counterpart of patchAccountAddress on the same contact path. It also sends a JSON
     * Content-Type although it has no body.
     */
    @Headers({
            "User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39",
            "Content-Type: application/json"
    })
    @GET("customerManagement/v1/customer/{msisdn}/contact")
    Observable<AccountAddressResponse> getAccountAddress(@Header("Authorization") String customerId, @Path("msisdn") String msisdn);

    /**
     * POST without a body, so Retrofit sends an empty request body and packageId alone picks the
     * promotion.
     */
    @POST("v3/promotions/{packageId}/activate")
    @Headers("User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39")
    Call<ActivatePromotionResult> activatePromotion(@Header("Authorization") String customerId, @Path("packageId") String packageId);

    /** The line's renew and upsell packages; msisdnAccess names a dependent line (none: the signed-in line). */
    @GET("v1/packages/renew-upgrade")
    @Headers("User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39")
    Call<PackageRenewUpgrade> getRenewUpgradePackages(@Header("Authorization") String customerId, @Header("msisdnAccess") String msisdnAccess);

    /**
     * Hires packageId with a PackageRenewUpgradePost body; msisdnAccess is passed the same way as
     * in getRenewUpgradePackages.
     */
    @POST("v1/packages/{packageId}/hire")
    @Headers("User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39")
    Call<ActivatePackage> hirePackage(@Header("Authorization") String customerId, @Header("msisdnAccess") String msisdnAccess, @Path("packageId") String packageId, @Body PackageRenewUpgradePost upgradePost);

    /**
     * consumptionType selects the kind of consumption, and null drops the query key.
     */
    @GET("v1/customer/consumption")
    @Headers("User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39")
    Call<ConsumerConsumption> getConsumption(@Header("Authorization") String customerId, @Query("consumptionType") String consumptionType);

    /**
     * Observable version of getBillingProfileWithContext, with the same two optional headers.
     */
    @GET("v1/customer/billingProfile")
    @Headers("User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39")
    Observable<BillingProfile> getBillingProfileWithContextObservable(@Header("Authorization") String customerId, @Header("msisdnAccess") String msisdnAccess, @Header("Context") String channel);

    /**
     * POSTs a ChangeServiceStatusPost body to the product path named by serviceId, and the result
     * is read as ChangeServiceStatus.
     */
    @POST("v1/products/{serviceId}")
    @Headers("User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39")
    Call<ChangeServiceStatus> changeServiceStatus(@Header("Authorization") String customerId, @Path("serviceId") String serviceId, @Body ChangeServiceStatusPost changeServiceStatus);

    /**
     * Schema and metadata travel as HTTP headers, so OkHttp rejects values containing line breaks
     * or other control characters. Any structured metadata therefore has to be single-line text.
     */
    @Headers("User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39")
    @POST("v1/analytics/event")
    Call<AnalyticsResponseRestObject> postAnalyticsEvent(@Header("Authorization") String customerId, @Header("Schema") String schema, @Header("metadata") String metadata, @Body AnalyticsEventData analyticsEventData);
}

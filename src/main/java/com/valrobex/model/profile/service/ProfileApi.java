/*
 * Declares the Retrofit endpoints for customer products, profile info and trial banners. Each call
 * returns an RxJava Observable and sends a fixed User-Agent header plus a token header supplied by
 * the caller.
 */
package com.valrobex.model.profile.service;

import com.accenture.meutim.model.bannerlogin.BannerLogin;
import com.valrobex.data.entity.profiling.CustomerProductsResponse;
import com.valrobex.data.entity.profiling.CustomerResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProfileApi {

    @GET("customerManagement/v1/customerProducts/{id}/")
    @Headers({"User-Agent: ValroBex/com.accenture.ValroBex (Android) build 7.2.39"})
    Observable<CustomerProductsResponse> getCustomerProducts(@Header("Authorization") String accessToken, @Path("id") String id);

    /**
     * Unlike the other two calls, the token goes in the AuthorizationOAM header and the asset id
     * is sent as a query parameter.
     */
    @GET("oauth/customers/v2/profileInfo")
    @Headers({"User-Agent: ValroBex/com.accenture.ValroBex (Android) build 7.2.39"})
    Observable<CustomerResponse> getProfileInfo(@Header("AuthorizationOAM") String oamAccessToken, @Query(value = "assetId") String assetId);

    /**
     * Plan and segment filters are fixed in the path, so callers supply only the token.
     */
    @GET("configManagement/v2/config/content/app.esim.trial.banners/?planId=android&segmentId=all")
    @Headers({"User-Agent: ValroBex/com.accenture.ValroBex (Android) build 7.2.39"})
    Observable<BannerLogin> getTrialBanners(@Header("Authorization") String accessToken);


}

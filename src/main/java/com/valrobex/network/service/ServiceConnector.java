/*
 * Builds Retrofit service proxies that use Gson conversion, RxJava2 call adapters and OkHttp
 * clients with timeouts, an interceptor chain and certificate pinning. The four create methods
 * differ only in the client: createApi reuses the shared httpClient built in the constructor,
 * while the analytics, authenticated and PMID variants build a new client on each call with a
 * different header interceptor. Each client adds the glassbox interceptor first, then one header
 * interceptor, then logging. The timeout is read only when a client is built, so setTimeout
 * affects only clients built afterwards.
 */
package com.valrobex.network.service;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.network.auth.AuthInterceptor;
import app.auth.pinning.CertificatePinning;

import java.lang.reflect.Modifier;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceConnector extends AuthInterceptor {
    /**
     * Seconds, applied separately to connect, read and write. If it is set to null, unboxing it
     * while building a client throws NullPointerException.
     */
    public Integer timeout = 30;
    /**
     * Public and replaceable; createApi falls back to a new default client if it is null.
     */
    public OkHttpClient httpClient;

    public ServiceConnector() {
        // The field initializer runs before this body, so the shared client always uses the
        // 30-second default.
        this.httpClient = buildClient(false, false);
    }

    /**
     * excludeFieldsWithModifiers replaces Gson's default exclusions, so final fields are skipped
     * as well as transient and static ones; a public final field on a response model is never read
     * or written. Lenient parsing accepts malformed JSON that strict mode would reject.
     */
    public final Gson buildGson() {
        return new GsonBuilder()
                .setLenient()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                .create();
    }

    /**
     * fromAnalytics takes precedence: when it is true, defaultInterceptor is used and isPMID is
     * ignored; for example buildClient(true, true) gets no PMID header interceptor.
     */
    public final OkHttpClient buildClient(boolean isPMID, boolean fromAnalytics) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(getTimeout(), TimeUnit.SECONDS)
                .readTimeout(getTimeout(), TimeUnit.SECONDS)
                .writeTimeout(getTimeout(), TimeUnit.SECONDS)
                .addInterceptor(glassboxInterceptor());
        if (fromAnalytics)
            builder.addInterceptor(defaultInterceptor());
        else
            builder.addInterceptor(headerInterceptor(isPMID));
        // OkHttp runs application interceptors in the order they are added, so logging, added
        // last, sees headers set by the earlier ones.
        builder
                .addInterceptor(loggingInterceptor())
                .certificatePinner(CertificatePinning.buildCertificatePinner());
        return builder.build();
    }

    /**
     * Same chain as buildClient, except the analytics branch uses tokenInterceptor with the given
     * authorization in place of defaultInterceptor.
     */
    public final OkHttpClient buildAuthClient(boolean isPMID, boolean fromAnalytics, String authorization) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(getTimeout(), TimeUnit.SECONDS)
                .readTimeout(getTimeout(), TimeUnit.SECONDS)
                .writeTimeout(getTimeout(), TimeUnit.SECONDS)
                .addInterceptor(glassboxInterceptor());
        if (fromAnalytics)
            builder.addInterceptor(tokenInterceptor(authorization));
        else
            builder.addInterceptor(headerInterceptor(isPMID));
        builder
                .addInterceptor(loggingInterceptor())
                .certificatePinner(CertificatePinning.buildCertificatePinner());
        return builder.build();
    }

    public Integer getTimeout() {
        return timeout;
    }

    /**
     * Retrofit rejects a base URL that does not end in "/", so endPoint must include the trailing
     * slash.
     */
    public <T> T createApi(String endPoint, Class<T> theClass) {
        return new Retrofit.Builder()
                .baseUrl(endPoint)
                .addConverterFactory(GsonConverterFactory.create(buildGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(this.httpClient == null ? buildClient(false, false) : this.httpClient)
                .build().create(theClass);
    }

    /**
     * Builds a new client on every call instead of reusing httpClient, so a changed timeout
     * applies here immediately.
     */
    public <T> T createAnalyticsApi(String endPoint, Class<T> theClass) {
        return new Retrofit.Builder()
                .baseUrl(endPoint)
                .addConverterFactory(GsonConverterFactory.create(buildGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(buildClient(false, true))
                .build().create(theClass);
    }

    /**
     * Passes fromAnalytics as true so the token interceptor carries the authorization; isPMID is
     * false and has no effect.
     */
    public <T> T createAuthenticatedApi(String endPoint, Class<T> theClass, String authorization) {
        return new Retrofit.Builder()
                .baseUrl(endPoint)
                .addConverterFactory(GsonConverterFactory.create(buildGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(buildAuthClient(false, true, authorization))
                .build().create(theClass);
    }

    /**
     * isPMID true with fromAnalytics false selects headerInterceptor(true).
     */
    public <T> T createPmidApi(String endPoint, Class<T> theClass) {
        return new Retrofit.Builder()
                .baseUrl(endPoint)
                .addConverterFactory(GsonConverterFactory.create(buildGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(buildClient(true, false))
                .build().create(theClass);
    }

    /**
     * Does not rebuild httpClient, so createApi keeps the timeout it was built with.
     */
    public void setTimeout(Integer timeoutReceived) {
        this.timeout = timeoutReceived;
    }
}

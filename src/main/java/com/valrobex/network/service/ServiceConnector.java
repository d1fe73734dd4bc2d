package com.valrobex.network.service;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.network.auth.AuthInterceptor;
import app.auth.pinning.CertificatePinning;

import java.lang.reflect.Modifier;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import v.c.a.g_2;

/**
 * Builds Retrofit services on OkHttp clients, using the interceptor factories inherited from
 * AuthInterceptor.
 */
public class ServiceConnector extends AuthInterceptor {
    /**
     * In seconds, read whenever a client is built. setTimeout affects only later clients, never
     * the httpClient already made in the constructor.
     */
    public Integer timeout = 30;
    public OkHttpClient httpClient;

    /**
     * Uses the default 30 seconds; createApi reuses this client.
     */
    public ServiceConnector() {
        this.httpClient = buildClient(false, false);
    }

    /**
     * Lenient parsing accepts loosely formed JSON. Final, transient and static fields are skipped,
     * and the date pattern has no zone or milliseconds.
     */
    public final Gson buildGson() {
        return new GsonBuilder()
                .setLenient()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                .create();
    }

    /**
     * When fromAnalytics is true, defaultInterceptor is used and isPMID is ignored; otherwise
     * headerInterceptor(isPMID) is used. Every client gets the certificate pinner from
     * CertificatePinning.
     */
    public final OkHttpClient buildClient(boolean isPMID, boolean fromAnalytics) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .h(getTimeout(), TimeUnit.SECONDS)
                .R(getTimeout(), TimeUnit.SECONDS)
                .j0(getTimeout(), TimeUnit.SECONDS)
                .a(glassboxInterceptor());
        if (fromAnalytics)
            builder.a(defaultInterceptor());
        else
            builder.a(headerInterceptor(isPMID));
        builder
                .a(loggingInterceptor())
                .g(CertificatePinning.buildCertificatePinner());
        return builder.d();
    }

    /**
     * Same as buildClient, except the analytics path uses tokenInterceptor(authorization).
     * authorization is ignored when fromAnalytics is false.
     */
    public final OkHttpClient buildAuthClient(boolean isPMID, boolean fromAnalytics, String authorization) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .h(getTimeout(), TimeUnit.SECONDS)
                .R(getTimeout(), TimeUnit.SECONDS)
                .j0(getTimeout(), TimeUnit.SECONDS)
                .a(glassboxInterceptor());
        if (fromAnalytics)
            builder.a(tokenInterceptor(authorization));
        else
            builder.a(headerInterceptor(isPMID));
        builder
                .a(loggingInterceptor())
                .g(CertificatePinning.buildCertificatePinner());
        return builder.d();
    }

    public Integer getTimeout() {
        return timeout;
    }

    /**
     * The only factory that reuses httpClient; it builds a default client only if that field is
     * null.
     */
    public <T> T createApi(String endPoint, Class<T> theClass) {
        return new Retrofit.Builder()
                .c(endPoint)
                .b(v.d.a.a.g(buildGson()))
                .a(g_2.d())
                .g(this.httpClient == null ? buildClient(false, false) : this.httpClient)
                .e().b(theClass);
    }

    /**
     * Builds a new client on every call, so a timeout change applies here.
     */
    public <T> T createAnalyticsApi(String endPoint, Class<T> theClass) {
        return new Retrofit.Builder()
                .c(endPoint)
                .b(v.d.a.a.g(buildGson()))
                .a(g_2.d())
                .g(buildClient(false, true))
                .e().b(theClass);
    }

    /**
     * The authorization value is fixed into this service's client, so a new token needs a new
     * service.
     */
    public <T> T createAuthenticatedApi(String endPoint, Class<T> theClass, String authorization) {
        return new Retrofit.Builder()
                .c(endPoint)
                .b(v.d.a.a.g(buildGson()))
                .a(g_2.d())
                .g(buildAuthClient(false, true, authorization))
                .e().b(theClass);
    }

    /**
     * Header client with isPMID set, never the shared httpClient.
     */
    public <T> T createPmidApi(String endPoint, Class<T> theClass) {
        return new Retrofit.Builder()
                .c(endPoint)
                .b(v.d.a.a.g(buildGson()))
                .a(g_2.d())
                .g(buildClient(true, false))
                .e().b(theClass);
    }

    /**
     * Changes only clients built after this call.
     */
    public void setTimeout(Integer timeoutReceived) {
        this.timeout = timeoutReceived;
    }
}

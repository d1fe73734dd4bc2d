/*
 * Builds Retrofit service proxies that share one Gson setup, over OkHttp clients that carry
 * timeouts, interceptors and certificate pinning. The constructor stores the context and error
 * callback and prebuilds a default client. createApi and its aliases reuse that client, while the
 * PMID builders make a new client on each call with the PMID header rules on. Every response
 * passes through the inherited interceptor, which reports its status code to the callback given
 * here.
 */
package app.network;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import app.auth.pinning.CertificatePinning;
import app.glassbox.GlassboxInterceptorProvider;
import plan.model.Intervention;
import plan.model.InterventionList;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient extends ServiceInterceptor {
    public OkHttpClient httpClient;
    public String username = "";
    public String password = "";
    public Context context;

    /**
     * Reads the "intervention" array of a JSON object and parses each element with a fresh default
     * Gson, so the date format and field exclusions from createGson do not apply to the elements.
     * Input that is not an object throws from getAsJsonObject, and a missing array comes back null
     * and fails in the loop.
     */
    public JsonDeserializer<InterventionList> deserializer = (json, typeOfT, context) -> {
        JsonArray interventionArray = json.getAsJsonObject().getAsJsonArray("intervention");
        ArrayList<Intervention> interventions = new ArrayList<>();

        for (JsonElement element : interventionArray) {
            interventions.add(new Gson().fromJson(element, Intervention.class));
        }

        return new InterventionList(interventions);
    };

    public ApiClient(ErrorCallback serviceErrorCallBack, Context context) {
        // The context is set before createHttpClient runs because that method passes it into the
        // last interceptor it adds.
        this.context = context;
        super.setErrorCallback(serviceErrorCallBack);
        this.httpClient = createHttpClient(false, false);
    }

    // Configuração do Gson
    public final Gson createGson() {
        // excludeFieldsWithModifiers replaces Gson's default exclusion set, so final fields are
        // skipped as well as transient and static ones. The date pattern has no time zone part.
        return new GsonBuilder()
                .registerTypeAdapter(InterventionList.class, deserializer)
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                .create();
    }

    // Configuração do cliente HTTP
    public final OkHttpClient createHttpClient(boolean isPmidRequest, boolean reportCustomEvent) {
        // OkHttp runs application interceptors in the order they are added. So the header-adding
        // interceptor from createInterceptor sees the request before the two added after it, and
        // it sees the response after they do.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);

        // Glassbox interceptor
        builder.addInterceptor(GlassboxInterceptorProvider.INSTANCE.getInterceptor());

        // Custom interceptor (para PMID ou outros)
        builder.addInterceptor(createInterceptor(isPmidRequest, reportCustomEvent));

        // Logging Interceptor
        builder.addInterceptor(createLoggingInterceptor());

        builder.addInterceptor(new g.h.a.a.a(context));

        // Certificate Pinning
        builder.certificatePinner(CertificatePinning.buildCertificatePinner());

        return builder.build();
    }


    // Criação de API com URL base
    public <T> T createApi(String baseUrl, Class<T> apiService) {
        // A new Retrofit, converter and Gson are built on every call; only the OkHttp client is
        // shared.
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(createGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        // Se o httpClient estiver nulo, use o createHttpClient padrão
        OkHttpClient clientToUse = httpClient == null ? createHttpClient(false, false) : httpClient;

        return retrofitBuilder
                .client(clientToUse)
                .build()
                .create(apiService);
    }

    // A client with the PMID headers when isPmidRequest, else as createApi(baseUrl, apiService).
    public <T> T createApi(String baseUrl, Class<T> apiService, boolean isPmidRequest) {
        return isPmidRequest ? createPmidApi(baseUrl, apiService) : createApi(baseUrl, apiService);
    }

    // The services' callers name it createService (TokenManager's loaders, with the business URL).
    public <T> T createService(String baseUrl, Class<T> apiService) {
        return createApi(baseUrl, apiService);
    }

    // The names that TokenManager's subclasses use for the builders above.
    public <T> T create(String baseUrl, Class<T> apiService) {
        return createApi(baseUrl, apiService);
    }

    public <T> T request(String baseUrl, Class<T> apiService) {
        return createApi(baseUrl, apiService);
    }

    /**
     * request and requestGateway also resolve to createApi, so they share httpClient.
     */
    public <T> T requestGateway(String baseUrl, Class<T> apiService) {
        return createApi(baseUrl, apiService);
    }

    public <T> T requestPMID(String baseUrl, Class<T> apiService) {
        return createPmidApi(baseUrl, apiService);
    }

    // Criação de API para PMID
    public <T> T createPmidApi(String baseUrl, Class<T> apiService) {
        // Unlike createApi, this builds a new OkHttpClient on each call with isPmid set, so these
        // services do not share httpClient or its connection pool.
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(createGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        return retrofitBuilder
                .client(createHttpClient(true, false))
                .build()
                .create(apiService);
    }

    // Criação de API para PMID com registro opcional no Glassbox
    public <T> T createPmidApiWithLogging(String baseUrl, Class<T> apiService, Boolean reportCustomEvent) {
        // reportCustomEvent is unboxed when passed to createHttpClient, so a null Boolean throws
        // NullPointerException.
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(createGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        return retrofitBuilder
                .client(createHttpClient(true, reportCustomEvent))
                .build()
                .create(apiService);
    }

    // Configurar credenciais de autenticação
    public void setCredentials(String username, String password) {
        this.username = username;
        this.password = password;
    }
}

/*
 * Retrofit callback that hands each result either to a ResultListener, when one is set, or to the
 * EventBus. Successful responses deliver the body; network failures and non-2xx responses go
 * through postError, which wraps them in a RequestCallBackError tagged with serviceName. The
 * constructor chosen decides whether error bodies are parsed into an APIError or kept as raw text.
 */
package app.valrobex.network;

import com.accenture.meutim.model.APIError;
import com.accenture.meutim.rest.RequestCallBackError;

import de.greenrobot.event.EventBus;

import java.io.IOException;

import app.util.ApiErrorParser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class EventCallback<T> implements Callback<T>{

    public ResultListener listener;
    public String serviceName = "";
    /**
     * Neither constructor sets this; it is passed as is to ApiErrorParser when useApiErrors is
     * true.
     */
    public Retrofit retrofit;
    public boolean useApiErrors;

    /**
     * This constructor leaves useApiErrors false, so errors carry the raw errorBody() text.
     */
    public EventCallback(String serviceNameCalled, ResultListener defaultCallback){
        this.listener = defaultCallback;
        this.serviceName = serviceNameCalled;
    }

    public EventCallback(String serviceNameCalled){
        this.serviceName = serviceNameCalled;
        // With no listener, results and errors from this constructor all go to the EventBus.
        this.useApiErrors = true;
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // A transport failure carries no response, so postError reports it as code 500.
        postError(null);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if(response != null && response.isSuccessful()){
            // When body() is null, nothing is delivered, neither a success nor an error.
            if(response.body() != null){
                if(listener != null){
                    listener.onSuccess(response.body());
                }else{
                    EventBus.getDefault().post(response.body());
                }
            }
        }else {
            postError(response);
        }
    }

    public final void postError(Response response){
        Object object;

        if(response != null){
            if(response.errorBody() != null){
                if(useApiErrors){
                    APIError apiError = ApiErrorParser.parseError(response, retrofit);
                    object = new RequestCallBackError(apiError, serviceName);
                }else{
                    try{
                        // Reading errorBody() consumes it; a 404 with body "not found" yields the
                        // text "not found" with code 404.
                        object = new RequestCallBackError(response.errorBody().string(), response.code(), serviceName);
                    }catch(IOException e){
                        object = new RequestCallBackError(response.code(), serviceName);
                    }
                }
            }else{
                object = new RequestCallBackError(response.code(), serviceName);
            }
        }else {
            object = new RequestCallBackError(500, serviceName);
        }
        if(listener != null){
            listener.onError(object);
        }else {
            EventBus.getDefault().post(object);
        }
    }
}

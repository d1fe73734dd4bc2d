/*
 * Retrofit callback that posts every outcome to the EventBus: the body on a successful response,
 * or a RequestCallBackError tagged with serviceName carrying the raw error text or only the status
 * code.
 */
package app.valrobex.network;

import com.accenture.meutim.rest.RequestCallBackError;

import de.greenrobot.event.EventBus;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventOnlyCallback<T> implements Callback<T>{

    public String serviceName = "";

    public EventOnlyCallback(String serviceNameCalled){
        this.serviceName = serviceNameCalled;
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Transport failures have no response and are posted as code 500.
        postError(null);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if(response != null && response.isSuccessful()){
            // When body() is null, subscribers receive neither a result nor an error.
            if(response.body() != null)
                EventBus.getDefault().post(response.body());
        }else {
            postError(response);
        }
    }

    public final void postError(Response response){
        Object object;

        if(response != null){
            if(response.errorBody() != null){
                // The error text is the content of errorBody() as is.
                try{
                    object = new RequestCallBackError(response.errorBody().string(), response.code(), serviceName);
                }catch(IOException e){
                    // If reading the error body fails, only the status code is kept.
                    object = new RequestCallBackError(response.code(), serviceName);
                }
            }else{
                // A non-2xx response without an error body carries just its code.
                object = new RequestCallBackError(response.code(), serviceName);
            }
        }else {
            object = new RequestCallBackError(500, serviceName);
        }
        EventBus.getDefault().post(object);
    }
}

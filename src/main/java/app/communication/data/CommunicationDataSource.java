/*
 * Fetches a communication message by id as a Flowable from the token store obtained for the stored
 * context. Nothing is cached here.
 */
package app.communication.data;

import android.content.Context;

import app.valrobex.network.EnvironmentConfig;

import com.lanlevio.module.data.model.communicationmessage.CommunicationMessage;

import io.reactivex.Flowable;

public class CommunicationDataSource {

    public Context context;

    public CommunicationDataSource(Context context) {
        this.context = context;
    }

    public Flowable<CommunicationMessage> fetchMessage(String id){
        return  EnvironmentConfig.getTokenStore(context).getCommunicationMessage(id);
    }

}

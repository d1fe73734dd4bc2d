/*
 * Business layer for communication messages. It creates a CommunicationDataSource from the context
 * and passes each loadMessage call straight to fetchMessage, returning the Flowable unchanged.
 */
package app.communication.business;

import android.content.Context;

import app.communication.data.CommunicationDataSource;
import app.ui.stories.AdFailureHandler;

import com.lanlevio.module.data.model.communicationmessage.CommunicationMessage;

import io.reactivex.Flowable;

public class CommunicationBusiness extends AdFailureHandler {

    public CommunicationDataSource repository;

    public CommunicationBusiness(Context context) {
        super();
        repository = new CommunicationDataSource(context);
    }

    public Flowable<CommunicationMessage> loadMessage(String id){
        return repository.fetchMessage(id);
    }

}

/*
 * Drives a CommunicationView while one message loads. requestMessage shows the loading state and
 * subscribes to CommunicationBusiness on the io scheduler. The message or the error is delivered
 * on the main thread. The subscription is added to disposables, and doFinally hides the loading
 * state after success, error or disposal.
 */
package app.communication.presenter;

import android.content.Context;

import app.communication.business.CommunicationBusiness;
import app.ui.base3.BasePresenter;

import com.lanlevio.module.data.model.communicationmessage.CommunicationMessage;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CommunicationPresenter extends BasePresenter {

    public CommunicationBusiness business;
    public CommunicationView view;

    public CommunicationPresenter(Context context, CommunicationView view){
        super();
        start();
        this.business = new CommunicationBusiness(context);
        this.view = view;
    }

    public void requestMessage(String alertId){
        view.showLoading();
        // subscribe on a background scheduler, observe on the main thread
        Disposable disposable = business
                .loadMessage(alertId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onRequestComplete)
                .subscribe(this::handleMessage, this::handleError);
        disposables.add(disposable);
    }

    private void onRequestComplete() throws Exception {
        view.hideLoading();
    }

    private void handleMessage(CommunicationMessage item) throws Exception {
        // A status id of 1 or 3, compared as text, shows the content. Any other id shows the
        // button, and a null id hides it.
        if(item.getStatus().getId()!= null) {
            if(item.getStatus().getId().toString().equals("1") || item.getStatus().getId().toString().equals("3"))
                view.showContent();
            else
                view.setButtonVisible(true);
        } else
            view.setButtonVisible(false);
    }

    /**
     * Any error hides the button.
     */
    private void handleError(Throwable throwable) throws Exception {
        view.setButtonVisible(false);
    }

}

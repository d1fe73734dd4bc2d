package com.accenture.meutim.UnitedArch.presenterlayer.presenter;

import android.content.Context;

import app.balancehistory.ServicesEventPublisher;

/**
 * The profile's active services: asks the customer's services again (ServicesEventPublisher), whose answer
 * (ServicesMyDTO, or the "requestServicesMy" error) the profile list keeps.
 */
public class ActiveServicesPresenter {

    private final Context context;

    public ActiveServicesPresenter(Context context) {
        this.context = context;
    }

    public void load() {
        new ServicesEventPublisher(context).refreshServices();
    }
}

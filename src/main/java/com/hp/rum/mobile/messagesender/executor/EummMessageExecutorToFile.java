package com.hp.rum.mobile.messagesender.executor;

import android.content.Context;

import com.hp.rum.mobile.rmservice.AnalysisManager;

/**
 * Custom {@link MessageExecutorToFile} - Eumm specific logic that also sends the ready analysis messages as custom data
 */
public class EummMessageExecutorToFile extends MessageExecutorToFile {

    /**
     * Initializes EummMessageExecutorToFile
     *
     * @param applicationContext an instance of {@link Context}
     */
    public EummMessageExecutorToFile(Context applicationContext) {
        super(applicationContext);
    }

    /**
     * Sends only the ready analysis messages. Unlike the server executor, no crash reports are
     * sent here.
     */
    @Override
    public void sendCustomData() {
        AnalysisManager.getInstance().sendReadyMessages();
    }

}

package com.accenture.valrobex.event;

import app.result.OperationResult;

/**
 * Operation result that sets its inherited success flag at construction.
 */
public class PushNotificationSavedEvent extends OperationResult {

    public PushNotificationSavedEvent(boolean success) {
        this.success = success;
    }
}

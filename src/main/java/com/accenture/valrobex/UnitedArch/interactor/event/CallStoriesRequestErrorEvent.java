/*
 * Failure result for a stories request; it stores the given status code and error text in the
 * inherited OperationResult fields.
 */
package com.accenture.valrobex.UnitedArch.interactor.event;

import app.result.OperationResult;

public class CallStoriesRequestErrorEvent extends OperationResult {
    public CallStoriesRequestErrorEvent(int statusCode, String error) {
        // Set error atributes.
        this.statusCode = statusCode;
        this.error = error;
    }
}

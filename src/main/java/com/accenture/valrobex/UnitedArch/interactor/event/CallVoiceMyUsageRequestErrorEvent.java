/*
 * Marker result for a failed voice usage request that adds nothing to OperationResult.
 */
package com.accenture.valrobex.UnitedArch.interactor.event;

import app.result.OperationResult;

public class CallVoiceMyUsageRequestErrorEvent extends OperationResult {
    // No atributes here.
}

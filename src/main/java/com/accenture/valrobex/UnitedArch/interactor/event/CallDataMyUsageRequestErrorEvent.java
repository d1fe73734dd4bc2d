/*
 * Marker result for a failed data usage request that adds nothing to OperationResult.
 */
package com.accenture.valrobex.UnitedArch.interactor.event;

import app.result.OperationResult;

public class CallDataMyUsageRequestErrorEvent extends OperationResult {
    // No atributes here.
}

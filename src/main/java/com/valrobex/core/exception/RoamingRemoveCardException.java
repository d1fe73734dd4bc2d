/*
 * Checked exception with a fixed generic Portuguese service-error message, the same text
 * ServiceErrorException uses.
 */
package com.valrobex.core.exception;

public class RoamingRemoveCardException extends Exception {

	public RoamingRemoveCardException() {
		super("Erro do serviço");
	}

}

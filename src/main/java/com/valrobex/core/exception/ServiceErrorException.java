/*
 * Checked exception carrying only a fixed, generic Portuguese service-error message and no cause.
 */
package com.valrobex.core.exception;

public class ServiceErrorException extends Exception {

	public ServiceErrorException() {
		super("Erro do serviço");
	}

}

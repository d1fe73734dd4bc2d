/*
 * Checked exception with the fixed message timeout; its simple name matches
 * java.util.concurrent.TimeoutException.
 */
package com.valrobex.core.exception;

public class TimeoutException extends Exception {

	public TimeoutException() {
		super("timeout");
	}

}

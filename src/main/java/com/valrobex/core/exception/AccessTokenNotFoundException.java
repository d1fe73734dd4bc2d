/*
 * Checked exception whose fixed Portuguese message says the access token is missing from the
 * database.
 */
package com.valrobex.core.exception;

public class AccessTokenNotFoundException extends Exception {

	public AccessTokenNotFoundException() {
		super("Access Token não encontrado no banco de dados");
	}

}

/*
 * Checked exception whose fixed Portuguese message says the profile is missing from the database.
 */
package com.valrobex.core.exception;

public class ProfileNotFoundException extends Exception {

	public ProfileNotFoundException() {
		super("Profile não encontrado no banco de dados");
	}

}

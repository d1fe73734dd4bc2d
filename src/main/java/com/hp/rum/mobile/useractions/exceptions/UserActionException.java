/*
 * Checked exception that carries only a message.
 */
package com.hp.rum.mobile.useractions.exceptions;

public class UserActionException extends Exception {

	public UserActionException(String ms){
		super(ms);
	}
}

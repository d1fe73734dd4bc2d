/*
 * Checked exception that carries a message and, optionally, the Exception that caused it.
 */
package com.hp.rum.mobile.useractions.exceptions;

public class UserActionManagerException extends Exception{

	public UserActionManagerException(String ms){
		super(ms);
	}
	
	public UserActionManagerException(String ms, Exception e){
		super(ms,e);
	}
}

/*
 * Checked exception signalling that the service should stop.
 */
package com.hp.rum.mobile.messagesender;

public class StopServiceException extends Exception {

}

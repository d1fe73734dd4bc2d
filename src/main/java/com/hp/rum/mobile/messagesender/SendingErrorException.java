package com.hp.rum.mobile.messagesender;

/**
 * Indicates that message sending should be treated as failure.
 */
public class SendingErrorException extends Exception {
}

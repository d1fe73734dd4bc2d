package com.hp.rum.mobile.messagesender;

/**
 * Indicates that there was an error while sending the message and it's required
 * to try to resend the message
 */
public class SendingRetryException extends Exception {
}

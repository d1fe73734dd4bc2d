/*
 * Forwards each logged message to one static LogListener, which prints to standard error until
 * setListener replaces it.
 */
package br.com.m4u.fulldigital.wallet.log;

public class LogHandler {

    private static LogListener listener = System.err::println;

    public static LogListener getListener() {
        return listener;
    }

    public static void log(String message) {
        listener.log(message);
    }

    public static void setListener(LogListener listener) {
        LogHandler.listener = listener;
    }

}

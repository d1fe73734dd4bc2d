/*
 * A single-method callback that receives each message LogHandler.log forwards.
 */
package br.com.m4u.fulldigital.wallet.log;

public interface LogListener {

    void log(String message);
}

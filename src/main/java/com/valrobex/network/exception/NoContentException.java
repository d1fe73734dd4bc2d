/*
 * Checked exception carrying a fixed HTTP 204 message and no cause.
 */
package com.valrobex.network.exception;

public class NoContentException extends Exception {

    public NoContentException() {
        super("204 - No Content");
    }
}

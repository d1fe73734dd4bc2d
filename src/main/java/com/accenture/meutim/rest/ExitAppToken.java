/*
 * Holds a single public boolean flag, exit, which can be read directly or through getExit.
 */
package com.accenture.meutim.rest;

public class ExitAppToken {

    public boolean exit;

    public boolean getExit() {
        return this.exit;
    }
}

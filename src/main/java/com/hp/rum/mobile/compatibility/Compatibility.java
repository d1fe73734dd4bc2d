/*
 * Returns the bytes of RMSettings.SENSITIVE_DATA decoded with the MIME Base64 decoder, which skips
 * line breaks, and logs an error-level line on every call.
 */
package com.hp.rum.mobile.compatibility;

import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.utils.RLog;

import java.io.IOException;
import java.util.Base64;

public class Compatibility
{
    public static byte[] decode()
            throws IOException
    {
        RLog.log('e', "THIS LOG MESSAGE SHOULD ONLY APPEAR IN UNIT TESTS");
        return Base64.getMimeDecoder().decode(RMSettings.SENSITIVE_DATA);
    }
}

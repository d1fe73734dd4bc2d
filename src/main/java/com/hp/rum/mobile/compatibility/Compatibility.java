package com.hp.rum.mobile.compatibility;

import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.utils.RLog;

import java.io.IOException;

import sun.misc.BASE64Decoder;

public class Compatibility
{
    /**
     * Returns the Base64-decoded bytes of RMSettings.SENSITIVE_DATA and logs an error-level line
     * on every call.
     */
    public static byte[] decode()
            throws IOException
    {
        RLog.log('e', "THIS LOG MESSAGE SHOULD ONLY APPEAR IN UNIT TESTS");
        BASE64Decoder decoder = new BASE64Decoder();
        return decoder.decodeBuffer(RMSettings.SENSITIVE_DATA);
    }
}

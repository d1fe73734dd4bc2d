/*
 * Static entry point that starts the ConfigurationHttpServer singleton; any IOException from
 * startServer reaches the caller.
 */
package com.hp.rum.mobile.compatibility;

import com.hp.rum.mobile.utils.debug.httpserver.ConfigurationHttpServer;

import java.io.IOException;

public class CompatibleConfigurationHttpServer {

    public static void start() throws IOException {
        ConfigurationHttpServer.getInstance().startServer();
    }

}

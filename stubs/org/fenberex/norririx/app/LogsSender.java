// Stand-in for NorriRix's LogsSender (another maker's SDK; not in the tree): posts the log file to NorriRix's server
// ("/logs") in the background.
package org.fenberex.norririx.app;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.fenberex.norririx.netconnection.NetConnection;

import app.http.HttpMethod;
import app.http.HttpRequest2;
import app.logging.FileLogger;

public final class LogsSender {
    private LogsSender() {
    }

    public static void send(final BaseApplication app, final FileLogger logger) {
        if (logger == null || !logger.getFile().isFile()) {
            return;
        }
        app.execute(() -> {
            try {
                HttpRequest2 request = new HttpRequest2(HttpMethod.POST, "/logs");
                request.setBody(new String(Files.readAllBytes(logger.getFile().toPath()), StandardCharsets.UTF_8));
                app.get(NetConnection.class).runSync(request);
            } catch (java.io.IOException e) {
                BaseApplication.logError("send logs: " + e);
            }
        });
    }
}

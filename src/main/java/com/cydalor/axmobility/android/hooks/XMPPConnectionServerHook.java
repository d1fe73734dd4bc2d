/*
 * Write hook that, when a value under an XMPP connection's server instance is written, reads that
 * connection's settings back from Datamodel and starts the XMPP notification service with them.
 * Server address and port come from the server instance in the written path, while domain,
 * resource and credentials come from its parent connection. If the service is already running, the
 * write is reported as a success without touching the service. Any lookup or start failure becomes
 * INTERNAL_ERROR.
 */
package com.cydalor.axmobility.android.hooks;

import android.content.Context;

import com.cydalor.axmobility.Datamodel;
import com.cydalor.axmobility.android.cnr.XMPPNotificationService;
import com.cydalor.axmobility.android.utils.Log;
import com.cydalor.axmobility.android.utils.UserCredentials;
import com.cydalor.axmobility.android.utils.Utils;
import com.cydalor.axmobility.datamodel.HookResponse;
import com.cydalor.axmobility.datamodel.WriteHook;
import com.cydalor.axmobility.datamodel.WriteHookRequest;
import com.cydalor.axmobility.type.CWMPResultCode;

/**
 * This class is a write hook for the "Device.XMPP.Connection.{i}.Server.{i}"
 */
public class XMPPConnectionServerHook implements WriteHook {

    private final String object = "Device.XMPP.Connection.{i}.Server.{i}.";
    private String tag;

    public XMPPConnectionServerHook(String tag) {
        this.tag = tag;
    }

    @Override
    public void cleanup() {
        // No op
    }

    @Override
    public String name() {
        return this.object;
    }

    @Override
    public HookResponse hook(WriteHookRequest hookRequest) {
        Utils.printHookInfo(this.tag, this.getClass().getSimpleName(), hookRequest);

        CWMPResultCode code = CWMPResultCode.SUCCESS;

        // The check comes first, so a running service is neither restarted nor given the newly
        // written values.
        if (XMPPNotificationService.isRunning()) {
            Log.i(this.tag, "the XMPP service is already running");

            return new HookResponse.Builder()
                    .withResultCode(code)
                    .withDescription("the XMPP service is already running")
                    .build();
        }

        String description = null;

        try {
            Context context = (Context) hookRequest.getContext();
            // Server address and port are read under the server instance of the written path. The
            // remaining fields are read under the connection of the written path.
            String writtenPath = hookRequest.getPath();
            // Example: Device.XMPP.Connection.1.Server.2.Port gives Device.XMPP.Connection.1.
            // here. The search below starts at the instance number after Server. and finds the dot
            // that ends it, giving Device.XMPP.Connection.1.Server.2. as serverPath.
            String path = getParentName(writtenPath);
            int serverEnd = writtenPath.indexOf('.', path.length() + "Server.".length());
            // When the written path ends at the instance number with no trailing dot, indexOf
            // returns -1 and a dot is appended instead.
            String serverPath = serverEnd == -1 ? writtenPath + "." : writtenPath.substring(0, serverEnd + 1);
            String hostname = (String) Datamodel.get(serverPath + "ServerAddress");
            // This is an unboxing cast, so a missing or non-integer Port throws and is reported as
            // INTERNAL_ERROR.
            int port = (int) Datamodel.get(serverPath + "Port");

            String domain = (String) Datamodel.get(path + "Domain");
            String resource = (String) Datamodel.get(path + "Resource");
            String username = (String) Datamodel.get(path + "Username");
            String password = (String) Datamodel.get(path + "Password");

            UserCredentials creds = new UserCredentials.Builder()
                    .withUsername(username)
                    .withPassword(password)
                    .withDomain(domain)
                    .withHost(hostname)
                    .withResource(resource)
                    .withPort(port)
                    .withKeepAlive(300000)
                    .build();

            XMPPNotificationService.start(context, this.tag, creds);
        } catch (Exception e) {
            code = CWMPResultCode.INTERNAL_ERROR;
            description = e.toString();
            Log.e(this.tag, this.getClass().getSimpleName(), e);
        }

        return new HookResponse.Builder()
                .withResultCode(code)
                .withDescription(description)
                .build();
    }

    /**
     * This method finds the parent name of the specified path.
     * @param path Path  in data model
     */
    private String getParentName(String path) throws RuntimeException {
        // Uses the last occurrence of Server., so the cut is made at the final server segment. A
        // path without it throws, and the caller reports that as INTERNAL_ERROR.
        String serverName = "Server.";
        int index = path.lastIndexOf(serverName);

        if (index == -1) {
            throw new RuntimeException();
        }

        return path.substring(0, index);
    }
}

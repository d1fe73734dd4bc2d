/*
 * Runs an embedded NanoHTTPD server that exposes debug endpoints. Some endpoints read or replace
 * the configuration JSON, or drive the screen with clicks, taps, the back button, dialog dismissal
 * and monkey tests. Others return user actions, tracking data, a screenshot, the context id or the
 * screen layout. getInstance lazily builds one shared server, picking a base port by process and
 * probing upward for a free one. startServer is then called to begin listening. serve routes each
 * request by HTTP method to handlePost or handleGet, which switch on the URI and turn caught
 * exceptions into error responses through generateError.
 */
package com.hp.rum.mobile.utils.debug.httpserver;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.useractions.UserActionsManager;
import com.hp.rum.mobile.useractions.dataobjects.UserAction;
import com.hp.rum.mobile.useractions.dataobjects.tracking.UserActionTrackingManager;
import com.hp.rum.mobile.utils.NamingUtils;
import com.hp.rum.mobile.utils.RLog;
import com.hp.rum.mobile.utils.SystemHelpers;
import com.hp.rum.mobile.utils.configuration.ConfigurationManager;
import com.hp.rum.mobile.utils.configuration.beans.RootConfigurationBean;
import com.hp.rum.mobile.utils.debug.NetworkHelpers;
import com.hp.rum.mobile.utils.debug.monkeytesting.MonkeyTestingManager;
import com.hp.rum.mobile.utils.screen.PrintAction;
import com.hp.rum.mobile.utils.screen.ScreenLayoutManager;
import com.hp.rum.mobile.utils.screen.ScreenUtils;

import fi.iki.elonen.NanoHTTPD;

import java.io.ByteArrayOutputStream;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigurationHttpServer extends NanoHTTPD {


    /**
     * Shared instance, created on the first getInstance call and returned on every later call.
     */
    public static ConfigurationHttpServer instance = null;
    Gson gson = new Gson();
    /**
     * Label ("RUMEngine" or "Application") that appears only in log messages, so the two
     * processes' servers can be told apart.
     */
    String process = "";

    public ConfigurationHttpServer(int port , String process) {
        super(port);
        this.process = process;
        RLog.log('i', "Created http server instance with port : %s (%s)", port , process);
    }

    /**
     * The service process gets the base port plus 1000 and the application gets the base port
     * itself, so both can run servers side by side. For example, if the service process starts at
     * P+1000 and finds that port and the next one taken, the third try succeeds and the server
     * uses P+1002.
     */
    public static ConfigurationHttpServer getInstance() {

        if (instance == null) {

            int port;
            String process;

            if (SystemHelpers.isHPRumServiceProcess()) {
                port = RMSettings.CONFIGURATION_SERVER_PORT + 1000;
                process = "RUMEngine";
                RLog.log('d', "HPRumService process choosing port : " + port);
            } else {
                port = RMSettings.CONFIGURATION_SERVER_PORT;
                process = "Application";
                RLog.log('d', "Application process choosing port : " + port);
            }

            // Probe consecutive ports until one can be bound
            boolean result = false;
            // Ends at the first port that binds or after
            // CONFIGURATION_SERVER_PORT_SEARCH_MAX_RETRIES attempts. The port advances only in the
            // catch block, so on success it still holds the port that bound.
            for (int tryIndex = 1; !result && tryIndex <= RMSettings.CONFIGURATION_SERVER_PORT_SEARCH_MAX_RETRIES; tryIndex++) {
                try {
                    RLog.log('d' , "Try %s , Checking if port : %s is used" , tryIndex , port);
                    // Binding and closing a ServerSocket at once only tests availability; the port
                    // is released again before NanoHTTPD binds it in start().
                    ServerSocket s = new ServerSocket(port);
                    s.close();
                    result = true;
                }
                catch (Exception e) {
                    RLog.log('d' , "exception : %s" , e.getMessage());
                    RLog.log('d' , "port : %s is used, switching to next port" , port);
                    port++;
                }
            }


            // Construction below happens whether or not a free port was found, so any bind failure
            // shows up later in startServer's catch block.
            if (result == false) {
                RLog.log('e', "Failed to find free port for http configuration server! initialization for http server will FAIL!");
            } else {
                RLog.log('d', "Port : %s is free, initializing %s http server instance on it", port, process);
            }


            instance = new ConfigurationHttpServer(port , process);
        }

        return instance;
    }

    /**
     * Does nothing when the config-server flag is off. The isAlive check makes repeated calls
     * harmless. Start failures are logged with the port rather than thrown to the caller.
     */
    public void startServer() {

        if (!SystemHelpers.enableHttpConfigServer()) {
            RLog.log('i', "Http configuration server disabled!");
        } else {
            try {
                if (this.isAlive()) {
                    RLog.log('i', "Http server is already started... ignoring start(%s)...", process);
                } else {
                    RLog.log('i', "Starting configuration http server (%s)...", process);
                    this.start();
                    RLog.log('i', "Http configuration server started (%s)", process);

                    // Runs only after start(), so getListeningPort reports the socket that was
                    // actually bound.
                    printConnectionString();
                }

            } catch (Exception e) {
                RLog.logErrorWithException(String.format("Configuration Http server on port %s failed!", getListeningPort()), e);
            }
        }

    }

    /**
     * Only POST and GET are routed. Any other method gets a fixed greeting through the
     * single-argument Response constructor.
     */
    @Override
    public Response serve(IHTTPSession session) {

        RLog.log('d', "Recieved request: method=%s uri=%s", session.getMethod(), session.getUri());

        Response response;

        switch (session.getMethod()) {
            case POST:
                response = handlePost(session);
                break;

            case GET:
                response = handleGet(session);
                break;

            default:
                response = new Response("Hello from configuration web server! :)");
        }

        return response;
    }


    /**
     * Gson maps the JSON onto RootConfigurationBean. A malformed body throws here, and handlePost
     * turns that into an INTERNAL_ERROR response.
     */
    private RootConfigurationBean parseConfiguration(String configurationJsonString) throws Exception {
        RLog.log('d', "Setting configuration json: %s", configurationJsonString);

        RootConfigurationBean config = gson.fromJson(configurationJsonString, RootConfigurationBean.class);


        return config;
    }

    /**
     * In each case, a break inside a catch leaves the switch with the error response. The success
     * response is built only when the try block finishes normally.
     */
    private Response handlePost(IHTTPSession session) {

        Response response;
        String uri = session.getUri();

        switch (uri) {
            case "/setConfig":
                RootConfigurationBean newConfig;

                try {
                    Map<String, String> files = new HashMap<String, String>();
                    // For a POST body that is not form-encoded, NanoHTTPD puts the raw body text
                    // into this map under the "postData" key.
                    session.parseBody(files);
                    String jsonBody = files.get("postData");


                    // A body that fails SystemHelpers.isValidString is rejected with 400 before
                    // any parsing.
                    if (!SystemHelpers.isValidString(jsonBody)) {
                        response = generateError(Response.Status.BAD_REQUEST, "Body in wrong format! body: " + jsonBody);
                        break;
                    }

                    newConfig = parseConfiguration(jsonBody);
                    // The live configuration is updated before the reply. The reply echoes the
                    // parsed bean as it was sent, not the resulting merged configuration.
                    ConfigurationManager.getConfig().updateConfiguration(newConfig);
                } catch (Exception e) {
                    response = generateError(Response.Status.INTERNAL_ERROR, "Configuration changed failed! reason : " + e.getMessage());
                    break;

                }

                response = new Response("Configuration changed successfully! new config + \n " + gson.toJson(newConfig));
                break;

            case "/performClick":
                // The id comes from the query or form parameters. If it is missing,
                // Integer.parseInt(null) throws NumberFormatException inside the try, which yields
                // a 500 response.
                String id = session.getParms().get("id");

                try {
                    ScreenLayoutManager.getInstance().performClick(Integer.parseInt(id));
                } catch (Exception e) {
                    response = generateError(Response.Status.INTERNAL_ERROR, e.getMessage());
                    break;
                }

                response = new Response("Performed click on element " + id);
                break;

            case "/performTapById":
                String id2 = session.getParms().get("id");

                try {
                    ScreenLayoutManager.getInstance().performTapById(Integer.parseInt(id2));
                } catch (Exception e) {
                    response = generateError(Response.Status.INTERNAL_ERROR, e.getMessage());
                    break;
                }

                response = new Response("Performed tap on element " + id2);
                break;

            case "/performTapByCoords":

                try {
                    // The parameters are read inside the try, so a missing x or y makes
                    // Float.parseFloat throw and the request ends as INTERNAL_ERROR.
                    String x = session.getParms().get("x");
                    String y = session.getParms().get("y");

                    ScreenLayoutManager.getInstance().performTapByCoordinates(Float.parseFloat(x), Float.parseFloat(y));
                    response = new Response(String.format("Performed tap by coordinates : %s,%s", x, y));
                } catch (Exception e) {
                    response = generateError(Response.Status.INTERNAL_ERROR, e.getMessage());
                    break;
                }

                break;


            case "/pressBackButton":
                try {
                    final Activity currentActivity = ScreenLayoutManager.getInstance().getCurrentActivity();
                    // onBackPressed must run on the UI thread, so it is posted there. The reply is
                    // sent once the task is queued, not after it has run. A null current activity
                    // throws here and is reported as 500.
                    currentActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            currentActivity.onBackPressed();
                        }
                    });
                    response = new Response("Pressed back button");
                } catch (Exception e) {
                    response = generateError( Response.Status.INTERNAL_ERROR, e.getMessage());
                    break;
                }
                break;
            case "/startMonkeyTest":
                // Not wrapped in try, so an exception from startTest propagates out of serve to
                // NanoHTTPD.
                MonkeyTestingManager.getInstance().startTest();
                response = new Response("Started monkey test!");
                break;

            case "/dismissDialog":
                try {
                    if (ScreenLayoutManager.getInstance().isDialogShowing()) {
                        ScreenLayoutManager.getInstance().dismissDialog();
                        response = new Response("Dialog dismissed");
                    } else {
                        // The reply when no dialog is showing is just the word "Dialog".
                        response = new Response("Dialog");
                    }
                } catch (Exception e) {
                    response = generateError(Response.Status.INTERNAL_ERROR, e.getMessage());
                    break;
                }
                break;

            default:
                response = getUriNotSupportedResponse(session);
        }

        return response;
    }

    /**
     * Follows the same pattern as handlePost: each case either assigns a response or breaks out of
     * a catch with an error response.
     */
    private Response handleGet(IHTTPSession session) {

        Response response;
        String uri = session.getUri();

        switch (uri) {

            case "/getLastUserAction":
                try {
                    UserAction lastActiveUserAction = UserActionsManager.getInstance().getLastActiveUserAction();

                    if (lastActiveUserAction == null) {
                        // An empty body means no user action is available; callers can tell this
                        // apart from a failure, which comes back as an error status.
                        response = new Response("");
                    } else {
                        response = new Response(lastActiveUserAction.toString());
                    }
                } catch (Exception e) {
                    response = generateError(Response.Status.INTERNAL_ERROR, e.getMessage());
                    break;
                }
                break;

            case "/isDialogShowing":

                try {
                    response = new Response(String.valueOf(ScreenLayoutManager.getInstance().isDialogShowing()));
                } catch (Exception e) {
                    response = generateError(Response.Status.INTERNAL_ERROR, e.getMessage());
                    break;
                }

                break;

            case "/getConfig":
                // Serializes the whole current configuration object, so the output reflects any
                // earlier /setConfig update.
                String configuration = gson.toJson(ConfigurationManager.getConfig());
                response = new Response(configuration);
                break;

            case "/getCurrentUserAction":

                try {
                    UserAction currentUserAction = UserActionsManager.getInstance().getCurrentActiveUserAction();

                    if (currentUserAction == null) {
                        response = new Response("");
                    } else {
                        response = new Response(currentUserAction.toString());
                    }
                } catch (Exception e) {

                    response = generateError( Response.Status.INTERNAL_ERROR , e.getMessage());
                    break;
                }
                break;


            case "/getFlows":

                // Not wrapped in try. The reply is whatever toString of the stored tracking data
                // returns.
                String responseText = UserActionTrackingManager.getInstance().getUserActionsStoredTrackingData().toString();
                response = new Response(responseText);
                break;
            case "/getScreenShot":
                try {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    Bitmap screenShot = ScreenUtils.getScreenShot();
                    // PNG is lossless, so the quality argument of 100 has no effect. A null bitmap
                    // throws here and becomes a 500 response.
                    screenShot.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    // Base64.DEFAULT wraps the output with line breaks, so a client must decode
                    // with whitespace allowed.
                    String encodedString = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);

                    response = new Response(encodedString);

                } catch (Exception e) {
                    response = generateError(Response.Status.INTERNAL_ERROR, "Erorr in getting snapshot: " + e.getMessage());
                    break;
                }
                break;

            case "/getContextId":
                String contextId = NamingUtils.getContextId(ScreenLayoutManager.getInstance().getCurrentActivity());
                response = new Response(contextId);
                break;

            case "/getScreenLayout":
                // PrintAction collects output while the layout is traversed, so getResult must be
                // read only after traverseScreenLayout returns.
                PrintAction action = new PrintAction();
                ScreenLayoutManager.getInstance().traverseScreenLayout(action);

                response = new Response(action.getResult());
                break;

            default:
                response = getUriNotSupportedResponse(session);
        }


        return response;
    }


    /**
     * Uses the same single-argument Response constructor as successful replies, so unsupported
     * URIs can only be told apart by their text.
     */
    private Response getUriNotSupportedResponse(IHTTPSession session) {
        return new Response(String.format("URI: %s is yet not implemented or not supported", session.getUri()));
    }

    /**
     * Logs one line per local IPv4 address under the "rmservice" tag, pairing each with the
     * listening port so a client can find the server.
     */
    public void printConnectionString() {
        List<String> ipAddresses = NetworkHelpers.getLocalIPv4Addresses();

        for (String s : ipAddresses) {
            Log.d("rmservice", String.format("You can connect to server on %s:%s", s, getListeningPort()));
        }
    }

    /**
     * Logs the message at error level and returns it as a plain-text body with the given status;
     * every caught failure in both handlers goes through here.
     */
    private Response generateError(Response.Status status, String message) {
        RLog.log('e', message);
        return new Response(status , "text/plain",message);
    }
}

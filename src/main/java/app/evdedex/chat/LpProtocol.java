package app.evdedex.chat;

import android.util.Pair;

import java.net.URI;

import org.json.JSONObject;
import org.fenberex.norririx.app.BaseApplication;
import org.fenberex.norririx.messages.MessageManager;
import org.fenberex.norririx.netconnection.NetConnection;
import org.fenberex.norririx.util.Actor;

import app.http.HttpMethod;
import app.http.HttpRequest2;
import app.http.HttpResponse;
import app.net.response.JsonObjectParser;

/**
 * Base for the EvdeDex REST calls; every request sends the appKey Authorization header built
 * once below.
 */
public class LpProtocol extends Actor {
    final public String siteId, server, protocol;
    final public String appKey, appSecret;
    final public String tokenKey, tokenSecret;
    final public Pair<String, String> authHeader;
    final public String apiVersion;
    public NetConnection netConnection = NetConnection.getInstance(application);
    public MessageManager messageManager;

    /**
     * Secret and token values become empty strings. Only appKey reaches the Authorization header.
     */
    public LpProtocol(BaseApplication application, String siteId, String server, String appKey) {
        this(application, siteId, server, appKey, "", "", "");
    }

    public LpProtocol(BaseApplication application, String siteId, String server, String appKey, String appSecret, String tokenKey, String tokenSecret) {
        super(application, "LpProtocol@" + siteId);
        this.siteId = siteId;
        this.server = server;
        this.protocol = "https";
        this.apiVersion = "1";
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.tokenKey = tokenKey;
        this.tokenSecret = tokenSecret;

        // Fixed for the object's lifetime, e.g. appKey "abc" gives "EvdeDex appKey=abc".
        authHeader = new Pair<String, String>("Authorization", "EvdeDex appKey=" + appKey);
    }

    /**
     * Uses "&" when a query already exists, e.g. ".../account/7" gives ".../account/7?v=1" and
     * ".../x?a=b" gives ".../x?a=b&v=1".
     */
    public String appendApiVersion(String url) {
        return url.contains("?") ? url + "&v=" + apiVersion : url + "?v=" + apiVersion;
    }

    /**
     * Returns the whole response so callers can read the status code and headers, not just the
     * parsed body.
     */
    public HttpResponse postRequest(URI uri, String post) {
        HttpRequest2 req = new HttpRequest2(HttpMethod.POST, uri);
        req.setBody(post);
        req.addHeader(authHeader.first, authHeader.second);
        req.setGzipEncoding(false);
        req.setParser(new JsonObjectParser());
        return netConnection.sendSync(req);
    }

    // PUT is sent as a POST carrying a method override header
    public HttpResponse putRequest(URI uri, String post) {
        HttpRequest2 req = new HttpRequest2(HttpMethod.POST, uri);
        req.setBody(post);
        req.addHeader(authHeader.first, authHeader.second);
        req.addHeader("X-HTTP-Method-Override", "PUT");
        req.setGzipEncoding(false);
        req.setParser(new JsonObjectParser());
        return netConnection.sendSync(req);
    }

    /**
     * Returns only the parsed body; callers in this package test the result for null before use.
     */
    public JSONObject getJson(URI uri) {
        HttpRequest2 req = new HttpRequest2(HttpMethod.GET, uri);
        req.addHeader(authHeader.first, authHeader.second);
        req.setParser(new JsonObjectParser());
        return (JSONObject) netConnection.runSync(req).getResult();
    }

    public JSONObject postJson(URI uri, String post) {
        HttpRequest2 req = new HttpRequest2(HttpMethod.POST, uri);
        req.setBody(post);
        req.addHeader(authHeader.first, authHeader.second);
        req.setParser(new JsonObjectParser());
        req.setGzipEncoding(false);
        return (JSONObject) netConnection.runSync(req).getResult();
    }

    /**
     * Same method override as putRequest, but returns the parsed body instead of the response.
     */
    public JSONObject putJson(URI uri, String post) {
        HttpRequest2 req = new HttpRequest2(HttpMethod.POST, uri);
        req.setBody(post);
        req.addHeader(authHeader.first, authHeader.second);
        req.addHeader("X-HTTP-Method-Override", "PUT");
        req.setParser(new JsonObjectParser());
        req.setGzipEncoding(false);
        return (JSONObject) netConnection.runSync(req).getResult();
    }
}

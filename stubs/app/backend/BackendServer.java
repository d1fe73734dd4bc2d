// Stand-in for the app's servers (sign-in, configuration, customer, billing, care, offers and the monitoring collector), which
// can't be had here. It runs on this machine on the JDK's own HTTP server and answers from its own
// small data set (backend-data.json beside this file); requests change that data set.
package app.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Starts on a given port (0 takes a free one) and tells its base URL, which goes into the app's
 * backend setting, the system property backend.url (app.config3.EnvironmentUrls). Paths are matched
 * on their end, so one server answers for every base URL the app names (".../business/" and the
 * root alike).
 */
public final class BackendServer {

    public static final String DATA_FILE = "stubs/app/backend/backend-data.json";

    /** One endpoint: its method, the end of its path and what answers it. */
    interface Handler {
        void handle(Call call, Matcher path) throws IOException;
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.path = Pattern.compile("^(?:/[^?]*)?/" + path + "/?$");
            this.handler = handler;
        }
    }

    private final HttpServer http;
    private final Data data;
    private final List<Route> routes = new ArrayList<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    final ChatSocket chat;

    private BackendServer(HttpServer http, Data data) throws IOException {
        this.http = http;
        this.data = data;
        this.chat = new ChatSocket();
        new AuthService(this, data);
        new ConfigService(this, data);
        new CustomerService(this, data);
        new BillingService(this, data);
        new CareService(this, data);
        new OfferService(this, data);
        new CollectorService(this, data);
        new NorriRixService(this, data);
        new EvdeDexChatService(this, data);
    }

    public static BackendServer start(int port) throws IOException {
        return start(port, Data.load(Paths.get(DATA_FILE)));
    }

    public static BackendServer start(int port, Data data) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer server = new BackendServer(http, data);
        http.createContext("/", exchange -> {
            server.requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            server.dispatch(new Call(exchange, server.getBaseUrl()));
        });
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return server;
    }

    void on(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    private void dispatch(Call call) throws IOException {
        try {
            for (Route route : routes) {
                Matcher matcher = route.path.matcher(call.path());
                if (route.method.equals(call.method()) && matcher.matches()) {
                    route.handler.handle(call, matcher);
                    return;
                }
            }
            call.error(404, "not_found", call.method() + " " + call.path());
        } catch (RuntimeException e) {
            call.error(400, "bad_request", String.valueOf(e.getMessage()));
        } finally {
            call.close();
        }
    }

    /**
     * The session of the request's token; when it has none that is live, answers 401 and returns
     * null.
     */
    static Data.Session signedIn(Call call, Data data) throws IOException {
        Data.Session session = data.session(call.token());
        if (session == null) {
            session = data.session(call.bearerToken());
        }
        if (session == null) {
            call.error(401, "invalid_token", "no live token");
        }
        return session;
    }

    /**
     * The line a request is about: a customer's own token names its line (by its number or its
     * holder's document), and a client token (without a line) may name any line. Answers 403 or 404
     * and returns null otherwise.
     */
    static JsonObject line(Call call, Data data, Data.Session session, String named) throws IOException {
        JsonObject own = session.msisdn == null ? null : data.customer(session.msisdn);
        JsonObject asked = named == null || named.isEmpty() ? own : data.customer(named);
        if (asked == null && own != null && Data.digits(named).equals(own.get("document").getAsString())) {
            asked = own;
        }
        if (own != null && asked != own) {
            call.error(403, "forbidden", "another customer's line");
            return null;
        }
        if (asked == null) {
            call.error(404, "not_found", "no such line");
        }
        return asked;
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public Data data() {
        return data;
    }

    /** The requests asked so far, oldest first, each as its method and its path with the query ("GET /a/b?c=d"). */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The chat server's side of the lines' conversations (its socket). */
    public ChatSocket chat() {
        return chat;
    }

    public void stop() {
        http.stop(0);
        try {
            chat.stop();
        } catch (IOException ignored) {
            // already closed
        }
    }

    /** Starts on the port given (8080 when none, the backend setting's default) and prints its base URL. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path file = Paths.get(args.length > 1 ? args[1] : DATA_FILE);
        BackendServer server = start(port, Data.load(file));
        System.out.println("Backend stand-in at " + server.getBaseUrl() + " (run the app with -Dbackend.url=" + server.getBaseUrl() + ")");
    }
}

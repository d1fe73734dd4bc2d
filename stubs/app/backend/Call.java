// Stand-in for the app's servers: one request to the backend stand-in (BackendServer) and its answer.
package app.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

final class Call {

    private static final Gson GSON = new Gson();

    private final HttpExchange exchange;
    private final String baseUrl;
    private String body;

    Call(HttpExchange exchange, String baseUrl) {
        this.exchange = exchange;
        this.baseUrl = baseUrl;
    }

    String method() {
        return exchange.getRequestMethod();
    }

    String path() {
        return exchange.getRequestURI().getPath();
    }

    String baseUrl() {
        return baseUrl;
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The bearer token of Authorization, or of AuthorizationOAM, without its scheme word. */
    String token() {
        return token(header("AuthorizationOAM") != null ? header("AuthorizationOAM") : header("Authorization"));
    }

    /** The token of the Authorization header, which a request may carry beside an AuthorizationOAM one. */
    String bearerToken() {
        return token(header("Authorization"));
    }

    private static String token(String value) {
        if (value == null) {
            return null;
        }
        value = value.trim();
        int space = value.indexOf(' ');
        return space < 0 ? value : value.substring(space + 1).trim();
    }

    String query(String name) {
        return decode(exchange.getRequestURI().getRawQuery()).get(name);
    }

    String form(String name) {
        return decode(body()).get(name);
    }

    JsonElement json() {
        return body().isEmpty() ? null : JsonParser.parseString(body());
    }

    /** The request's body as text (unzipped when it came gzip-encoded). */
    String body() {
        if (body == null) {
            try {
                InputStream in = exchange.getRequestBody();
                if ("gzip".equalsIgnoreCase(header("Content-Encoding"))) {
                    in = new GZIPInputStream(in);
                }
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return body;
    }

    private static Map<String, String> decode(String encoded) {
        Map<String, String> values = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return values;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            values.putIfAbsent(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return values;
    }

    void setHeader(String name, String value) {
        exchange.getResponseHeaders().set(name, value);
    }

    void answerHeader(String name, String value) {
        exchange.getResponseHeaders().set(name, value);
    }

    void reply(int status, Object answer) throws IOException {
        send(status, "application/json; charset=utf-8", GSON.toJson(answer));
    }

    void error(int status, String error, String description) throws IOException {
        Map<String, String> answer = new HashMap<>();
        answer.put("error", error);
        answer.put("error_description", description);
        reply(status, answer);
    }

    void page(String text) throws IOException {
        send(200, "text/html; charset=utf-8", "<html><body>" + text + "</body></html>");
    }

    void image(byte[] png) throws IOException {
        file("image/png", png);
    }

    /** A one-page PDF document that shows the lines, one under the other (Helvetica, WinAnsi). */
    void pdf(String... lines) throws IOException {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 72 780 Td 18 TL");
        for (String line : lines) {
            text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        }
        text.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        file("application/pdf", pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
    }

    /** The data set's JSON with its addresses on these servers ("{backend}/...") under the servers' own base URL. */
    com.google.gson.JsonElement onBackend(com.google.gson.JsonElement json) {
        return com.google.gson.JsonParser.parseString(json.toString().replace("{backend}/", baseUrl));
    }

    void file(String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    void redirect(String location) throws IOException {
        exchange.getResponseHeaders().set("Location", location);
        exchange.sendResponseHeaders(302, -1);
    }

    private void send(int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    void close() {
        exchange.close();
    }
}

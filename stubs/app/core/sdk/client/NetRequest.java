// Stand-in for the NorriRix SDK's NetRequest (another maker's code; not in the tree): one HTTP request on
// HttpURLConnection, sent once, with retries, or in the background, its body read by a ResponseParser.
package app.core.sdk.client;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.fenberex.norririx.rest.NetClient;
import org.fenberex.norririx.util.ITypedCallback;

import app.net.response.ResponseParser;

public class NetRequest<T> {
    public enum Method { GET, POST }

    /** Attempts made by executeWithRetries when setMaxRetries asks for them. */
    public static final int RETRY_DELAY_COUNT = 3;
    private static final long RETRY_DELAY_MS = 500;

    private final Method method;
    private URI uri;
    private final ResponseParser<T> parser;
    private final NetClient client;
    private final boolean reportErrorIfServiceUnavailable;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private int maxRetries = 1;
    private boolean compression = true;
    private byte[] body;
    private String contentType;
    private ITypedCallback callback;

    public NetRequest(Method method, URI uri, ResponseParser<T> parser, NetClient client) {
        this(method, uri, parser, client, false);
    }

    public NetRequest(Method method, URI uri, ResponseParser<T> parser, NetClient client, boolean reportErrorIfServiceUnavailable) {
        this.method = method;
        this.uri = uri;
        this.parser = parser;
        this.client = client;
        this.reportErrorIfServiceUnavailable = reportErrorIfServiceUnavailable;
    }

    public URI getUri() {
        return uri;
    }

    public void addParameter(String name, String value) {
        uri = URI.create(Uri.parse(uri.toString()).buildUpon().appendQueryParameter(name, value).build().toString());
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public void setMaxRetries(int maxRetries) {
        this.maxRetries = Math.max(1, maxRetries);
    }

    public void disableCompression() {
        compression = false;
    }

    public void setRequestBody(String body) {
        this.body = body.getBytes(StandardCharsets.UTF_8);
        this.contentType = "text/plain; charset=utf-8";
    }

    public void setJsonBody(String json) {
        this.body = json.getBytes(StandardCharsets.UTF_8);
        this.contentType = "application/json; charset=utf-8";
    }

    /** Gets the parsed answer of executeAsync / executeAsyncWithRetries, on the main thread. */
    public void setCallback(ITypedCallback callback) {
        this.callback = callback;
    }

    /** One attempt. */
    public NetResponse tryExecute() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) uri.toURL().openConnection();
        try {
            connection.setRequestMethod(method.name());
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (client != null) {
                connection.setRequestProperty("X-Package", client.getMyPackage());
            }
            connection.setRequestProperty("Accept-Encoding", compression ? "gzip" : "identity");
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (method == Method.POST) {
                connection.setDoOutput(true);
                if (contentType != null) {
                    connection.setRequestProperty("Content-Type", contentType);
                }
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body == null ? new byte[0] : body);
                }
            }
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (in != null && "gzip".equalsIgnoreCase(connection.getContentEncoding())) {
                in = new GZIPInputStream(in);
            }
            if (code == HttpURLConnection.HTTP_UNAVAILABLE && reportErrorIfServiceUnavailable) {
                throw new IOException("service unavailable: " + uri);
            }
            return new NetResponse(code, connection.getHeaderFields(), in == null ? new byte[0] : readAll(in));
        } finally {
            connection.disconnect();
        }
    }

    /** Up to the set number of attempts, while an attempt fails with an I/O error or a 5xx answer. */
    public NetResponse executeWithRetries() throws IOException {
        IOException last = null;
        for (int attempt = 1; attempt <= maxRetries; attempt++) {
            try {
                NetResponse response = tryExecute();
                if (response.getResponseCode() < 500 || attempt == maxRetries) {
                    return response;
                }
            } catch (IOException e) {
                last = e;
            }
            try {
                Thread.sleep(RETRY_DELAY_MS * attempt);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        throw last != null ? last : new IOException("no answer from " + uri);
    }

    public void executeAsync() {
        runInBackground(false);
    }

    public void executeAsyncWithRetries() {
        runInBackground(true);
    }

    @SuppressWarnings("unchecked")
    private void runInBackground(final boolean retries) {
        new Thread(() -> {
            try {
                NetResponse response = retries ? executeWithRetries() : tryExecute();
                final T parsed = parser == null ? null : parser.parse(response);
                if (callback != null) {
                    new Handler(Looper.getMainLooper()).post(() -> callback.onSucceed(parsed));
                }
            } catch (final Exception e) {
                if (callback != null) {
                    new Handler(Looper.getMainLooper()).post(() -> callback.onError(-1, e.getMessage()));
                }
            }
        }, "NetRequest").start();
    }

    /** Posts the file as multipart form data to url and returns the answer's body, or null when it fails. */
    public static String uploadFile(NetClient client, File file, String url) {
        String boundary = "----NetRequest" + System.currentTimeMillis();
        try {
            HttpURLConnection connection = (HttpURLConnection) new java.net.URL(url).openConnection();
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            try (DataOutputStream out = new DataOutputStream(connection.getOutputStream());
                 InputStream in = new FileInputStream(file)) {
                out.writeBytes("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\""
                        + file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n");
                out.write(readAll(in));
                out.writeBytes("\r\n--" + boundary + "--\r\n");
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(readAll(in), StandardCharsets.UTF_8);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return null;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}

// Stand-in for the NorriRix SDK's NetResponse (another maker's code; not in the tree): one HTTP answer, its code,
// headers (in `response`) and body bytes.
package app.core.sdk.client;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public class NetResponse {
    public final Headers response;
    private final int responseCode;
    private final byte[] body;

    public NetResponse(int responseCode, Map<String, List<String>> headers, byte[] body) {
        this.responseCode = responseCode;
        this.response = new Headers(headers);
        this.body = body;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public byte[] getBody() {
        return body;
    }

    public String getBodyAsString() {
        return body == null ? null : new String(body, StandardCharsets.UTF_8);
    }

    /** The answer's header fields as the connection gave them (the status line under a null name). */
    public static final class Headers {
        private final Map<String, List<String>> fields;

        Headers(Map<String, List<String>> fields) {
            this.fields = fields;
        }

        public Map<String, List<String>> getHeaders() {
            return fields;
        }

        public String getHeader(String name) {
            List<String> values = fields == null ? null : fields.get(name);
            return values == null || values.isEmpty() ? null : values.get(values.size() - 1);
        }
    }
}

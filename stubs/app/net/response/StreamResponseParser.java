// Stand-in for the NorriRix SDK's StreamResponseParser (another maker's code; not in the tree).
package app.net.response;

import app.core.sdk.client.NetResponse;

public class StreamResponseParser implements ResponseParser<java.io.InputStream> {
    @Override
    public java.io.InputStream parse(NetResponse response) {
        return new java.io.ByteArrayInputStream(response.getBody());
    }
}

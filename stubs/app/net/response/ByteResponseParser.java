// Stand-in for the NorriRix SDK's ByteResponseParser (another maker's code; not in the tree).
package app.net.response;

import app.core.sdk.client.NetResponse;

public class ByteResponseParser implements ResponseParser<byte[]> {
    @Override
    public byte[] parse(NetResponse response) {
        return response.getBody();
    }
}

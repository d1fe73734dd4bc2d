// Stand-in for the NorriRix SDK's StringResponseParser (another maker's code; not in the tree).
package app.net.response;

import app.core.sdk.client.NetResponse;

public class StringResponseParser implements ResponseParser<String> {
    @Override
    public String parse(NetResponse response) {
        return response.getBodyAsString();
    }
}

// Stand-in for the NorriRix SDK's EmptyStringParser (another maker's code; not in the tree): for requests whose
// answer is not read; gives "".
package app.net.response;

import app.core.sdk.client.NetResponse;

public class EmptyStringParser implements ResponseParser<String> {
    @Override
    public String parse(NetResponse response) {
        return "";
    }
}

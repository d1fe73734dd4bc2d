// Stand-in for the NorriRix SDK's ResponseParser (another maker's code; not in the tree): turns a NetResponse's
// body into the value a request asks for.
package app.net.response;

import app.core.sdk.client.NetResponse;

public interface ResponseParser<T> {
    T parse(NetResponse response) throws Exception;
}

// Stand-in for the NorriRix SDK's ResponseCallback (another maker's code; not in the tree): gets the answer of a
// request that NetConnection sends asynchronously.
package app.http;

public interface ResponseCallback {
    void onResponse(HttpResponse response);
}

// Stand-in for the NorriRix SDK's HttpMethod (another maker's code; not in the tree): the request methods its
// HttpRequest2 takes.
package app.http;

public enum HttpMethod {
    GET, POST
}

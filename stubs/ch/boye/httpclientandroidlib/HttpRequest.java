// Stand-in for ch.boye.httpclientandroidlib.HttpRequest (httpclientandroidlib, a repackaged
// Apache HttpClient 4, not served by Maven Central): only what the RUM network hooks use.
package ch.boye.httpclientandroidlib;

public interface HttpRequest {
    RequestLine getRequestLine();

    Header[] getAllHeaders();

    Header getFirstHeader(String name);

    void setHeader(String name, String value);
}

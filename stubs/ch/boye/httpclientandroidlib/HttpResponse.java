// Stand-in for ch.boye.httpclientandroidlib.HttpResponse (httpclientandroidlib, a repackaged
// Apache HttpClient 4, not served by Maven Central): only what the RUM network hooks use.
package ch.boye.httpclientandroidlib;

public interface HttpResponse {
    HttpEntity getEntity();

    void setEntity(HttpEntity entity);

    StatusLine getStatusLine();

    Header[] getAllHeaders();
}

// Stand-in for ch.boye.httpclientandroidlib.protocol.HttpContext (httpclientandroidlib, a repackaged
// Apache HttpClient 4, not served by Maven Central): only what the RUM network hooks use.
package ch.boye.httpclientandroidlib.protocol;

public interface HttpContext {
    Object getAttribute(String id);

    void setAttribute(String id, Object obj);
}

// Stand-in for ch.boye.httpclientandroidlib.RequestLine (httpclientandroidlib, a repackaged
// Apache HttpClient 4, not served by Maven Central): only what the RUM network hooks use.
package ch.boye.httpclientandroidlib;

public interface RequestLine {
    String getMethod();

    String getUri();
}

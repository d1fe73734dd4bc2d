// Stand-in for ch.boye.httpclientandroidlib.StatusLine (httpclientandroidlib, a repackaged
// Apache HttpClient 4, not served by Maven Central): only what the RUM network hooks use.
package ch.boye.httpclientandroidlib;

public interface StatusLine {
    int getStatusCode();
}

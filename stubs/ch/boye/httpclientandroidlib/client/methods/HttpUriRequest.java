// Stand-in for ch.boye.httpclientandroidlib.client.methods.HttpUriRequest (httpclientandroidlib, a repackaged
// Apache HttpClient 4, not served by Maven Central): only what the RUM network hooks use.
package ch.boye.httpclientandroidlib.client.methods;

import java.net.URI;

import ch.boye.httpclientandroidlib.HttpRequest;

public interface HttpUriRequest extends HttpRequest {
    String getMethod();

    URI getURI();
}

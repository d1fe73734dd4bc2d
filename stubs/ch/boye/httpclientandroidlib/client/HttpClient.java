// Stand-in for ch.boye.httpclientandroidlib.client.HttpClient (httpclientandroidlib, a repackaged
// Apache HttpClient 4, not served by Maven Central): only what the RUM network hooks use.
package ch.boye.httpclientandroidlib.client;

import java.io.IOException;

import ch.boye.httpclientandroidlib.HttpHost;
import ch.boye.httpclientandroidlib.HttpRequest;
import ch.boye.httpclientandroidlib.HttpResponse;
import ch.boye.httpclientandroidlib.client.methods.HttpUriRequest;
import ch.boye.httpclientandroidlib.protocol.HttpContext;

public interface HttpClient {
    HttpResponse execute(HttpUriRequest request) throws IOException;

    HttpResponse execute(HttpUriRequest request, HttpContext context) throws IOException;

    HttpResponse execute(HttpHost target, HttpRequest request) throws IOException;

    HttpResponse execute(HttpHost target, HttpRequest request, HttpContext context) throws IOException;

    <T> T execute(HttpUriRequest request, ResponseHandler<? extends T> handler) throws IOException;

    <T> T execute(HttpUriRequest request, ResponseHandler<? extends T> handler, HttpContext context) throws IOException;

    <T> T execute(HttpHost target, HttpRequest request, ResponseHandler<? extends T> handler) throws IOException;

    <T> T execute(HttpHost target, HttpRequest request, ResponseHandler<? extends T> handler, HttpContext context)
            throws IOException;
}

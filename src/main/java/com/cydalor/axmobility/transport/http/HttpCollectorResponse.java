/*
 * Immutable result handed to collectors and listeners, created only through three factories that
 * fix its status. OK carries the HTTP code, the body or reason text, and the headers. The two
 * error statuses carry code -1, null headers and a text message.
 */
package com.cydalor.axmobility.transport.http;

import com.cydalor.axmobility.annotations.PublicApi;

public class HttpCollectorResponse {

    /**
     * OK only means a response was obtained. Non-200 replies are still OK, so callers must also
     * check the code.
     */
    public enum Status {
        OK,
        INTERNAL_ERROR,
        MAX_ATTEMPTS_EXCEEDED,
    }

    private final Status status;

    private final Headers headers;

    private final int code;

    private final String message;

    private HttpCollectorResponse(final Status status, int code, final String message, final Headers headers) {
        this.status = status;
        this.code = code;
        this.message = message;
        this.headers = headers;
    }

    @PublicApi
    public int getCode() {
        return this.code;
    }

    @PublicApi
    public Headers getHeaders() {
        return this.headers;
    }

    @PublicApi
    public String getMessage() {
        return this.message;
    }

    @PublicApi
    public Status getStatus() {
        return this.status;
    }

    public static HttpCollectorResponse attemptsExceeded() {
        return new HttpCollectorResponse(Status.MAX_ATTEMPTS_EXCEEDED, -1, "number of attempts exceeded", null);
    }

    public static HttpCollectorResponse internalError(final String message) {
        return new HttpCollectorResponse(Status.INTERNAL_ERROR, -1, message, null);
    }

    public static HttpCollectorResponse ok(final int code, final String message, final Headers headers) {
        return new HttpCollectorResponse(Status.OK, code, message, headers);
    }

}

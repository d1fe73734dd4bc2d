package com.accenture.meutim.rest;

/**
 * A request that failed, posted on the EventBus in place of its result: the error text, the HTTP status
 * (0 when no answer came) and the name of the request, by which subscribers tell their own requests apart.
 */
public class RequestCallBackError {

    private String message;
    private int statusCode;
    private String serviceNameCalled;
    private String errorCode;

    public RequestCallBackError(String message, int statusCode, String serviceNameCalled) {
        this.message = message;
        this.statusCode = statusCode;
        this.serviceNameCalled = serviceNameCalled;
    }

    public RequestCallBackError(int statusCode, String serviceNameCalled) {
        this(null, statusCode, serviceNameCalled);
    }

    public RequestCallBackError(com.accenture.meutim.model.APIError apiError, String serviceNameCalled) {
        this(apiError.getMessage(), apiError.getStatusCode(), serviceNameCalled);
        this.errorCode = apiError.getErrorCode();
    }

    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getHttpCode() {
        return statusCode;
    }

    public String getServiceNameCalled() {
        return serviceNameCalled;
    }

    public String getRequestName() {
        return serviceNameCalled;
    }

    /** The backend's own error code, when its answer carried one. */
    /** The request name, as the legacy screens read it. */
    public String getRequestDescription() {
        return serviceNameCalled;
    }

    /** The request name, as the legacy screens read it. */
    public String getTag() {
        return serviceNameCalled;
    }

    /** The error text the service sent, as the legacy screens read it. */
    public String getErrorBody() {
        return message;
    }

    public String getErrorCode() {
        return errorCode;
    }
}

package com.accenture.meutim.model;

import com.google.gson.annotations.SerializedName;

/**
 * The error body of a failed answer, as ApiErrorParser reads it: the server's error code and text,
 * with the HTTP status of the answer.
 */
public class APIError {

    private int statusCode;

    @SerializedName("error")
    private String errorCode;

    @SerializedName(value = "error_description", alternate = {"message"})
    private String message;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}

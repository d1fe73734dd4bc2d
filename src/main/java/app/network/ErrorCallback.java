/*
 * Receives status codes from ServiceInterceptor: 401 goes to onUnauthorized, and every other code
 * goes to onError.
 */
package app.network;

public interface ErrorCallback {
    void onUnauthorized();
    void onError(int errorCode);
}

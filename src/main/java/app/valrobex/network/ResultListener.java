/*
 * Receives EventCallback results: the decoded body, or a RequestCallBackError object.
 */
package app.valrobex.network;

public interface ResultListener {
    void onSuccess(Object response);

    void onError(Object response);
}

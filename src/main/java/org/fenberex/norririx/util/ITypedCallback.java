package org.fenberex.norririx.util;

/**
 * The answer of an asynchronous NorriRix call: onSucceed with the result, or onError with a code and a message
 * (ignored unless the caller overrides it).
 */
public abstract class ITypedCallback<T> {
    public abstract void onSucceed(T result);

    public void onError(int code, String message) {
    }
}

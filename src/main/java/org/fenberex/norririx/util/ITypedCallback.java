package org.fenberex.norririx.util;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The answer of an asynchronous NorriRix call: onSucceed with the result, or onError with a code and a message
 * (ignored unless the caller overrides it).
 */
public abstract class ITypedCallback<T> {
    public abstract void onSucceed(T result);

    public void onError(int code, String message) {
    }

    /** A callback that ignores the answer. */
    @SuppressWarnings("rawtypes")
    public static final ITypedCallback NOOP = new ITypedCallback() {
        @Override
        public void onSucceed(Object result) {
        }
    };

    /** A callback whose answer the calling thread waits for. */
    public abstract static class WithResult<T> extends ITypedCallback<T> {
        /** The answer, or orElse after an error or when none came in time. */
        public abstract T await(T orElse);
    }

    /** Waits up to 30 seconds for the answer. */
    public static class Await<T> extends WithResult<T> {
        private final CountDownLatch done = new CountDownLatch(1);
        private volatile T result;

        @Override
        public void onSucceed(T result) {
            this.result = result;
            done.countDown();
        }

        @Override
        public void onError(int code, String message) {
            done.countDown();
        }

        @Override
        public T await(T orElse) {
            try {
                if (done.await(30, TimeUnit.SECONDS) && result != null) {
                    return result;
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return orElse;
        }
    }
}

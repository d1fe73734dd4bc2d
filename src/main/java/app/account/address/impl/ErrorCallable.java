package app.account.address.impl;

import java.util.concurrent.Callable;

// Supplies the error emitted when an address patch has no CPF
public final class ErrorCallable implements Callable<Throwable> {
    /**
     * Stateless, so a single shared instance can serve every caller.
     */
    public static final ErrorCallable instance = new ErrorCallable();

    /**
     * Never returns normally. invalidDataError throws, and RxJava emits the exception thrown by an
     * error supplier to the subscriber.
     */
    @Override
    public Throwable call() throws Exception {
        return AccountAddressRepository.invalidDataError();
    }
}

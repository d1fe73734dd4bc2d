/*
 * Error supplier for getTrafficBasket's failure branch: call raises the "Id inválido!"
 * RuntimeException from createInvalidIdException, so no Exception is ever returned.
 */
package app.balancehistory.repository;

import java.util.concurrent.Callable;

enum FailingCallable implements Callable<Exception> {

    INSTANCE;

    @Override
    public Exception call() throws Exception {
        throw BalanceHistoryRepositoryImpl.createInvalidIdException();
    }
}

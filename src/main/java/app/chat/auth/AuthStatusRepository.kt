/*
 * Holds the chat authentication state in a BehaviorProcessor. It starts as LOGGED_IN and hands the
 * latest value to each new subscriber.
 */
package app.chat.auth

import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor

class AuthStatusRepository {

    private val authStatusSubject: BehaviorProcessor<AuthStatus> = BehaviorProcessor.createDefault(AuthStatus.LOGGED_IN)

    /**
     * This is null only if the processor holds no value, which the default set above does not
     * allow.
     */
    fun getAuthStatus(): AuthStatus? = authStatusSubject.value
    fun observeStatus(): Flowable<AuthStatus> = authStatusSubject
    fun setAuthStatus(authStatus: AuthStatus) = authStatusSubject.onNext(authStatus)

}

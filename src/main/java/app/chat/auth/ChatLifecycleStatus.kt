/*
 * Turns the stream of authentication states into Scarlet lifecycle states and feeds them into the
 * registry. Because the class delegates Lifecycle to that registry, the chat connection starts
 * when logged in and stops when logged out.
 */
package app.chat.auth

import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import timber.log.Timber

class ChatLifecycleStatus(
    statusRepositoryImpl: AuthStatusRepository,
    private val lifecycleRegistry: LifecycleRegistry
): Lifecycle by lifecycleRegistry {

    private object AuthStatusToLifecycleMapper : (AuthStatus) -> Lifecycle.State {
        override fun invoke(status: AuthStatus) = when (status) {
            // Each mapping is logged under the "ChatLifecycleState" tag before the state is
            // returned.
            AuthStatus.LOGGED_IN -> Timber.tag("ChatLifecycleState").i(status.name).let { Lifecycle.State.Started }
            AuthStatus.LOGGED_OUT -> Timber.tag("ChatLifecycleState").i(status.name).let { Lifecycle.State.Stopped.WithReason() }
        }
    }

    /**
     * Because the repository replays its current value, the registry receives Started as soon as
     * this subscription is made.
     */
    init {
        statusRepositoryImpl.observeStatus()
            .map(AuthStatusToLifecycleMapper::invoke)
            .subscribe(lifecycleRegistry)
    }

}

/*
 * Runs after waitUntilReady succeeds: it re-checks the visit, creates a chat unless one is active,
 * and reports the outcome to onStartResult.
 */
package app.evdedex.chat;

import org.fenberex.norririx.util.ITypedCallback;

/** Continues starting a chat once the visit is ready. */
public class StartCallback extends ITypedCallback<LpSessionConfig> {
    final ChatStarter starter;

    public StartCallback(ChatStarter starter) {
        this.starter = starter;
    }

    @Override
    public void onSucceed(LpSessionConfig result) {
        starter.onStartResult(starter.session.isVisitValid() && (starter.session.isActive() || starter.startChat()));
    }
}

/*
 * Acts as an RxJava consumer that casts each emitted item to MassiveResponse and passes it to the
 * HomePresenter's handleMassiveResponse; any other type throws ClassCastException.
 */
package app.presenter;

import history.massive.model.MassiveResponse;
import io.reactivex.functions.Consumer;

public final class UsageResultConsumer implements Consumer {
    public final HomePresenter handler;


    public UsageResultConsumer(HomePresenter handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object massiveResponse) {
        handler.handleMassiveResponse((MassiveResponse) massiveResponse);
    }
}

package app.presenter;

import history.massive.model.MassiveResponse;

public final class UsageResultConsumer implements l.g.e.d_2 {
    public final HomePresenter handler;


    public UsageResultConsumer(HomePresenter handler) {
        this.handler = handler;
    }

    /**
     * Unchecked cast: a value that is not a MassiveResponse throws ClassCastException before
     * reaching the presenter.
     */
    @Override
    public final void accept(Object massiveResponse) {
        handler.handleMassiveResponse((MassiveResponse) massiveResponse);
    }
}

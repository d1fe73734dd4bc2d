package app.ui.stories;

import android.content.Context;

import app.business.BaseEventHandler;

/**
 * Written from its subclasses (the stories presenters, the communication business): a business part
 * that is also a presenter's stories source; ServiceFactory is the context its requests are made in.
 */
public abstract class AdFailureHandler extends BaseEventHandler implements StoriesDataSource {

    public Context ServiceFactory;
}

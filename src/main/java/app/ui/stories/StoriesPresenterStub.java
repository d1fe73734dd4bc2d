/*
 * Context-only variant of the presenter that sets ServiceFactory and does nothing else.
 */
package app.ui.stories;

import android.content.Context;

public class StoriesPresenterStub extends AdFailureHandler {

    public StoriesPresenterStub(Context context) {
        ServiceFactory = context;
    }
}

package app.business;

import android.content.Context;

/** Written from its subclasses: a business part that works in the context its presenter gives it. */
public abstract class BaseContextBusiness extends BaseEventHandler {

    public Context context;
}

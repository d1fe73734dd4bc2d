/*
 * Concrete subclass of TokenManager that only forwards the Context to its constructor.
 */
package app.service.base;

import android.content.Context;

import app.ui.base3.TokenManager;

public class ServiceBase extends TokenManager {

    public ServiceBase(Context context) {
        super(context);
    }
}

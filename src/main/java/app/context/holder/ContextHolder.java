/*
 * Wraps an Android Context in a public, mutable field.
 */
package app.context.holder;

import android.content.Context;

public class ContextHolder {
    public Context context;
    public ContextHolder(Context context) {
        this.context = context;
    }
}

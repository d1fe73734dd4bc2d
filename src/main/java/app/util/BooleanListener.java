package app.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (the login screen): a listener of a yes/no state, e.g. whether the soft
 * keyboard shows. It is the function that KeyboardObserver.observe calls.
 */
public interface BooleanListener extends Function1<Boolean, Unit> {
    void onChanged(boolean value);

    @Override
    default Unit invoke(Boolean value) {
        onChanged(value);
        return Unit.INSTANCE;
    }
}

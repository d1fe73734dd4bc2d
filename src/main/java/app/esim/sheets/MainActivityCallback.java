/*
 * Lets Kotlin code call MainActivity.handleSideMenuCallback through a three-argument function
 * type.
 */
package app.esim.sheets;

import com.accenture.valrobex.activities.MainActivity;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class MainActivityCallback implements Function3<Object, Object, Object, Object> {

    public final MainActivity mainActivity;

    public MainActivityCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Arguments are cast to Boolean, Throwable and List in that order, so a wrong type throws
        // ClassCastException.
        this.mainActivity.handleSideMenuCallback((Boolean) p1, (Throwable) p2, (List) p3);
        return null;
    }
}

package app.legacy.common.business.offer.hire;

import android.content.Context;

import app.util.PrefsHelper;

/**
 * Written from its caller (PackagesFragment): counts the add-on packages hired with success, kept in
 * the app's preferences like BetaChallengeHandler's count of the refill steps.
 */
public class HireController {

    static final String COUNTER_KEY = "offer_hire_success";

    public final Context context;

    public HireController(Context context) {
        this.context = context;
    }

    public void incrementCounter() {
        PrefsHelper.putLong(context, COUNTER_KEY, PrefsHelper.getLong(context, COUNTER_KEY) + 1);
    }
}

package app.main.core.business.challenge.beta;

import android.content.Context;

import app.util.PrefsHelper;

/**
 * Counts the steps of the beta challenge that the refill web view reaches (the card choice page),
 * kept in the app's preferences so that the count survives the screen. Written from its caller,
 * RefillFragment.
 */
public class BetaChallengeHandler {

    static final String COUNTER_KEY = "beta_challenge_card_choice";

    public final Context context;

    public BetaChallengeHandler(Context context) {
        this.context = context;
    }

    public void incrementCounter() {
        PrefsHelper.putLong(context, COUNTER_KEY, PrefsHelper.getLong(context, COUNTER_KEY) + 1);
    }
}

package app.core.shared.data.prefs.rating;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Written from its caller (EvaluateAppFragment, the app-rating dialog): keeps the user's answers to
 * the rating invitation in the app's preferences. The enrollment status is "yes" while the user may
 * be asked again and "no" once they chose never to be asked (or went to the store); the counters of
 * uses since the last invitation start again at zero after each answer, and a reminder holds the
 * time from which the invitation may come back.
 */
public class EvaluationManager {

    private static final String PREFS = "EVALUATION_PREFS";
    private static final String KEY_ENROLLMENT = "enrollment_status";
    private static final String KEY_CHALLENGE_SHOWN = "challenge_shown";
    private static final String KEY_ACCESS_COUNTER = "access_counter";
    private static final String KEY_REMINDER_AT = "reminder_at";

    private static final long DAY_MILLIS = 24L * 60L * 60L * 1000L;

    private final SharedPreferences preferences;

    public EvaluationManager(Context context) {
        preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void setEnrollmentStatus(String status) {
        preferences.edit().putString(KEY_ENROLLMENT, status).apply();
    }

    public void markChallengeShown() {
        preferences.edit().putBoolean(KEY_CHALLENGE_SHOWN, true).apply();
    }

    public void resetCounters() {
        preferences.edit().putInt(KEY_ACCESS_COUNTER, 0).apply();
    }

    /** The invitation may come back the given number of days from now. */
    public void scheduleReminder(int days) {
        preferences.edit().putLong(KEY_REMINDER_AT, System.currentTimeMillis() + days * DAY_MILLIS).apply();
    }
}

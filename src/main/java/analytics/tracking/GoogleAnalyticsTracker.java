/*
 * Sends Google Analytics event and timing hits through the application's Tracker. Before sending,
 * each string has its {SEGMENT} placeholder replaced with ProfileManager's current plan code.
 * getInstance reuses one static instance but reassigns its tracker on every call, and the track
 * methods dereference tracker, so getInstance has to run first. The three substitution helpers
 * differ only in how the plan code is prepared: as is, optionally through formatSegmentValue, or
 * through encodeValue. The event methods also write a text summary to CrashReporter through
 * logDebug.
 */
package analytics.tracking;

import android.content.Context;

import com.accenture.valrobex.application.ValroBexApplication;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.valrobex.core.manager.ProfileManager;

import app.ui.helpers.CrashReporter;
import app.util.AppUtils2;

public class GoogleAnalyticsTracker {

    //Google Analytics Tracker
    public Tracker tracker;

    public static GoogleAnalyticsTracker instance;

    /**
     * Re-reads the tracker from the application on every call, so the shared instance always uses
     * the application's current tracker. The application context must be a ValroBexApplication, or
     * the cast throws.
     */
    public static GoogleAnalyticsTracker getInstance(Context context){
        if(instance == null){
            instance = new GoogleAnalyticsTracker();
        }
        instance.setTracker(((ValroBexApplication)context.getApplicationContext()).getTracker());
        return instance;
    }

    public final void logEvent(String category, String action, String label){
    }

    /**
     * Applies the substitution again and normalizes category and action, but not label. It then
     * sends the text to CrashReporter under the tag "ga_analitics".
     */
    public final void logDebug(String category, String action, String label){

        category = AppUtils2.normalizeValue(replaceProfileSegment(category));
        action = AppUtils2.normalizeValue(replaceProfileSegment(action));
        label = replaceProfileSegment(label);

        String formattedMessage = "\n \n" + "Category: " + category + "\n" +
                "Action: " + action + "\n" +
                "Label: " +  label + "\n";

        CrashReporter.logWarning("ga_analitics", formattedMessage);
    }

    /**
     * The label is sent empty. logDebug receives the raw arguments and performs its own
     * substitution.
     */
    public void trackEvent(String category, String action) {

        logEvent(category, action, "");

        tracker.send(new HitBuilders.EventBuilder()
                .l(AppUtils2.normalizeValue(replaceProfileSegment(category)))
                .k(AppUtils2.normalizeValue(replaceProfileSegment(action)))
                .d());

        logDebug(category, action, "");
    }

    public void trackEventWithLabel(String category, String action, String label) {

        logEvent(category, action, label);

        tracker.send(new HitBuilders.EventBuilder()
                .l(AppUtils2.normalizeValue(replaceProfileSegment(category)))
                .k(AppUtils2.normalizeValue(replaceProfileSegment(action)))
                .m(AppUtils2.normalizeValue(replaceProfileSegment(label)))
                .d());

        logDebug(category, action, label);
    }

    /**
     * With formatSegment true, category gets a formatted plan code inserted. Action and label get
     * the raw plan code inserted, and the whole resulting string is then passed through
     * formatSegmentValue. Category and action are normalized, label is not. With false, this
     * matches trackEventWithLabel except that the label is not normalized.
     */
    public void trackFormattedEvent(String category, String action, String label, boolean formatSegment){
        category = AppUtils2.normalizeValue(replaceSegment(category, formatSegment));
        label = replaceProfileSegment(label);
        if (formatSegment) label = AppUtils2.formatSegmentValue(label);
        action = AppUtils2.normalizeValue(replaceProfileSegment(action));
        if (formatSegment) action = AppUtils2.formatSegmentValue(action);

        logEvent(category, action, label);

        tracker.send(new HitBuilders.EventBuilder()
                .l(category)
                .k(action)
                .m(label)
                .d());

        logDebug(category, action, label);
    }

    /**
     * The label is not normalized, and unlike the other event methods this one does not call
     * logDebug.
     */
    public void trackEncodedEvent(String category, String action, String label){
        category = AppUtils2.normalizeValue(encodeSegment(category));
        action = AppUtils2.normalizeValue(encodeSegment(action));
        label = encodeSegment(label);
        tracker.send(new HitBuilders.EventBuilder()
                .l(category)
                .k(action)
                .m(label)
                .d());
        logEvent(category, action, label);
    }

    public void trackTiming(String category, Long interval, String name, String label) {

        tracker.send(new HitBuilders.TimingBuilder()
                .k(AppUtils2.normalizeValue(replaceProfileSegment(category)))
                .m(interval)
                .n(AppUtils2.normalizeValue(replaceProfileSegment(name)))
                .l(AppUtils2.normalizeValue(replaceProfileSegment(label)))
                .d());
    }

    /**
     * getPlanCode is read twice, and a null plan code inserts an empty string. Example:
     * "Home-{SEGMENT}" with plan "controle" gives "Home-controle", and with null it gives "Home-".
     * A null argument throws.
     */
    public final String replaceProfileSegment(String toTransform) {

        String segment = "";

        if (ProfileManager.INSTANCE.getPlanCode() != null) {
            segment = ProfileManager.INSTANCE.getPlanCode();
        }

        toTransform = toTransform.replaceAll("\\{SEGMENT\\}", segment);

        return toTransform;
    }

    /**
     * formatSegmentValue is applied only to the inserted plan code, not to the rest of the string.
     */
    public final String replaceSegment(String toTransform, boolean formatSegment){

        String segment = "";

        if (ProfileManager.INSTANCE.getPlanCode() != null) {
            segment = ProfileManager.INSTANCE.getPlanCode();
        }

        if (formatSegment) {
            segment = AppUtils2.formatSegmentValue(segment);
        }

        toTransform = toTransform.replaceAll("\\{SEGMENT\\}", segment);

        return toTransform;
    }

    /**
     * encodeValue runs even when the plan code is null and the segment is empty.
     */
    public final String encodeSegment(String toTransform){

        String segment = "";

        if (ProfileManager.INSTANCE.getPlanCode() != null) {
            segment = ProfileManager.INSTANCE.getPlanCode();
        }

        segment = AppUtils2.encodeValue(segment);
        toTransform = toTransform.replaceAll("\\{SEGMENT\\}", segment);
        return toTransform;
    }

    public void setTracker(Tracker tracker) {
        this.tracker = tracker;
    }
}

/*
 * Reports analytics to Firebase using static state shared by the whole process. getInstance
 * creates the singleton and the static FirebaseAnalytics on its first call. On each call it also
 * fills segment and planCode from ProfileManager when they are empty. The track methods put
 * strings into a Bundle and log it as an event, and two of them first replace the {SEGMENT}
 * placeholder with segment. getInstance must run before any track method, because
 * firebaseAnalytics stays null until it does.
 */
package analytics.tracking;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valrobex.core.manager.ProfileManager;

import app.permission2.KebabCaseKt;
import app.util.AppUtils2;

public class AnalyticsTracker {

    public static AnalyticsTracker instance;
    /**
     * Starts as an empty string so replaceSegment and the emptiness checks work before getInstance
     * runs; it is filled from the plan code.
     */
    public static String segment = "";
    public static String planCode;
    public static boolean planSent;
    public static FirebaseAnalytics firebaseAnalytics;

    /**
     * planSent is set before the property is sent, so the "plano" property goes out at most once
     * per process. The guard tests segment, but the value sent comes from planCode.
     */
    public static void sendPlanEvent(){
        if(!TextUtils.isEmpty(segment) && !planSent) {
            planSent = true;
            firebaseAnalytics.setUserProperty("plano", KebabCaseKt.toKebabCase(planCode));
        }
    }

    /**
     * Trace: on the first call planCode is empty, so it takes the display name and no property is
     * sent. On a later call planCode is non-empty, so the else branch calls sendPlanEvent.
     */
    public static AnalyticsTracker getInstance(Context context){

        if(instance == null) {
            instance = new AnalyticsTracker();
            firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        }

        if (segment == null || segment.isEmpty()) {
            segment = ProfileManager.INSTANCE.getPlanCode();
        }

        if (planCode == null || planCode.isEmpty()) {
            planCode = ProfileManager.INSTANCE.getDisplayName();
        } else {
            sendPlanEvent();
        }

        return instance;
    }

    public void logParameter(String nameParameter, String valueParameter, String screenName){
        String formattedMessage = "\n \nParameter: "+nameParameter+"\nValue: "+valueParameter+"\nEvent: "+screenName+"\n";
    }

    public void logScreenParameter(String nameParameter, String valueParameter, String screenName, String parameter){
        String formattedMessage = "\n \nParameter: "+nameParameter+"\nValue: "+valueParameter+"\nScreenName: "+screenName+"\nEvent: "+parameter+"\n";
    }

    /**
     * The braces are escaped because replaceAll takes a regex. The segment becomes a regex
     * replacement string, so any $ or \ in it is read by Matcher's rules. Example:
     * "Plano-{SEGMENT}" with segment "pos" gives "Plano-pos", and with an empty segment it gives
     * "Plano-". A null argument throws.
     */
    public final String replaceSegment(String toTransform){
        String segmentReplace = "";

        if(!TextUtils.isEmpty(segment)) {
            segmentReplace = segment;
        }

        toTransform = toTransform.replaceAll("\\{SEGMENT\\}", segmentReplace);

        return toTransform;
    }

    /**
     * The category becomes the Bundle key, the action its value, and the label the Firebase event
     * name.
     */
    public void trackEvent(String category, String action, String label){
        Bundle bundle = new Bundle();
        bundle.putString(category, action);
        firebaseAnalytics.logEvent(label, bundle);
        logParameter(category, action, label);
    }

    /**
     * Logs under the fixed event "events_app" with key "Disparos". The value is "Menu-Inferior:"
     * plus the name, passed through encodeValue.
     */
    public void trackMenuBottom(String nameMenu) {
        Bundle bundle = new Bundle();
        String message = "Menu-Inferior:"+nameMenu;
        String newMessage = AppUtils2.encodeValue(message);
        bundle.putString("Disparos", newMessage);
        firebaseAnalytics.logEvent("events_app", bundle);
    }

    /**
     * Only the action is encoded for Firebase; logParameter still receives the raw action.
     */
    public void trackEncodedEvent(String category, String action, String label){
        Bundle bundle = new Bundle();
        String actionNew = AppUtils2.encodeValue(action);
        bundle.putString(category, actionNew);
        firebaseAnalytics.logEvent(label, bundle);
        logParameter(category, action, label);
    }

    public void trackMenuOptions(String value){
        Bundle bundle = new Bundle();
        String newMessage = "Menu-Outras-Opcoes:"+value;
        String encodeMessage = AppUtils2.encodeValue(newMessage);
        bundle.putString("Disparos", encodeMessage);
        firebaseAnalytics.logEvent("events_app", bundle);
    }

    /**
     * Uses the fixed event name "event" with keys category, action and label. Each value has
     * {SEGMENT} replaced first and is then normalized.
     */
    public final void trackCategoryEvent(String category, String action, String label){
        Bundle bundle = new Bundle();
        bundle.putString("category", AppUtils2.normalizeValue(replaceSegment(category)));
        bundle.putString("action", AppUtils2.normalizeValue(replaceSegment(action)));
        bundle.putString("label", AppUtils2.normalizeValue(replaceSegment(label)));
        firebaseAnalytics.logEvent("event", bundle);
    }

    /**
     * The event name is passed to Firebase as given, without segment replacement or normalization.
     */
    public final void trackParameterEvent(String parameter, String value, String screenName, String event){
        Bundle bundle = new Bundle();
        bundle.putString("parameter", AppUtils2.normalizeValue(replaceSegment(parameter)));
        bundle.putString("values", AppUtils2.normalizeValue(replaceSegment(value)));
        bundle.putString("screenName", AppUtils2.normalizeValue(replaceSegment(screenName)));
        firebaseAnalytics.logEvent(event, bundle);
        logScreenParameter(parameter, value, screenName, event);
    }

    public void trackCategory(String category, String action, String label) {
        trackCategoryEvent(category, action, label);
        logParameter(category, action, label);
    }

    public void trackKeyedEvent(String category, String action, String label, String eventKey){
        trackParameterEvent(category, action, label, eventKey);
    }

    /**
     * The arguments rotate: event fills the parameter field, parameter fills values, values fills
     * screenName, and screenName becomes the Firebase event name.
     */
    public void trackSwappedEvent(String parameter, String values, String screenName, String event){
        trackParameterEvent(event, parameter, values, screenName);
    }

    public void trackParameters(String category, String action, String parameter, String event){
        trackParameterEvent(category, action, parameter, event);
    }
}

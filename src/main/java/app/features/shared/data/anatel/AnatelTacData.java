package app.features.shared.data.anatel;

/**
 * The regulator's complaint data (subject, sub-subject and comment) that the chat passes on to
 * the care service when it is enabled. Nothing is set until a flow fills it, so by default it is
 * disabled and empty. Written from its caller, ChatFragment.
 */
public final class AnatelTacData {

    public static boolean enabled;
    public static String subject = "";
    public static String subSubject = "";
    public static String comment = "";

    private AnatelTacData() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static String getSubject() {
        return subject;
    }

    public static String getSubSubject() {
        return subSubject;
    }

    public static String getComment() {
        return comment;
    }
}

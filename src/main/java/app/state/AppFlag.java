package app.state;

/**
 * Whether the seamless login may still start by itself in this run of the app: set when the app
 * starts, cleared by AuthenticationSeamlessFragment once it has started it. Written from its caller.
 */
public final class AppFlag {

    private static boolean flag = true;

    private AppFlag() {
    }

    public static boolean getFlag() {
        return flag;
    }

    public static void setFlag(boolean value) {
        flag = value;
    }
}

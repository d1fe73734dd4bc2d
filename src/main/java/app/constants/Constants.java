package app.constants;

public class Constants {
    /**
     * Shared numeric limit, fixed at 9.
     */
    public static final int LIMIT = 9;
}

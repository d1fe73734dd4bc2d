package app.constants;

public class Constants {
    /**
     * Shared numeric limit, fixed at 9.
     */
    public static final int LIMIT = 9;

    /**
     * The data-binding id of the variable "item" (the app's BR id of that name).
     */
    public static final int item = app.resources7.BindingVariables.item;
}

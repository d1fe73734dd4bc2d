package app.trash;

/**
 * The drag handler's helper for the trash view; the handler itself reads the trash view's place and size and
 * springs the container into it, so nothing is asked of this one.
 */
public class TrashViewHelper {
}

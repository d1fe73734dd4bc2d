/*
 * Declares an empty public class with no fields or methods.
 */
package app.shared;

public class SharedMarker {
}

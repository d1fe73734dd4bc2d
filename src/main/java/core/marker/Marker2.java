/*
 * Declares an empty public class with no fields or methods.
 */
package core.marker;

public class Marker2 {
}

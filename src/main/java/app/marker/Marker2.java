/*
 * An empty interface that declares no members.
 */
package app.marker;

public interface Marker2 {
}

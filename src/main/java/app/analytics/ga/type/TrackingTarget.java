/*
 * Enum with three tracking targets, GA, FIREBASE and ALL, and no behavior.
 */
package app.analytics.ga.type;

public enum TrackingTarget {

    GA, FIREBASE, ALL
}

/*
 * Declares one accessor that implementers use to expose a name string.
 */
package app.resources2.screen

interface Labelled {
    fun getName(): String
}

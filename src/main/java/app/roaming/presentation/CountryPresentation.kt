/*
 * Holds a country's display name and code with value-based equality.
 */
package app.roaming.presentation

data class CountryPresentation(val name: String, val code: String)

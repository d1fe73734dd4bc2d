/*
 * Holds a product's id, name and value with value-based equality.
 */
package app.roaming.presentation

data class ProductViewData(val id: String, val name: String, val value: String)

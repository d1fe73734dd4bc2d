/*
 * Declares five named constants and carries no state or behavior.
 */
package app.customer.account.data

enum class EditField {
    NUMBER,
    EMAIL,
    COMPLEMENT,
    STREET,
    NEIGHBORHOOD;
}

/*
 * Declares an empty interface with no members for credit callbacks.
 */
package app.credit

interface CreditCallback

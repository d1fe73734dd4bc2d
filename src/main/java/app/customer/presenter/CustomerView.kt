/*
 * Declares no members, so implementers need provide nothing.
 */
package app.customer.presenter

interface CustomerView {

}

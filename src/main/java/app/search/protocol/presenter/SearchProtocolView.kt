/*
 * Empty contract that the protocol search screen implements for its presenter.
 */
package app.search.protocol.presenter

interface SearchProtocolView

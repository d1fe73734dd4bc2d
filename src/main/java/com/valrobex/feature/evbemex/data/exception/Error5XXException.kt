/*
 * Declares an exception type with no message or cause, told apart only by its class.
 */
package com.valrobex.feature.evbemex.data.exception

class Error5XXException : Exception()

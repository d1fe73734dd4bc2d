/*
 * Exception subclass that hands its nullable message straight to Exception.
 */
package com.valrobex.network.feature.hub.home.model.exception

class Error550Exception(message: String?) : Exception(message)

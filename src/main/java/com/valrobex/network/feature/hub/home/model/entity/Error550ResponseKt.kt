/*
 * Parses a JSON error body from a Reader into Error550Response with Gson, and returns an empty
 * instance if parsing throws.
 */
@file:JvmName("Error550ResponseKt")

package com.valrobex.network.feature.hub.home.model.entity

import com.google.gson.Gson

import java.io.Reader

fun Reader?.convertResponseError(): Error550Response {
    return try {
        val responseError = Gson().fromJson(this, Error550Response::class.java)
        responseError
    } catch (throwable: Throwable) {
        Error550Response()
    }
}

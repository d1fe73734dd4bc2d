/*
 * Holds a nullable id and a nullable role together as one data class value.
 */
package com.lanlevio.module.data.model.product

data class PartyObject(var id: String?, var role: String?)

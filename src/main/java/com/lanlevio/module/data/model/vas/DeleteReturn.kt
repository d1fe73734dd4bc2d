/*
 * Result of a delete, carrying only its protocol number; not parcelable.
 */
package com.lanlevio.module.data.model.vas

data class DeleteReturn (val protocolNumber : String)

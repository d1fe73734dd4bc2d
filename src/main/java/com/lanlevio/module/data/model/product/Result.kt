/*
 * Pairs a status with a protocol; both are required, non-null strings.
 */
package com.lanlevio.module.data.model.product

data class Result(var status: String, var protocol: String)

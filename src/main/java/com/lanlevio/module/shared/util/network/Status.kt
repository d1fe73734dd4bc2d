/*
 * Outcome codes for Resource, with INTERNET marking IOException failures.
 */
package com.lanlevio.module.shared.util.network

enum class Status {
    SUCCESS, ERROR, INTERNET
}

/*
 * Holds one outcome. A success carries data and no exception; an error carries an exception and
 * null data, with status ERROR unless another is given.
 */
package com.lanlevio.module.shared.util.network

data class Resource<T>(val exception: Throwable?, val status: Status, val data: T?) {

    companion object {
        fun <T> success(data: T?) = Resource(null, Status.SUCCESS, data)
        fun <T> error(exception: Throwable?, status: Status = Status.ERROR) = Resource<T>(exception, status, null)
    }
}

/*
 * Sealed result type for asynchronous work: success with data, a loading flag, an error, or an
 * error that still carries data.
 */
package app.core.util

sealed class Resource2<T> {
    data class Success<T>(val data: T) : Resource2<T>()
    /**
     * Not a data class, so separate Loading instances never compare equal.
     */
    class Loading<T>(val isLoading: Boolean) : Resource2<T>()
    data class Error<T>(val throwable: Throwable?) : Resource2<T>()
    data class ErrorData<T>(val throwable: Throwable?, val data: T) : Resource2<T>()

    /**
     * Factories return the base type, so callers get Resource2<T> rather than a subtype.
     */
    companion object {
        fun <T> success(data: T): Resource2<T> {
            return Success(data)
        }

        fun <T> loading(isLoading: Boolean): Resource2<T> {
            return Loading(isLoading)
        }

        fun <T> error(throwable: Throwable?): Resource2<T> {
            return Error(throwable)
        }

        fun <T> errorData(throwable: Throwable?, data: T): Resource2<T> {
            return ErrorData(throwable, data)
        }
    }
}

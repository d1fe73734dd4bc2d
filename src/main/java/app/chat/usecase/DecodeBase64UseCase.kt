package app.chat.usecase

import android.util.Base64
import app.common.subscribeOnComputation
import logging.core.Logger2
import io.reactivex.Flowable

class DecodeBase64UseCase : UseCase<String, Flowable<ByteArray>>() {
    fun execute(valueEncoded: String): Flowable<ByteArray> {
        // decodeBase64 runs when the stream is subscribed, and that subscription is
        // scheduled on computation.
        return Flowable.fromCallable { decodeBase64(valueEncoded) }
                .subscribeOnComputation()
    }

    private fun decodeBase64(valueEncoded: String): ByteArray {
        return try {
            // Malformed input is logged and rethrown, so the stream emits an error.
            Base64.decode(valueEncoded, Base64.NO_WRAP)
        } catch (ex: Exception) {
            Logger2.d(ex)
            throw ex
        }
    }

    companion object
}

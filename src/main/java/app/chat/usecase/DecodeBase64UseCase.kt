package app.chat.usecase

import android.util.Base64
import app.common.subscribeOnComputation
import logging.core.Logger2
import io.reactivex.Flowable

class DecodeBase64UseCase : UseCase<String, Flowable<ByteArray>>() {
    fun execute(valueEncoded: String): Flowable<ByteArray> {
        // decodeBase64 runs on the calling thread when execute is called; only the emission is
        // scheduled on computation.
        return Flowable.just(decodeBase64(valueEncoded))
                .subscribeOnComputation()
    }

    private fun decodeBase64(valueEncoded: String): ByteArray {
        return try {
            // Malformed input is logged and yields an empty array, so the stream never errors.
            Base64.decode(valueEncoded, Base64.NO_WRAP)
        } catch (ex: Exception) {
            Logger2.d(ex)
            return ByteArray(0)
        }
    }

    companion object
}

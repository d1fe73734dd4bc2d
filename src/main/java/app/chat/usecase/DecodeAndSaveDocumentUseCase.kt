package app.chat.usecase

import io.reactivex.Flowable
import java.io.File

class DecodeAndSaveDocumentUseCase constructor(
        private val saveDocumentUseCase: SaveDocumentUseCase,
        private val decodeBase64UseCase: DecodeBase64UseCase
) :
        UseCase<DecodeAndSaveDocumentUseCase.Params, Flowable<File>>() {

    fun execute(param: Params): Flowable<File> {
        // A malformed payload makes the decode stream error, so nothing is saved and the error
        // reaches the subscriber.
        return decodeBase64UseCase.execute(param.data).flatMap {
            saveDecodedDocument(param, it)
        }
    }

    private fun saveDecodedDocument(param: Params, decodedDocument: ByteArray): Flowable<File> {
        // The filename is kept as given; the Base64 text is replaced by its decoded bytes.
        return SaveDocumentUseCase.Params(
                param.filename,
                decodedDocument
        ).run { saveDocumentUseCase.execute(this) }
    }

    /**
     * data holds Base64 text without line breaks.
     */
    data class Params(val filename: String, val data: String)
}

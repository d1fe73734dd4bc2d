package app.chat.usecase

import android.content.Context
import app.common.subscribeOnComputation
import app.text.writeBytesToFile
import io.reactivex.Flowable
import java.io.File

class SaveDocumentUseCase(private val context: Context) : UseCase<SaveDocumentUseCase.Params, Flowable<File>>() {

    fun execute(param: Params): Flowable<File> {
        // The file is written when the returned Flowable is subscribed to, on the subscribing
        // scheduler.
        return Flowable.fromCallable { writeBytesToFile(context, param.data, param.filename)!! }
                .subscribeOnComputation()
    }

    /**
     * A data class equals compares ByteArray fields by reference, not by content.
     */
    data class Params(val filename: String, val data: ByteArray)
}

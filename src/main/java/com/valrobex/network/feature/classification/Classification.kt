/*
 * Fetches classifications from the repository on an IO thread and saves them on the main thread,
 * but only while ClassificationPreferences has no saved-classification flag.
 */
package com.valrobex.network.feature.classification

import android.content.Context
import com.valrobex.network.feature.classification.data.source.local.ClassificationPreferences
import com.valrobex.network.feature.classification.repository.ClassificationRepositoryImpl
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class Classification(private val context: Context) {
    private val classificationRepository: ClassificationRepositoryImpl by lazy { ClassificationRepositoryImpl() }
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * True until ClassificationPreferences records a saved response; after that, callService does
     * nothing until clear removes the flag.
     */
    private fun shouldCallService(): Boolean {
        return !ClassificationPreferences.hasClassification(context)
    }

    fun callService() {
        if (shouldCallService()) {
            // On error the fetch is resubscribed up to three times; a final failure only reads its
            // message, so nothing is saved and a later call tries again.
            compositeDisposable.add(
                classificationRepository.getClassifications()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .retry(3)
                    .doFinally { compositeDisposable.clear() }
                    .subscribe({
                        classificationRepository.saveClassifications(context, it)
                    }, { it.message })
            )
        }
    }
}

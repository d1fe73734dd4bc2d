/*
 * Exposes the repository's terms-of-use stream as this use case's only operation; the Unit
 * parameter carries nothing, and map passes each list through unchanged.
 */
package app.termsofuse.usecase

import app.termsofuse.TermsOfUseRepository
import com.valrobex.network.feature.termsofuse.model.entity.TermsOfUseResponse
import io.reactivex.Flowable

class TermsOfUseUseCase(private val repository: TermsOfUseRepository) :
	UseCase<Unit, Flowable<List<TermsOfUseResponse>>>() {

	fun execute(param: Unit): Flowable<List<TermsOfUseResponse>> {
		return repository.getTermsOfUse().map { it }
	}
}

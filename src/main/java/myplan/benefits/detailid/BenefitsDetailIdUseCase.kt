/*
 * Contract for looking up a benefit id and returning it through a callback.
 */
package myplan.benefits.detailid

interface BenefitsDetailIdUseCase {
    fun getBenefitsDetailId(realizingService: String, benefitId: String?, benefitList: (String) -> Unit)
}

/*
 * Contract for looking up one product's promotional app id by msisdn.
 */
package dorledor

interface DorleDorUseCase {
  fun getDorleDor(
    msisdn: String,
    productId: String?,
    productsId: (appIdIPromotional: String) -> Unit
  )
}

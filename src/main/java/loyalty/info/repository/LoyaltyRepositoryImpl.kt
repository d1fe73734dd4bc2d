/*
 * Fetches discount items for the current customer and reports API errors.
 */
package loyalty.info.repository

import android.content.Context
import app.ui.base3.CustomerDataProvider
import app.loyalty.LoyaltyRepository
import loyalty.info.LoyaltyInfoApi
import loyalty.info.LoyaltyInfoRepository
import app.modules.feature.loyalty.info.model.DiscountItem
import app.glassbox.report.ErrorReporter
import io.reactivex.Observable

class LoyaltyRepositoryImpl(context: Context) : CustomerDataProvider(), LoyaltyInfoRepository {

    private val api: LoyaltyInfoApi = LoyaltyRepository(context)

    init {
        // Sets the inherited provider's context before any fetch runs.
        this.context = context
    }

    /**
     * Requests loyalty info keyed by the inherited documentNumber and maps each emitted response
     * to discount items.
     */
    override fun fetchDiscountItems(): Observable<List<DiscountItem>> =
        api.fetchLoyaltyInfo(documentNumber)
            .map(LoyaltyInfoToDomainFunction)

    override fun logError(title: String, error: String) {
        // Sent as a custom event with the fixed tag xErroAPI.
        ErrorReporter.reportCustomEvent(title, error, "xErroAPI")
    }

}

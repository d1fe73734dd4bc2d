/*
 * Wraps the loyalty mapper as a function object, so the loyalty repository can pass it straight to
 * Rx map.
 */
package loyalty.info.repository

import loyalty.info.mapper.LoyaltyInfoMapper
import app.modules.feature.loyalty.info.model.DiscountItem
import com.valrobex.data.entity.loyaltyinfo.LoyaltyInfoResponse

object LoyaltyInfoToDomainFunction : (LoyaltyInfoResponse) -> List<DiscountItem> {
    override fun invoke(model: LoyaltyInfoResponse): List<DiscountItem> =
        LoyaltyInfoMapper.toDomain(model)
}

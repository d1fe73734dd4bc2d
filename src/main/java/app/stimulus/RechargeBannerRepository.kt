/*
 * Loads recharge banners from the EnvironmentUrls.getRjUrl() base without a token. It uses
 * CustomerSession values, the fixed queries "ANDROID" and "RECARGA", and
 * DateUtils.currentHourKeyPt() for t.
 */
package app.stimulus

import android.content.Context
import app.config3.EnvironmentUrls
import app.session.CustomerSession
import app.ui.base3.TokenManager
import app.ui.helpers.DateUtils
import com.valrobex.network.feature.stimulusChangePlan.model.RechargeBanner
import io.reactivex.Observable

class RechargeBannerRepository(context: Context?) : TokenManager(context) {

    fun loadRechargeBanners(): Observable<List<RechargeBanner>> {
        // The arguments are positional: CustomerSession.segment fills planId, accountType fills
        // ddd, and productType fills the segment query.
        return service
            .createApi(EnvironmentUrls.getRjUrl(), RechargeBannerApi::class.java)
            .getRechargeBanners(
                CustomerSession.segment,
                CustomerSession.accountType,
                CustomerSession.productType,
                "ANDROID",
                "RECARGA",
                DateUtils.currentHourKeyPt()
            )
    }

    companion object
}

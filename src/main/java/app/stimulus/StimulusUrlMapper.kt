package app.stimulus

import com.valrobex.network.feature.stimulusChangePlan.model.BannerDomain
import com.valrobex.network.feature.stimulusChangePlan.model.OpenWithDomain
import com.valrobex.network.feature.stimulusChangePlan.model.UrlDomain

object StimulusUrlMapper {

    fun getLinkUrl(bannerUrl: UrlDomain?): String {
        return bannerUrl?.url ?: ""
    }

    fun getOpenWithAction(bannerAction: OpenWithDomain?): String {
        return bannerAction?.action ?: ""
    }

    fun getBannerImageUrl(bannerImg: BannerDomain?): String {
        return bannerImg?.bannerUrlImg?.replace("[resolution]", "@3x") ?: ""
    }
}

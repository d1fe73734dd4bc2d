package app.dashboard.analytics2

import com.google.gson.Gson
import com.valrobex.essential.security.core.enums.JwtTokenType
import com.valrobex.essential.security.core.helper.token.JwtTokenHelper
import io.jsonwebtoken.SignatureAlgorithm

object AnalyticsTokenBuilder {

    // Signs the user data as a JWT for the "metadata" header; empty on failure.
    fun buildToken(analyticsEventDataDash: AnalyticsEventDataDash): String {

        var token = ""
        try {
            // Only the user block is serialized and signed, not the whole event; algorithm and key
            // type are fixed.
            val jsonUsr = Gson().toJson(analyticsEventDataDash.userDataDash)
            token = JwtTokenHelper.getTokenJwtFromJson(jsonUsr, SignatureAlgorithm.HS512, JwtTokenType.TYPE_ORAKEY)
        } catch (e: Exception) {
        }

        return token
    }

}

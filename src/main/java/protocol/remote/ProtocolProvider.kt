/*
 * Builds and sends the protocol network requests through ProtocolApi, adding the headers each
 * endpoint needs. Each public method asks timApiFactory for an API bound to a base URL, which is
 * PMIDServiceEndpoint for most calls and WSO2InteratorServiceEndpoint for postProtocolWso2. It
 * then makes one call and returns that call's Observable unchanged.
 */
package protocol.remote

import android.content.Context
import com.google.gson.JsonElement
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.remote.URLs
import com.lanlevio.module.data.source.remote.api.BaseProvider
import com.lanlevio.module.data.source.remote.api.TimApiFactory
import com.lanlevio.module.protocol.model.domain.Interaction
import com.lanlevio.module.protocol.model.domain.ProtocolDetailsCallResponse
import com.lanlevio.module.protocol.model.domain.ProtocolPostDomain
import com.lanlevio.module.protocol.model.domain.ProtocolPostResponse
import com.lanlevio.module.protocol.model.domain.ProtocolQueryListResponse
import com.lanlevio.module.protocol.model.domain.ProtocolQueryRequest
import app.auth.session.AccessControlHolder
import io.reactivex.Observable
import java.util.UUID

class ProtocolProvider(private val timApiFactory: TimApiFactory, context: Context, accessTokenRepository: AccessTokenRepository) : BaseProvider(context, accessTokenRepository) {

    fun fetchProtocolList(msisdn: String?,
                          number: String?,
                          startDate: String?,
                          endDate: String?): Observable<ProtocolQueryListResponse> {
        // A fresh API instance is requested on each call, and the clientId header is always the
        // literal APP.
        return timApiFactory.buildApi(URLs.PMIDServiceEndpoint, ProtocolApi::class.java)
                .queryProtocolList(
                        authOam = AccessControlHolder.getAuthorizationHeader(),
                        clientId = "APP",
                        messageId = generateRequestId(),
                        body = buildQueryBody(msisdn, number, startDate, endDate)
                )
    }

    private fun buildQueryBody(msisdn: String?,
                               number: String?,
                               startDate: String?,
                               endDate: String?): JsonElement {
        // An absent or empty msisdn falls back to getMsisdn(), rendered with toString.
        val msisdnValue = if (msisdn.isNullOrEmpty())
            getMsisdn().toString() else msisdn

        // A protocol number takes precedence: the request carries only number and msisdn, and any
        // start or end date is dropped.
        if (!number.isNullOrEmpty()) {
            return ProtocolQueryRequest(
                    Interaction(
                            number = number,
                            msisdn = msisdnValue
                    )).toJson()
        } else {
            // Each date gets a time suffix, T00:00:00 for the start and T23:59:59 for the end, so
            // the range covers its first and last day completely; a null date stays null, leaving
            // that bound unset.
            val startDateValue = if (startDate != null) "${startDate}T00:00:00" else null
            val endDateValue = if (endDate != null) "${endDate}T23:59:59" else null

            // In this branch number is null or empty and is sent as it is.
            return ProtocolQueryRequest(Interaction(
                    msisdn = msisdnValue,
                    number = number,
                    startDate = startDateValue,
                    endDate = endDateValue
            )).toJson()
        }
    }

    fun fetchDetailsCall(protocolNumber: String): Observable<ProtocolDetailsCallResponse> {
        return timApiFactory.buildApi(URLs.PMIDServiceEndpoint, ProtocolApi::class.java)
                .fetchDetailsCall(
                        authOam = AccessControlHolder.getAuthorizationHeader(),
                        clientId = "APP",
                        messageId = generateRequestId(),
                        protocolNumber = protocolNumber
                )
    }

    /**
     * Puts token in the Authorization header and adds a fresh message id.
     */
    fun postProtocol(id: String,protocol: ProtocolPostDomain): Observable<ProtocolPostResponse> {
        return timApiFactory.buildApi(URLs.PMIDServiceEndpoint, ProtocolApi::class.java)
                .postBusinessProtocol(token, generateRequestId(), id,protocol)
    }
     /*WSO2PROXY*/
    fun postProtocolWso2(id: String, protocol: ProtocolPostDomain): Observable<ProtocolPostResponse>{
       // Sends the same payload as postProtocol, but to the WSO2 interactor endpoint and without a
       // message id.
       return timApiFactory.buildApi(URLs.WSO2InteratorServiceEndpoint, ProtocolApi::class.java)
               .updateProtocol(token, id, protocol)
    }

    private fun generateRequestId(): String {
        // A UUID string is 36 characters; removing its four hyphens leaves 32 hex digits, and the
        // first 24 are kept, giving a random 24-character id for each request.
        return UUID.randomUUID().toString().replace("-", "").substring(0, 24)
    }
}

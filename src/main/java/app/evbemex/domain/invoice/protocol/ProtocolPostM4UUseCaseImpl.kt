/*
 * Records a protocol entry for an invoice payment. It reads the phone from CustomerSession and
 * builds a ProtocolPostM4UDomain, which carries the session's phone and user id, the current date,
 * the barcode origin inside its notes text, and fixed literal values for every other field. The
 * phone and body are posted through ProtocolRepository. Failures are mapped to the same two domain
 * exceptions as in the barcode use case.
 */
package app.evbemex.domain.invoice.protocol

import com.valrobex.feature.evbemex.data.exception.Error4XXException
import com.valrobex.feature.evbemex.data.exception.Error5XXException
import com.valrobex.network.feature.app.invoicepayment.ProtocolPostM4UDomain
import com.valrobex.network.feature.app.invoicepayment.entity.ProtocolPostResponseM4U
import app.session.CustomerSession
import app.ui.helpers.DateUtils
import payment.protocol.ProtocolRepository
import java.net.HttpURLConnection
import retrofit2.HttpException

class ProtocolPostM4UUseCaseImpl(
    private val repositoryProtocol: ProtocolRepository
) : ProtocolPostM4UUseCase {

    override suspend fun execute(barcodeOrigin: String): ProtocolPostResponseM4U {
        // The try also covers the session reads and buildDomain. An exception raised while
        // building the body therefore also ends as Error4XXException.
        return try {
            // The phone is read here and again inside buildDomain, so both reads must return the
            // same session value for msisdn and id to match.
            val msisdn = CustomerSession.getPhone()
            val body = buildDomain(barcodeOrigin)
            repositoryProtocol.postGenerateProtocol(msisdn, body)
        }catch (e: Exception) {
            // HTTP 4xx and non-HTTP failures map to Error4XXException, other HTTP codes to Error5XXException
            if (e is HttpException) {
                // The range is 400..499. A 422 throws Error4XXException, and a 502 or any code
                // outside the range throws Error5XXException.
                when (e.code()) {
                    in HttpURLConnection.HTTP_BAD_REQUEST..HttpURLConnection.HTTP_INTERNAL_ERROR - 1 -> throw Error4XXException()
                    else -> throw Error5XXException()
                }
            } else {
                throw Error4XXException()
            }
        }
    }

    /**
     * id holds the phone, the same value sent as msisdn; the creation date is taken when
     * the body is built.
     */
    private fun buildDomain(barcodeOrigin: String) = ProtocolPostM4UDomain(
        id = CustomerSession.getPhone(),
        cpf = CustomerSession.getUserId(),
        creationDate = DateUtils.currentIsoDateTimePt(),
        type = "Solicitacao",
        reason1 = "Fatura",
        reason2 = "Pagamento",
        reason3 = "Autoatendimento",
        directionContact = "FROM-CLIENT",
        channelSource = "Web",
        status = "FECHADO",
        flagSms = "true",
        notes = "Pagamento de fatura $barcodeOrigin",
        result = "Cliente Atendido",
        isCalledSupport = "false"
    )

}

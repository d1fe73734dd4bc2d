package com.lanlevio.module.paynow.model.usecase

import android.content.Context
import protocol.remote.ProtocolProvider
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager
import com.lanlevio.module.paynow.model.PayNowModelContract
import com.lanlevio.module.paynow.model.service.PayNowService
import com.lanlevio.module.protocol.model.domain.ProtocolPostDomain
import com.lanlevio.module.protocol.model.domain.ProtocolPostResponse
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import com.lanlevio.module.shared.util.DateUtil
import io.reactivex.Observable

class PayNowUseCase(private val context: Context, private val service: PayNowService, private val serviceProtocol: ProtocolProvider) : PayNowModelContract.UseCase {

    /**
     * This is read once, when the instance is built, so a later change to the stored number is not
     * seen. The stored Long becomes its decimal string.
     */
    private val msisdn: String
            = SharedPreferencesManager.getLong(context, SharedPreferencesEnum.KEY_LOGGED_MSISDN).toString()

    /**
     * The same msisdn is sent as the call argument and as id in the body.
     */
    override fun getProtocolNumber(barCode: String): Observable<ProtocolPostResponse> {
        return serviceProtocol.postProtocolWso2(msisdn, buildPostDomain(barCode))
    }


    /**
     * The bar code appears only in notes, for example "Pagamento de fatura 123". date
     * is taken when this is called, not when the request is sent.
     */
    fun buildPostDomain(barCode: String): ProtocolPostDomain = ProtocolPostDomain(
            id = msisdn,
            cpf = ProfileManagerFamily.getCpfCnpjOrZero() ?: "",
            creationDate = DateUtil.getDateTimeWithSecond(),
            reason1 = "Solicitacao",
            reason2 = "Fatura",
            reason3 = "Pagamento",
            type = "Autoatendimento",
            directionContact = "FROM-CLIENT",
            channelSource = "Web",
            status = "FECHADO",
            isCalledSupport = "true",
            notes = "Pagamento de fatura $barCode",
            result = "Cliente Atendido",
            flagSms = "false"
    )

}

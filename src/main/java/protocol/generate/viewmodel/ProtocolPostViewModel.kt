package protocol.generate.viewmodel

import android.content.Context
import app.permission2.DateUtils
import app.protocol.ProtocolRepository
import app.ui.base3.CustomerDataProvider
import com.valrobex.core.manager.ProfileManager
import com.lanlevio.module.protocol.model.domain.ProtocolPostResponse
import com.valrobex.feature.protocol.generate.model.domain.ProtocolPostDomain
import io.reactivex.Observable

class ProtocolPostViewModel(context: Context) : CustomerDataProvider() {

    init {
        // Sets the inherited context before the lazy repository below first reads it.
        this.context = context
    }

    private val service by lazy { ProtocolRepository(context) }

    fun buildPostDomain(): ProtocolPostDomain {
        // Every field but cpf, id (the contract code) and creationDate is fixed, so each post records the same
        // plan-change request; a missing contract code is sent as an empty string.
        return ProtocolPostDomain(
            cpf = this.msisdn,
            id = ProfileManager.contractCode.orEmpty(),
            creationDate = DateUtils.now(),
            reason1 = "Solicitacao",
            reason2 = "Plano",
            reason3 = "Alteracao",
            type = "Autoatendimento",
            directionContact = "FROM-CLIENT",
            channelSource = "Web",
            status = "FECHADO",
            isCalledSupport = "true",
            notes = "Alteração de Plano",
            result = "Cliente Atendido",
            flagSms = "false"
        )
    }

    fun postProtocol(): Observable<ProtocolPostResponse> {
        // msisdn is sent both as the request argument and inside the body as cpf.
        return service.generateProtocol(this.msisdn, buildPostDomain())
    }
}

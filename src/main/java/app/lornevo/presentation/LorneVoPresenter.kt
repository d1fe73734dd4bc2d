/*
 * Fetches visit status by posting the profile id, the inherited customer data and a
 * document-or-profile number, along with the fixed status "2", through a lazily created
 * LorneVoService. The Observable is returned to the caller without being subscribed.
 * setLorneVoStatus stores the flag in WarningConfig and saves a non-null response with
 * LorneVoStore.
 */
package app.lornevo.presentation

import android.content.Context
import data.prefs.LorneVoStore
import app.lornevo.LorneVoContract
import app.lornevo.api.LorneVoService
import app.lornevo.model.LorneVoResponse
import app.ui.base3.CustomerDataProvider
import app.warning.config.WarningConfig
import com.valrobex.core.manager.ProfileManager
import io.reactivex.Observable

class LorneVoPresenter(context: Context) : CustomerDataProvider(context), LorneVoContract {

    companion object {
        private const val STATUS = "2"
    }

    /**
     * Read once at construction, so a later change to ProfileManager.profileId is not seen by this
     * presenter.
     */
    private val userKey: String = ProfileManager.profileId.toString()

    private val lorneVoService: LorneVoService by lazy {
        LorneVoService(context)
    }

    override fun setLorneVoStatus(item: LorneVoResponse?, isTypeNull: Boolean) {
        // The flag is written even when item is null. Only the saving of the response depends on
        // item.
        WarningConfig.lorneVoEnabled = isTypeNull
        if (item != null) {
            notifyLorneVo(item)
        }
    }

    private fun notifyLorneVo(item: LorneVoResponse) {
        LorneVoStore.save(context, item)
    }

    override fun fetchTechnicalVisits(): Observable<LorneVoResponse> {
        val customerData = getCustomerData()
        val msisdnOrInstalationNumber = getDocumentOrProfileNumber()

        return lorneVoService
            .updateLorneVoStatus(
                socialSecNo = userKey,
                customerData = customerData,
                installationNumber = msisdnOrInstalationNumber,
                status = STATUS,
            )
    }
}

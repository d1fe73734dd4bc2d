package app.offer.repository

import android.content.Context
import app.balancehistory.ConfigManager
import app.migration.model.MigrationDomain
import app.migration.model.MigrationResponse
import com.accenture.valrobex.model.appSetup.Module
import io.reactivex.Flowable
import migration.MigrationService

/**
 * The one-click migration's offer calls (written from its caller, AccountAddressPresenter): the
 * migration request, and the offer's summary image, regulation and summary links, built from the
 * best-offer module's base addresses and the offer's commercial code.
 */
class OfferRepository(private val context: Context) {

    private val migrationService by lazy { MigrationService(context) }

    fun requestMigration(migration: MigrationDomain): Flowable<MigrationResponse> =
        migrationService.startMigration(migration)

    /** Like the home card's image (code + "_1"), with the summary's own "_2"; the resolution stays a placeholder. */
    fun resolveImageUrl(commercialCode: String): String =
        baseUrl("base-url-img") + commercialCode + "_2[resolution].png"

    fun getRegulationUrl(commercialCode: String): String =
        baseUrl("base-url-regulation") + commercialCode + ".pdf"

    fun getSummaryUrl(commercialCode: String): String =
        baseUrl("base-url-summary") + commercialCode + ".pdf"

    /** An empty base when the module or the property is missing. */
    private fun baseUrl(property: String): String =
        ConfigManager.getInstance(context).config2?.getModuleByName(Module.MODULO_BEST_OFFER)
            ?.propertiesMap?.get(property).orEmpty()
}

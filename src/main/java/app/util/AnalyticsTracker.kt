/*
 * Copies account settings into Firebase Analytics user properties. Each companion function gets
 * the FirebaseAnalytics instance from the given context and sets one or more named properties; a
 * later call replaces the earlier value of the same property. logLastInvoiceStatus and
 * logBillingProfile write only when the profile is a family member, a special customer or carries
 * the company flag. The other two functions write unconditionally.
 */
package app.util

import android.content.Context
import com.accenture.meutim.model.billingprofile.BillingProfile
import com.accenture.meutim.model.configPush.Config
import com.google.firebase.analytics.FirebaseAnalytics
import com.valrobex.core.manager.ProfileManager
import com.valrobex.network.feature.caltelin.model.domain.CalteLinDomain

class AnalyticsTracker {
    companion object{
        /**
         * Checks each title for "informativas" first, so a title that contains both words sets
         * only the informative property. When two configs fall into the same category, the later
         * one wins. Titles that match neither word are skipped.
         */
        fun logNotificationConfigs(context:Context, args: ArrayList<Config>) {
            for (config in args) {

                if(isInformativeTitle(config.title)) {
                    FirebaseAnalytics.getInstance(context)
                            .setUserProperty("Notif_Mensagens_Infor",
                                    config.statusInPortuguese)
                }
                else if (isOffersTitle(config.title)) {
                    FirebaseAnalytics.getInstance(context)
                            .setUserProperty("Notif_Ofertas_Promocoes",
                                    config.statusInPortuguese)
                }
            }
        }

        /**
         * This is a case-insensitive substring test, so "Mensagens Informativas" matches.
         */
        private fun isInformativeTitle(title: String): Boolean {
            return title.contains("informativas", ignoreCase = true)
        }

        private fun isOffersTitle(title: String): Boolean {
            return title.contains("ofertas", ignoreCase = true)
        }

        fun logTrustReconnect(context: Context, arg:String) {
            FirebaseAnalytics.getInstance(context)
                    .setUserProperty("Religa_Em_Confianca", arg)
        }

        fun logLastInvoiceStatus(context:Context, arg:CalteLinDomain) {
            if (ProfileManager.isFamilyMember ||
                    ProfileManager.isSpecialCustomer ||
                    ProfileManager.hasCompanyFlag()) {
                // a line without invoices has no last status
                val status = arg.paymentItems.firstOrNull()?.status ?: return
                FirebaseAnalytics.getInstance(context)
                        .setUserProperty("Status_Ultima_Conta", status)
            }
        }

        fun logBillingProfile(context:Context, event: BillingProfile) {
            if (ProfileManager.isFamilyMember ||
                    ProfileManager.isSpecialCustomer ||
                    ProfileManager.hasCompanyFlag()) {

                // All four properties come from contract.contractBillingProfile; billing type and
                // payment method are sent as their getDesc text, and the due and cutoff days are
                // sent as stored.
                FirebaseAnalytics.getInstance(context)
                        .setUserProperty("Tipo_De_Fatura",
                                event.contract.contractBillingProfile.billingType.getDesc())
                FirebaseAnalytics.getInstance(context)
                        .setUserProperty("Forma_De_Pagamento",
                                event.contract.contractBillingProfile.paymentMethod.getDesc())
                FirebaseAnalytics.getInstance(context)
                        .setUserProperty("Data_Venc_Da_Fatura",
                                event.contract.contractBillingProfile.dueDateDay)
                FirebaseAnalytics.getInstance(context)
                        .setUserProperty("Data_Renovacao_Do_Pacote",
                                event.contract.contractBillingProfile.cutoffDay)
            }
        }
    }
}

/*
 * Bottom sheet for an eSIM trial ineligibility notice. When its view is created it logs an
 * analytics view event. It then wires the continue button to log a second event and open the shop
 * URL, and the close icon to dismiss the sheet. The inflated layout is kept in a lateinit field
 * set in onCreateView, so onViewCreated relies on that call order. The click handlers live in the
 * companion object and take the sheet as a parameter.
 */
package app.esim.sheets

import app.config3.EnvironmentUrls
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import app.dashboard.analytics.DashboardAnalytics
import app.resources.ViewIds
import br.com.timbrasil.valrobex.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class EsimTrialOfferSheet : BottomSheetDialogFragment() {

    private lateinit var inflatedView: View
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Each pair is an analytics key and value; this set records that the pop-up was shown.
     */
    fun trackInelegibilityView() {
        DashboardAnalytics.track(
            Pair("content_type", "ola-cliente-exemplo"),
            Pair("etapa", "inelegibilidade"),
            Pair("disparos", "trial-inelegibilidade-ola-cliente-exemplo"),
            Pair("elemento", "pop-up")
        )
    }

    /**
     * Only logs the tap; the shop itself is opened afterwards by onContinueClicked.
     */
    fun trackAndOpenShop() {
        DashboardAnalytics.track(
            Pair("content_type", "ola-cliente-exemplo-ver-outras-ofertas"),
            Pair("etapa", "inelegibilidade"),
            Pair("disparos", "trial-inelegibilidade-ola-cliente-exemplo-ver-outras-ofertas"),
            Pair("elemento", "pop-up")
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflatedView = inflater.inflate(R.layout.bottom_sheet_for_consumer_esim_trial, container, false)
        return inflatedView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackInelegibilityView()
        inflatedView.findViewById<Button>(R.id.btn_continue_consumer).setOnClickListener {
            onContinueClicked(this, it)
        }
        inflatedView.findViewById<ImageView>(ViewIds.img_ic_close).setOnClickListener {
            onCloseClicked(this, it)
        }
    }

    companion object {
        private fun onContinueClicked(
            sheet: EsimTrialOfferSheet,
            view: View
        ) {
            sheet.trackAndOpenShop()
            // The shop address goes through EnvironmentUrls.onBackend before parsing, so the final
            // URL depends on what that call returns.
            val urlToShop = Uri.parse(EnvironmentUrls.onBackend("https://loja.example/"))
            // Hands the URL to whichever app handles ACTION_VIEW, using the fragment's
            // startActivity.
            Intent(Intent.ACTION_VIEW, urlToShop).also(sheet::startActivity)
        }

        private fun onCloseClicked(
            sheet: EsimTrialOfferSheet,
            view: View
        ) {
            sheet.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cache is tied to the view lifecycle and is cleared only here.
        viewCache.clear()
    }

    override fun getTheme() = R.style.AppBottomSheetDialogThemeEsim
}

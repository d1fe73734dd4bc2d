/*
 * Shows the confirmation screen after a plan migration and records analytics for it. onViewCreated
 * reads "productName", "activationData", "protocol" and "offerValue" from the arguments to fill
 * the header and protocol text. It keeps the product name and offer value in fields so the close
 * click can send them to the trackers again. Both trackers are created lazily from the context,
 * and every tracking call is skipped while a tracker is null. A close click records the close
 * events and then asks the hosting OCBMigrationActivity to navigate to confirmation.
 */
package app.migration.ocb

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.tracking.events2.MigrationOcbTracker
import app.tracking.events2.MigrationTracker
import br.com.timbrasil.valrobex.R
import com.valrobex.feature.oneclickmigration.presentation.view.activity.OCBMigrationActivity

class OcbSuccessFragment : Fragment() {
    /**
     * Set from the arguments in onViewCreated and read again by onCloseClicked; they stay null
     * when no arguments were passed.
     */
    private var productName: String? = null
    private var offerValue: String? = null
    /**
     * Built on first use; if the fragment has no context at that moment, the lazy caches null and
     * this tracker stays silent for the fragment's lifetime.
     */
    private val migrationPresenter by lazy {
        context?.let { MigrationTracker(it) }
    }

    private val offerTracker by lazy {
        context?.let { MigrationOcbTracker(it) }
    }

    private fun trackProposalSuccess(name: String?, value: String?) {
        // Null name or value reaches the tracker as "" through orEmpty.
        offerTracker?.let { it.trackSuccess(name.orEmpty(), value.orEmpty()) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_migration_proposal_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        if (args != null) {
            productName = args.getString("productName")
            val activationData = args.getString("activationData")
            val protocol = args.getString("protocol")
            offerValue  = args.getString("offerValue")

            // A missing activationData is rendered by the template as the text "null".
            val successHeader = "Sucesso!\nSeu novo plano será ativado no dia $activationData."

            requireView().findViewById<TextView>(R.id.ocb_success_date_tv).text = successHeader

            val protocolNumber = "Número do Protocolo: $protocol"

            // When the protocol is null or empty, the protocol view keeps whatever text the layout
            // gives it.
            if(protocol.isNullOrEmpty() == false) {
                requireView().findViewById<TextView>(R.id.ocb_success_protocol_tv).text = protocolNumber

            }
            // The success event is sent only when arguments exist, while the migrationPresenter
            // event below is sent in every case.
            trackProposalSuccess(productName, offerValue)
        }

        hideLoading()

        requireView().findViewById<ImageView>(R.id.ocb_success_close).setOnClickListener { view -> onCloseClicked(view)}
    }

    /**
     * The nullable cast skips navigation when the fragment is detached, but a host of another
     * activity type throws ClassCastException.
     */
    private fun onCloseClicked(view: View) {
        showLoading()
        trackProtocol(productName, offerValue)
        (activity as OCBMigrationActivity?)?.navigateToConfirmation()
    }

    private fun showLoading() {
        migrationPresenter?.let { it.trackMigrationSuccessClose() }
    }

    private fun hideLoading() {
        migrationPresenter?.let { it.trackMigrationSuccess() }
    }

    private fun trackProtocol(name: String?, value: String?) {
        offerTracker?.let { it.trackSuccessClose(name.orEmpty(), value.orEmpty()) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

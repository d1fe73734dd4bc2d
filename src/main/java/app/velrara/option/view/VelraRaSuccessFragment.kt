/*
 * Shows a success screen that fills a protocol line and stores an offering string, both taken from
 * the fragment's arguments. When the done button is tapped, the stored offering goes to three
 * trackers and the hosting activity is finished. The two trackers built from requireContext() are
 * lazy, so they are only created on first use. That first use comes from a click, when the
 * fragment is attached.
 */
package app.velrara.option.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.constants.R
import app.credit.tracking.primary.PrimaryCreditTracker
import app.credit.tracking.secondary.SecondaryCreditTracker
import app.credit.tracking.special.VelraRaTracker

class VelraRaSuccessFragment : Fragment() {

    /**
     * Lazy because requireContext() throws while the fragment is unattached; created on the first
     * reportSuccess call.
     */
    private val presenter by lazy { PrimaryCreditTracker(requireContext()) }
    private val helper by lazy { SecondaryCreditTracker(requireContext()) }
    private val analytics = VelraRaTracker()

    /**
     * Stays empty when no arguments bundle was supplied, and that empty value is what gets
     * tracked.
     */
    private var offering: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_special_credit_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // The protocol argument fills the string resource's placeholder; a missing key makes
            // getString(PROTOCOL) return null.
            view.findViewById<TextView>(R.id.special_credit_success_protocol).text =
                getString(R.string.special_credit_success_protocol, it.getString(PROTOCOL))
            // The empty default applies when the bundle lacks the offering key.
            offering = it.getString(OFFERING, "")
        }
        view.findViewById<Button>(R.id.special_credit_success_btn).setOnClickListener {
            onDoneClick(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The same value goes to all three trackers, in this order.
     */
    private fun reportSuccess(value: String) {
        presenter.trackSuccess(value)
        helper.trackSuccess(value)
        analytics.trackSuccess(value)
    }

    /**
     * Tracking runs before finish(). If the fragment has no activity, nothing is finished but the
     * tracking still happens.
     */
    fun onDoneClick(clickedView: View) {
        reportSuccess(offering)
        activity?.finish()
    }

    companion object {
        private const val PROTOCOL = "protocol"
        private const val OFFERING = "offering"
    }
}

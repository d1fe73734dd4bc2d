/*
 * Presents the selected migration offer and drives the one-click plan change from this screen. It
 * loads a summary image, labels the activate button with the formatted price, and wires the terms,
 * details, activate and close clicks. For an "Express" plan code, activate stores the product name
 * and price in fragmentArgs and starts the migration through the presenter; any other code asks
 * the presenter for details instead. The presenter then calls back: onMigrationResult adds the
 * activation schedule, and onCodeEntered adds the protocol and replaces this screen with
 * OcbSuccessFragment, which receives fragmentArgs as its arguments. Analytics go to three
 * trackers, two of which are null without a context.
 */
package app.migration.ocb

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.util.DisplayUtils
import app.ui.base3.BaseFragment
import app.tracking.events2.MigrationOcbTracker
import app.tracking.events2.MigrationTracker
import app.tracking.events2.OneClickBuyTracker
import app.migration.model.MigrationDomain
import app.migration.model.MigrationResponse
import app.migration.presentation.ChangePlanPresenter
import app.migration.presentation.ChangePlanView
import app.valrobex.protocol.ui.AccountAddressPresenter
import br.com.timbrasil.valrobex.R
import com.accenture.meutim.model.customer.CustomerInfo
import com.valrobex.core.manager.ProfileManager
import com.valrobex.feature.oneclickmigration.presentation.view.activity.OCBMigrationActivity
import com.lanlevio.module.data.model.changeplan.ProductOfferQualificationItem
import com.lanlevio.module.data.model.changeplan.prettyPrint
import com.squareup.picasso.Callback
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import g.w.a.t_2
import timber.log.Timber

class OcbSummaryFragment : BaseFragment<ChangePlanView>(),
    ChangePlanPresenter {

    /** The activity this fragment is attached to now, so a rebuilt screen gets its new activity. */
    private val activity: OCBMigrationActivity get() = requireActivity() as OCBMigrationActivity

    /**
     * Read once, at first use. Later changes to activity.selectedOffer are not seen by this
     * fragment.
     */
    val offerItem: ProductOfferQualificationItem? by lazy { activity.selectedOffer }
    /**
     * Empty when there is no offer or no commercial code; it keys the terms, details and image
     * URLs.
     */
    val commercialCode: String by lazy { offerItem?.product?.commercialCode ?: "" }

    /**
     * Filled across submitMigration, onMigrationResult and onCodeEntered; it becomes the success
     * screen's arguments, so any key not put before showProposalScreen is simply absent there.
     */
    private val fragmentArgs = Bundle()

    override fun createPresenter(): ChangePlanView {
        // The presenter gets this fragment and the host activity, and reports back through this
        // fragment's overrides.
        return AccountAddressPresenter(requireContext(), this, activity)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_migration_offer_summary_screen, container, false)
    }

    private fun onCloseClicked(view: View) {
        // The first tracker gets the name with spaces turned into hyphens, e.g. "Plano Max"
        // becomes "Plano-Max"; the second gets the raw name.
        offerItem?.let { presentOfferPromo(it.product.name.replace(" ", "-"), "${it.product.price}") }
        offerItem?.let { trackOfferActivated(it.product.name, "${it.product.price}") }
        activity.navigateToConfirmation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadSummaryImage()
        // The image progress shown here is hidden by the load callback on both success and error.
        setProgressVisible(true)
        loadPresenterData()
    }

    private fun onActivateClicked(view: View) {

        // A null plan code becomes "null" in the template, which does not equal "Express", so it
        // goes to showDetails.
        if(isExpressOffer("${ProfileManager.getPlanCode()}")) {
            submitMigration()
        } else {

            presenter.showDetails()
        }
    }

    override fun onStart() {
        super.onStart()
        // Listeners are set on every start, replacing the ones set before.
        requireView().findViewById<TextView>(R.id.ocb_migration_terms).setOnClickListener { view -> onTermsClicked(view) }
        requireView().findViewById<TextView>(R.id.ocb_migration_details).setOnClickListener { view -> onDetailsClicked(view) }
        requireView().findViewById<Button>(R.id.ocb_activate_button).setOnClickListener { view -> onActivateClicked(view) }
        requireView().findViewById<ImageView>(R.id.ocb_migration_close).setOnClickListener { view -> onCloseClicked(view)}
    }

    private fun onTermsClicked(view: View) {
        openUrl(presenter.getSummaryUrl(commercialCode))
    }

    private fun onDetailsClicked(view: View) {
        openUrl(presenter.resolveImageUrl(commercialCode))
    }

    override fun onStart3() {
        // Clears the label and shows the button spinner; hideActivationLoading restores the price
        // label and hides it.
        requireView().findViewById<Button>(R.id.ocb_activate_button).text = ""
        requireView().findViewById<ProgressBar>(R.id.progress_bar_migration_offer).visibility = View.VISIBLE
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun hideActivationLoading() {
        // The label template gets the price formatted by prettyPrint, or "" when there is no offer
        // or price.
        requireView().findViewById<Button>(R.id.ocb_activate_button).text = resources.getString(R.string.ocb_activate_button_text).format(offerItem?.product?.price?.let { it.toDouble().prettyPrint() } ?: "")
        requireView().findViewById<ProgressBar>(R.id.progress_bar_migration_offer).visibility = View.GONE
    }
    private fun loadSummaryImage() {
        // The URL comes from the presenter keyed by commercialCode, and
        // DisplayUtils.replaceResolution adapts it to this context before loading.
        val imageUrl = presenter.getRegulationUrl(commercialCode)
        t_2
            .h()
            .l(DisplayUtils.replaceResolution(imageUrl, context))
            .j(NetworkPolicy.NO_CACHE)
            .i(MemoryPolicy.NO_CACHE)
            .g(requireView().findViewById(R.id.iv_ocb_summary), object : Callback {
                override fun onSuccess() {
                    setProgressVisible(false)
                }

                // A failed load hides the same progress indicators as a successful one.
                override fun onError(e: Exception) {
                    setProgressVisible(false)
                    t_2.h().b(view?.findViewById<ImageView>(R.id.iv_ocb_summary))
                }
            })

        requireView().findViewById<Button>(R.id.ocb_activate_button).text = resources.getString(R.string.ocb_activate_button_text).format(offerItem?.product?.price?.let { it.toDouble().prettyPrint() } ?: "")
    }

    // The view may already be gone when the image callback arrives
    private fun setProgressVisible(visible: Boolean) {
        val progressBar = view?.findViewById<ProgressBar>(R.id.progress_bar_img)
        progressBar?.visibility = if (visible) View.VISIBLE else View.GONE

        val loadingText = view?.findViewById<TextView>(R.id.tv_loading_img)
        loadingText?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Records a one-click-buy failure for the offer before showing the error dialog.
     */
    override fun onRetry() {
        trackOfferSelected()
        activity.showMigrationErrorDialog()
    }

    /**
     * A null protocol leaves the key unset, so the success screen skips its protocol line;
     * tracking still receives "".
     */
    override fun onCodeEntered(protocol: String?) {
        if(protocol != null) {
            fragmentArgs.putString("protocol", protocol)
        }

        offerItem?.let { trackOfferProtocol(it.product.name, protocol) }

        showProposalScreen()
    }

    override fun onCustomerLoaded(customerInfo: CustomerInfo) {
        val bundle = Bundle()
        bundle.putSerializable("userData", customerInfo)
        activity.navigateToWebView("UserDataConfirmationFrag", bundle)
    }

    /**
     * The schedule goes through a template, so a null schedule reaches the success header as
     * "null".
     */
    override fun onMigrationResult(migration: MigrationResponse) {

        Timber.d("PROPOSAL SUCESS: ${migration.message}")
        fragmentArgs.putString("activationData", "${migration.schedule}")
        presenter.hideProgress()
    }

    private fun trackOfferSelected() {
        offerItem?.let { analyticsTracker.trackOneClickBuyFailure(it.product.name)}
    }

    private fun openUrl(url: String?) {
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        startActivity(i)
    }

    private fun isExpressOffer(planCode: String): Boolean {
        // Exact, case-sensitive match.
        return planCode == "Express"
    }

    private fun submitMigration() {
        // A null msisdn becomes the text "null" in the request.
        val customerMsisdn = "${ProfileManager.getLoggedMsisdn()}"
        val planCode = offerItem?.product?.commercialCode

        fragmentArgs.putString("productName", offerItem?.product?.name)
        // A null price is stored as "null", which the success screen then tracks.
        fragmentArgs.putString("offerValue", "${offerItem?.product?.price}")
        offerItem?.let { presentOfferSummary(it.product.name.replace(" ", "-"), "${it.product.price}") }
        offerItem?.let { trackOfferDetails(it.product.name, "${it.product.price}") }
        // The request carries the msisdn, the offer's commercial code (which may be null) and a
        // fixed string.
        presenter.startMigration(MigrationDomain(customerMsisdn, planCode, "App Example_OCB"))
    }

    override fun onMigrationStarted() {
        activity.showMigrationErrorDialog()
    }

    private fun showProposalScreen() {
        // Each call builds a new success fragment that shares the same fragmentArgs bundle.
        val ocbSuccesFragment = OcbSuccessFragment()
        ocbSuccesFragment.arguments = fragmentArgs
        val fragmentManager: FragmentManager = activity.supportFragmentManager
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        // Added to the back stack so that back returns to this summary.
        transaction
            .addToBackStack(null)
            .replace(R.id.fl_ocb_activity_fragment_container, ocbSuccesFragment)
        transaction.commit()
    }

    /**
     * As with offerTracker, a null from a missing context is cached by the lazy.
     */
    private val migrationPresenter by lazy {
        context?.let { MigrationTracker(it) }
    }

    private fun loadPresenterData() {
        migrationPresenter?.let { it.trackMigrationScreen() }
    }
    private val offerTracker by lazy {
        context?.let { MigrationOcbTracker(it) }
    }

    private fun presentOfferSummary(name: String?, value: String?) {
        migrationPresenter?.let { it.trackMigrationContract(name.orEmpty(), value.orEmpty()) }
    }

    private fun presentOfferPromo(name: String?, value: String?) {
        migrationPresenter?.let { it.trackMigrationClose(name.orEmpty(), value.orEmpty()) }
    }

    private fun trackOfferDetails(name: String?, value: String?) {
        offerTracker?.let { it.trackContract(name.orEmpty(), value.orEmpty()) }
    }

    private fun trackOfferActivated(name: String?, value: String?) {
        offerTracker?.let { it.trackClose(name.orEmpty(), value.orEmpty()) }
    }

    private fun trackOfferProtocol(name: String?, value: String?) {
        analyticsTracker.trackOneClickBuySuccess(name.orEmpty(), value.orEmpty())
    }
    /**
     * Needs no context, so it is always present once first used.
     */
    private val analyticsTracker by lazy {
        OneClickBuyTracker()
    }

    companion object
}

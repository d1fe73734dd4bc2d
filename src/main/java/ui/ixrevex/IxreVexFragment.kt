/*
 * Shows a list of packages, lets the user pick one, and opens a payment-option screen for it. The
 * fragment implements OfferView and passes itself to PackagePresenter, so offer and balance
 * loading run through the presenter and the results come back through the overridden view methods.
 * Tapping a row stores the chosen PackageDomain and enables the hire button. Tapping hire checks
 * the package's payment method, then either asks the presenter for the balance or opens the
 * payment fragment at once.
 */
package ui.ixrevex

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.ixrevex.presenter.PackagePresenter
import app.ixrevex.view.OfferView
import app.constants.DrawableIds
import app.constants.LayoutIds
import app.constants.StringIds
import app.constants.ViewIds
import app.feedback.AppDialogFragment
import app.feedback.BaseFragment
import app.payment.option.additional.IxreVexPaymentOptionFragment
import app.purchase.adapter.IxreVexAdapter
import app.session.CustomerSession
import com.valrobex.network.feature.offer.model.entity.OfferResponse
import com.valrobex.network.feature.purchase.model.domain.PackageDomain

class IxreVexFragment : BaseFragment(LayoutIds.fragment_additional_package), OfferView {

    /**
     * Lazy, so one presenter serves every load and click handler for as long as the fragment
     * lives.
     */
    private val presenter by lazy { PackagePresenter(this) }

    /**
     * A single lazy instance, so each call to setupRecyclerView reattaches the same adapter.
     */
    private val adapter by lazy {
        IxreVexAdapter(onClick = {
            // Selecting a package enables the hire button
            if (!btnHirePackage.isEnabled) {
                btnHirePackage.isEnabled = true
            }
            packageDomain = it
        })
    }

    /**
     * Last package the user tapped. It stays null until a row is clicked, so tapping hire does
     * nothing before a selection.
     */
    private var packageDomain: PackageDomain? = null
    /**
     * Last offer response received in showOfferList, passed as a JSON string to the payment
     * fragment. It is null if no offers have arrived.
     */
    private var offerResponse: OfferResponse? = null

    /**
     * Optional hook set from outside. It receives package names each time showOfferList runs.
     */
    private var packageNameCallback: ((Context, String) -> Unit)? = null

    fun registerPackageNameCallback(function: (Context, String) -> Unit) {
        packageNameCallback = function
    }

    override fun onStart() {
        super.onStart()
        // The listeners are set in onStart, after the view exists, so the id lookups succeed. They
        // are set again on every start.
        btnHirePackage.setOnClickListener {
            packageDomain?.let { domain ->
                if (domain.isPaymentMethodValid()) {
                    // A recharge method needs a balance first, so the footer opens only after the
                    // balance path ends in showTitle. Other valid methods open it with a null
                    // balance flag.
                    if (domain.hasRechargePaymentMethod()) {
                        presenter.loadBalance()
                    } else {
                        showFooter(hasBalance = null)
                    }
                } else {
                    showHireError()
                }
            }
        }
        itemErrorState.setOnClickListener {
            // Tapping the error state retries the offer load, if the fragment still has a context.
            context?.let { presenter.loadOffers(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // Adds a vertical divider between rows each time the view is created.
        additional_package_recycler_view.addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
        context?.let { presenter.loadOffers(it) }
    }

    override fun showOfferList(offers: List<PackageDomain>?, offerResponse: OfferResponse) {
        this.offerResponse = offerResponse
        // The layout manager and adapter are attached here, not in onViewCreated, so the list is
        // wired only once offers arrive.
        setupRecyclerView()
        adapter.submitList(offers)

        // An empty list sends the callback one fixed name, "NENHUM". A null list sends nothing.
        // Otherwise the callback runs once per package, so two packages give two calls.
        packageNameCallback?.let { callback ->
            context?.let { context ->
                if (offers?.isEmpty() == true) {
                    callback(context, "NENHUM")
                } else {
                    offers?.forEach {
                        callback(context, it.name)
                    }
                }
            }
        }
    }

    /**
     * Whatever the name suggests, this shows the list and hides the empty, error and loading
     * states.
     */
    override fun showEmpty() {
        additional_package_empty_state.visibility = View.GONE
        additional_package_error_state.visibility = View.GONE
        additional_package_loading_state.visibility = View.GONE
        additional_package_recycler_view.visibility = View.VISIBLE
    }

    override fun showLoading() {
        additional_package_loading_state.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        additional_package_loading_state.visibility = View.GONE
    }

    override fun showEmptyState() {
        additional_package_empty_state.visibility = View.VISIBLE
        additional_package_error_state.visibility = View.GONE
        additional_package_loading_state.visibility = View.GONE
        additional_package_recycler_view.visibility = View.GONE
    }

    override fun showFooter(hasBalance: Boolean?) {
        // Adds the payment-option fragment over purchase_container and pushes it onto the back
        // stack, so Back returns to this list. It requires packageDomain to be set, because the
        // value is read with !!.
        parentFragmentManager.beginTransaction()
            .add(
                ViewIds.purchase_container,
                IxreVexPaymentOptionFragment.newInstance(
                    packageDomain!!,
                    hasBalance,
                    presenter.getPurchaseTitle(),
                    CustomerSession.customerId(),
                    offerResponse?.toJsonString()
                ),
                "PaymentOptionFragment"
            )
            .addToBackStack("PaymentOptionFragment")
            .commit()
    }

    override fun showTitle(balance: String) {
        // Turns the balance string into the hasBalance flag by passing it to presenter.canPurchase
        // together with the selected package's price rate as a string.
        showFooter(presenter.canPurchase(balance, packageDomain?.priceRate?.value.toString()))
    }

    override fun showError() {
        additional_package_empty_state.visibility = View.GONE
        additional_package_error_state.visibility = View.VISIBLE
        additional_package_loading_state.visibility = View.GONE
        additional_package_recycler_view.visibility = View.GONE
    }

    private fun setupToolbar() {
        context?.let { context ->
            with(additional_package_toolbar as Toolbar) {
                val title = findViewById<TextView>(ViewIds.toolbar_title)
                navigationIcon = ContextCompat.getDrawable(context, DrawableIds.icn_seta_voltar_azul)
                setNavigationOnClickListener { activity?.onBackPressed() }
                title.text = getString(StringIds.package_toolbar_title)
            }
        }
    }

    private fun setupRecyclerView() {
        additional_package_recycler_view.layoutManager = LinearLayoutManager(context)
        additional_package_recycler_view.adapter = adapter
    }

    /**
     * Error dialog shown when the selected package's payment method fails validation. It shows
     * only an icon and a message, with the confirm button hidden.
     */
    fun showHireError() =
        AppDialogFragment.Builder(
            StringIds.error,
            StringIds.offer_hire_error
        ).setActivity(activity)
            .setIcon(DrawableIds.icn_feedback_erro)
            .hideConfirm()
            .build()
            .show(parentFragmentManager, "IxreVexFragment")

    companion object
}

// Views looked up by id with findViewById (these were kotlinx.android.synthetic properties).
private val IxreVexFragment.additional_package_empty_state: android.view.View get() = requireView().findViewById(ViewIds.additional_package_empty_state)
private val IxreVexFragment.additional_package_error_state: android.view.View get() = requireView().findViewById(ViewIds.additional_package_error_state)
private val IxreVexFragment.additional_package_loading_state: android.view.View get() = requireView().findViewById(ViewIds.additional_package_loading_state)
private val IxreVexFragment.additional_package_recycler_view: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(ViewIds.additional_package_recycler_view)
private val IxreVexFragment.additional_package_toolbar: android.view.View get() = requireView().findViewById(ViewIds.additional_package_toolbar)
/**
 * Each of these properties calls requireView(), which throws if the fragment has no view, and
 * repeats the id lookup on every read.
 */
private val IxreVexFragment.btnHirePackage: android.view.View get() = requireView().findViewById(ViewIds.btnHirePackage)
private val IxreVexFragment.itemErrorState: android.view.View get() = requireView().findViewById(ViewIds.itemErrorState)

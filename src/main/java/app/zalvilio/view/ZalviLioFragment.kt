/*
 * Hosts the combo home screen. It takes the customer domain from its MainComboActivity host,
 * attaches a presenter that fills the welcome header, and lists the combo products. It adds
 * stories and last-invoice child fragments when remote config enables them for the customer's
 * segment. onViewCreated sets domain before onActivityCreated reads it.
 */
package app.zalvilio.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.balancehistory.ConfigManager
import app.zalvilio.ZalviLioView
import app.zalvilio.adapter.ComboProductAdapter
import app.zalvilio.presenter.ZalviLioPresenter
import g.t.h.q.invoice.InvoiceFragment
import app.home.stories.StoriesFragment
import br.com.timbrasil.valrobex.R
import com.valrobex.core.manager.ProfileManager
import com.valrobex.model.profile.domain.CustomerDomain
import com.valrobex.presentation.zalvilio.view.activity.MainComboActivity
import com.valrobex.presentation.login.view.activity.ConvergencyActivity
import com.valrobex.presentation.login.view.activity.DevelopmentActivity

class ZalviLioFragment: Fragment(), ZalviLioView {

    lateinit var presenter: ZalviLioPresenter
    /**
     * Stays null when the host is not a MainComboActivity; both the segment checks and the product
     * list then fall back to an empty segment code and no list.
     */
    private var domain: CustomerDomain? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val storiesConfig = ConfigManager
            .getInstance(context)
            .config2
            .getModuleByName("stories")

        val billingConfig = ConfigManager
            .getInstance(context)
            .config2
            .getModuleByName("last-invoice")

        // A missing module config, domain or segment does not fail here. The segment code falls
        // back to an empty string, and a null result counts as inactive, so the child fragment is
        // simply not added.
        if (storiesConfig?.isActive(domain?.customerSegment?.segmentCode ?: "") ?: false) {
            replaceChildFragment(R.id.container_home_stories, StoriesFragment())
        }

        if (billingConfig?.isActive(domain?.customerSegment?.segmentCode ?: "") ?: false) {
            replaceChildFragment(R.id.container_last_bill, InvoiceFragment())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_combo_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The as? cast yields null rather than throwing when the host is another activity.
        domain = ((getContext()) as? MainComboActivity)?.customerDomain
        // Order matters: presenter is lateinit, so setPresenter must run before loadProfile or it
        // throws UninitializedPropertyAccessException.
        setPresenter()
        presenter.loadProfile()
        setupChangeButton()
        setupProductsList()
    }

    fun setupProductsList() {
        val layoutManager = LinearLayoutManager(context!!)
        // The list is set up only when the domain has combo products. The adapter's callback
        // ignores the tapped position, so every product opens the same development screen.
        domain?.comboProducts?.let { comboProducts ->
            context?.let { ctxt ->
                val adapter = ComboProductAdapter(
                    mContext = ctxt,
                    comboProducts = comboProducts,
                    callback = { it ->
                        val intent = Intent(ctxt, DevelopmentActivity::class.java)
                        getContext()!!.startActivity(intent)
                    },
                )
                requireView().findViewById<RecyclerView>(app.resources.ViewIds.productsRecyclerView).apply {
                    this.layoutManager = layoutManager
                    this.adapter = adapter
                }
            }
        }
    }

    override fun showWelcome() {
        // The greeting uses the first space-separated word of customerKey, e.g. "first second"
        // gives "first". If customerKey is null, the !! throws, and loadProfile catches that and
        // calls showError.
        requireView().findViewById<TextView>(app.resources.ViewIds.tv_profile_name).text = String.format(
            getString(br.com.timbrasil.valrobex.R.string.welcome_user_combo_header),
            ProfileManager.customerKey!!.split(" ")[0],)

        requireView().findViewById<TextView>(app.resources.ViewIds.tv_profile_home_header_convergency_product_name).text = getString(br.com.timbrasil.valrobex.R.string.convergency_combo_home_header_convergency_product_name)

        requireView().findViewById<TextView>(app.resources.ViewIds.tv_profile_home_header_convergency_product_number).text = getString(
            br.com.timbrasil.valrobex.R.string.convergency_combo_home_header_convergency_product_number,
            ProfileManager.customerSource)

        // Hiding the loading group marks the header as loaded.
        requireView().findViewById<Group>(app.resources.ViewIds.gr_profile_home_header_convergency_loading).visibility = View.GONE
    }

    override fun showError(error: Exception) {
        // The error itself is not displayed; instead the success group is hidden and the loading
        // group is shown.
        requireView().findViewById<Group>(app.resources.ViewIds.gr_profile_home_header_convergency_success).visibility = View.GONE
        requireView().findViewById<Group>(app.resources.ViewIds.gr_profile_home_header_convergency_loading).visibility = View.VISIBLE
    }

    fun setPresenter() {
        // Each call builds a new presenter bound to this fragment and its current context; attach
        // throws if that context is null.
        presenter = ZalviLioPresenter().apply {
            attach(this@ZalviLioFragment, this@ZalviLioFragment.context)
        }
    }

    private fun setupChangeButton() {

        requireView().findViewById<ImageView>(app.resources.ViewIds.iv_profile_home_header_convergency_product_change).setOnClickListener {
            openConvergency()
        }
    }

    private fun openConvergency() {

        // NEW_TASK with CLEAR_TASK starts the convergency screen in a fresh task, clearing the
        // existing activities. The host is then finished explicitly, and the unchecked cast throws
        // ClassCastException if the host is not a MainComboActivity.
        val intent = Intent(context, ConvergencyActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context?.startActivity(intent)
        (getContext() as MainComboActivity).finish()
    }

    /**
     * commit() schedules the transaction rather than running it immediately.
     */
    private fun replaceChildFragment(container: Int, fragment: Fragment) {
        // Replaces whatever is already in the container, including a restored fragment.
        childFragmentManager.beginTransaction()
            .replace(container, fragment)
            .commit()
    }

    fun getStoriesContainer(): FrameLayout {
        // requireView throws IllegalStateException if called outside the view's lifetime.
        return requireView().findViewById(app.resources.ViewIds.container_home_stories)
    }

    companion object {
        /**
         * Passes no arguments; the fragment reads its data from the host activity instead.
         */
        fun newInstance(): ZalviLioFragment {
            return ZalviLioFragment()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

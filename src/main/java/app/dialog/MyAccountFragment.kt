/*
 * Hosts the account screen as a dialog fragment. onCreateView inflates the layout, finds the
 * toolbar, list and back button, and attaches a new AccountBillsAdapter to the list; onViewCreated
 * then styles the header and wires the back button. The adapter is the shared state: refresh,
 * refreshAccountHolder and onChildFragmentClosed ask its account info holder to reload the billing
 * profile, and reloadData releases its holders, which onResume does on every resume after the
 * first. The back button selects the home item in the activity's bottom navigation instead of
 * dismissing the fragment.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.adapter.AccountBillsAdapter
import br.com.timbrasil.valrobex.R
import com.accenture.valrobex.activities.MainActivity
import com.google.android.material.navigation.NavigationBarView
import androidx.recyclerview.widget.DefaultItemAnimator

class MyAccountFragment : AppManagerDialog() {
    var hasContract = false
    var hasCharges = false
    var hasPaymentInfo = false
    override fun loadContent() {}
    override fun bindViews() {}
    /**
     * Null until setupRecyclerView runs from onCreateView, so the refresh methods do nothing
     * before the view exists; only this class can replace it.
     */
    var adapter: AccountBillsAdapter? = null
        private set

    // Kotlin lazy — inicializado on-demand; requer toolbar != null, então não pode
    // ser resolvido antes de onCreateView (onde a toolbar é atribuída)
    val titleView: TextView? by lazy { toolbar?.findViewById<TextView>(R.id.toolbar_title) }

    /**
     * If either the adapter or its account info holder is null, the safe calls skip the reload
     * silently.
     */
    fun refreshAccountHolder() {
        adapter?.accountInfoHolder?.reloadBillingProfile()
    }

    /** What the screens that change the billing profile call once it is saved: [refreshAccountHolder]. */
    fun refresh() = refreshAccountHolder()

    /** A screen opened from the accounts screen (e.g. the payment type change) closed: reload the billing data. */
    fun onChildFragmentClosed() = refreshAccountHolder()

    /**
     * Releases the adapter's holders rather than building a new adapter; onResume calls this on
     * each return to the screen.
     */
    fun reloadData() {
        adapter?.releaseHolders()
    }

    private var toolbar: Toolbar? = null
    private var recyclerView: RecyclerView? = null
    private var backButton: LinearLayout? = null
    /**
     * Stays false until the first onResume finishes, so the resume that follows creation does not
     * also call reloadData.
     */
    private var resumed = false

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_my_account, container, false)
        toolbar = view.findViewById(R.id.myAccountsToolBar)
        recyclerView = view.findViewById(R.id.recycleView_my_account)
        backButton = view.findViewById(R.id.imgFragmentMyAccountsBack)
        // This first read resolves the lazy value, and Kotlin's lazy keeps whatever it finds,
        // including null, for the fragment's lifetime.
        titleView?.setText(R.string.my_account_title)
        // Must follow the findViewById calls, because it assigns the adapter to recyclerView.
        setupRecyclerView()
        return view
    }

    override fun onResume() {
        super.onResume()

        // Logic to reload data when screen return on focus
        if (resumed) {
            reloadData()
        }
        resumed = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbarTitleTxt: TextView? = toolbar?.findViewById(R.id.toolbar_title)
        toolbarTitleTxt?.setText(R.string.my_account_title)
        applyHeaderColors(toolbar, toolbarTitleTxt)
        // The cast to a nullable MainActivity gives null only when activity is null; a host of any
        // other type throws ClassCastException.
        val mainActivity: MainActivity? = activity as MainActivity?
        mainActivity?.updateReactivationStatus()
        setupBackButton()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupRecyclerView() {
        val mainActivity = requireContext()
        // requireContext throws IllegalStateException when the fragment is not attached. The
        // adapter also receives this fragment.
        adapter = AccountBillsAdapter(mainActivity, this)
        recyclerView?.itemAnimator = DefaultItemAnimator()
        recyclerView?.layoutManager = LinearLayoutManager(activity)
        recyclerView?.adapter = adapter
    }

    private fun setupBackButton() {
        backButton?.setOnClickListener {
            val mainActivity: MainActivity? = activity as MainActivity?
            val bottomNavigationView: NavigationBarView? = mainActivity?.bottomNavigationView
            // Leaves the screen through the bottom navigation by selecting nav_home; the fragment
            // does not dismiss itself here.
            bottomNavigationView?.setSelectedItemId(R.id.nav_home)
        }
    }

    companion object {
    }
}

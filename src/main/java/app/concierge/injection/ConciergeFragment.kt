/*
 * Runs the concierge screen: it inflates a themed layout, binds its views, sets up the list and
 * toolbar, then asks the presenter to load data for the customer's raw plan code. The presenter
 * calls back into three visual states: showLoading shows shimmer placeholders, showConcierge fills
 * the adapter and header and reveals the content, and hideLoading swaps the content for a
 * clickable error panel that repeats the same load. conciergePresenter must be assigned and
 * setPresenter run before onViewCreated, because both sides hold the other in lateinit properties.
 * hasComeFromValroBex gates the MainActivity tab changes on open and on back.
 */
package app.concierge.injection

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.concierge.ConciergePresenter
import app.concierge.ConciergeView
import app.concierge.tracking.concierge.ConciergeScreenTracker
import app.concierge.ui.adapter.ConciergeAdapter
import app.injection.PresenterFragment
import app.theme.ThemeProvider
import com.facebook.shimmer.ShimmerFrameLayout
import com.lanlevio.module.concierge.model.ConciergeResponse
import com.accenture.valrobex.activities.MainActivity
import com.lanlevio.module.shared.util.UIUtil
import app.session.CustomerSession
import com.squareup.picasso.Callback
import com.squareup.picasso.NetworkPolicy
import g.w.a.t_2
import java.util.Locale

/**
 * hasComeFromValroBex decides whether this fragment changes the MainActivity tab when it opens and
 * when the user navigates back.
 */
class ConciergeFragment(private val hasComeFromValroBex: Boolean = false) : PresenterFragment<ConciergePresenter>(), ConciergeView {

    companion object {
        /**
         * Exposed as a plain static field for Java callers; it holds the simple class name.
         */
        @JvmField
        var TAG: String = ConciergeFragment::class.java.simpleName
    }

    // region Views

    private lateinit var toolbar: Toolbar
    private lateinit var toolbarTitleTextView: TextView
    private lateinit var headerConstraintLayout: ConstraintLayout

    private lateinit var headerImageView: ImageView
    private lateinit var headerTitleTextView: TextView
    /**
     * Stands in for headerTitleTextView while loading; showShimmerState and showContent swap the
     * two.
     */
    private lateinit var headerTitleShimmerFrameLayout: ShimmerFrameLayout
    private lateinit var headerSubtitleTextView: TextView
    private lateinit var headerSubtitleShimmerFrameLayout: ShimmerFrameLayout

    /**
     * The content and error containers are kept mutually exclusive: each state method makes one
     * VISIBLE and the other GONE.
     */
    private lateinit var contentConstraintLayout: ConstraintLayout
    private lateinit var conciergeErrorRelativeLayout: RelativeLayout

    private lateinit var recyclerView: RecyclerView

    // endregion

    private lateinit var adapter: ConciergeAdapter

    /**
     * Assigned from outside the fragment; reading it before assignment throws, and onViewCreated
     * reads it.
     */
    lateinit var conciergePresenter: ConciergePresenter

    /**
     * Lazy, so the context is taken at first use in onViewCreated, while the fragment is attached.
     */
    private val screenTracker by lazy { ConciergeScreenTracker(context) }

    /**
     * Must run before any state method or setup step, since every view field is lateinit.
     */
    private fun bindViews(view: View) {
        toolbar = view.findViewById(R.id.concierge_toolbar)
        toolbarTitleTextView = view.findViewById(R.id.concierge_toolbar_title_tv)
        headerConstraintLayout = view.findViewById(R.id.concierge_header_cl)
        headerImageView = view.findViewById(R.id.concierge_iv)
        headerTitleTextView = view.findViewById(R.id.concierge_title_tv)
        headerTitleShimmerFrameLayout = view.findViewById(R.id.concierge_title_sfl)
        headerSubtitleTextView = view.findViewById(R.id.concierge_subtitle_tv)
        headerSubtitleShimmerFrameLayout = view.findViewById(R.id.concierge_subtitle_sfl)
        recyclerView = view.findViewById(R.id.concierge_rv)
        contentConstraintLayout = view.findViewById(R.id.concierge_content_cl)
        conciergeErrorRelativeLayout = view.findViewById(R.id.concierge_error)
    }

    // Falls back to the bundled banner when the image can't be loaded
    private fun loadHeaderImage(url: String) {
        // If the fragment has no context, nothing is loaded and the image view keeps whatever it
        // showed.
        context?.let { context ->
            t_2.h().l(UIUtil.resolutionResolver(url, context)).j(NetworkPolicy.NO_STORE).g(headerImageView, object : Callback {
                override fun onSuccess() {
                }

                // Replaces the failed image with the bundled banner drawable.
                override fun onError(e: Exception) {
                    headerImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.banner_concierge))
                }

            })
        }
    }

    private fun setupRecyclerView() {
        // The adapter is created here, so showConcierge relies on this having run with a non-null
        // context.
        context?.let {
            adapter = ConciergeAdapter(it)
            recyclerView.layoutManager = LinearLayoutManager(it)
            recyclerView.adapter = adapter
        }
    }

    private fun setupToolbar() {
        toolbarTitleTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
        toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorDarkBlueNewDefault))
        toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.icn_seta_voltar_branco)
        toolbar.setNavigationOnClickListener { navigateBack() }
        // The title string is upper-cased with the device's default locale.
        val title = resources.getString(R.string.concierge_toolbar_title).toUpperCase(Locale.getDefault())
        toolbarTitleTextView.text = title
    }

    private fun navigateBack() {
        activity?.supportFragmentManager?.popBackStack()
        // Pops first, then selects the home tab unless hasComeFromValroBex is set. This carries the
        // same MainActivity cast requirement.
        if (!hasComeFromValroBex) (activity as MainActivity).selectTabByName("home")
    }

    /**
     * The clicked view is not used; this repeats the same load onViewCreated starts.
     */
    private fun retryLoad(v: View) {
        conciergePresenter.showError(CustomerSession.getRawPlanCode())
    }

    private fun showContent() {
        headerTitleTextView.visibility = View.VISIBLE
        headerTitleShimmerFrameLayout.visibility = View.GONE
        headerSubtitleTextView.visibility = View.VISIBLE
        headerSubtitleShimmerFrameLayout.visibility = View.GONE
        contentConstraintLayout.visibility = View.VISIBLE
        conciergeErrorRelativeLayout.visibility = View.GONE
    }

    private fun showShimmerState() {
        contentConstraintLayout.visibility = View.VISIBLE
        conciergeErrorRelativeLayout.visibility = View.GONE
        headerTitleTextView.visibility = View.GONE
        headerTitleShimmerFrameLayout.visibility = View.VISIBLE
        headerSubtitleTextView.visibility = View.GONE
        headerSubtitleShimmerFrameLayout.visibility = View.VISIBLE
    }

    /**
     * Only the two containers change; the header shimmer and text keep their previous visibility.
     */
    private fun showErrorState() {
        contentConstraintLayout.visibility = View.GONE
        conciergeErrorRelativeLayout.visibility = View.VISIBLE
    }

    override fun showLoading() {
        showShimmerState()
    }

    /**
     * Called by the presenter on a failed load; setting the listener again replaces the earlier
     * one, so repeated failures leave one retry handler.
     */
    override fun hideLoading() {
        showErrorState()
        conciergeErrorRelativeLayout.setOnClickListener { v -> retryLoad(v) }
    }

    override fun showConcierge(response: ConciergeResponse) {
        // The list takes response.concierge.itens, while the header fields come from the same
        // concierge object.
        adapter.setItems(response.concierge.itens)
        loadHeaderImage(response.concierge.bannerUrl)
        headerTitleTextView.text = response.concierge.title
        headerSubtitleTextView.text = response.concierge.subTitle
        showContent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Cloning the inflater with the ThemeProvider theme makes the layout resolve attributes
        // from that theme instead of the host's.
        return inflater.cloneInContext(ContextThemeWrapper(context, ThemeProvider.getThemeId()))
                .inflate(R.layout.fragment_concierge, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        setupRecyclerView()
        setupToolbar()
        // The load starts only after the views, adapter and toolbar exist, because the presenter's
        // callbacks touch all of them.
        conciergePresenter.showError(CustomerSession.getRawPlanCode())
        screenTracker.trackScreenView()
        // The cast requires the host activity to be a MainActivity whenever hasComeFromValroBex is
        // false.
        if (!hasComeFromValroBex) (activity as MainActivity).selectLastTab()
    }

    override fun setPresenter() {
        // Gives the presenter this fragment as its view; it must happen before the first load.
        conciergePresenter.attachView(this)
    }

}

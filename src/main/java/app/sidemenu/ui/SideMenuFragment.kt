/*
 * Shows the side menu: a list of items passed in as fragment arguments, the app version and the
 * current user's account line. onCreateView reads the arguments and inflates the binding, then
 * onViewCreated fills the list and labels, so the binding must exist before setupViews runs. The
 * fragment acts as the navigator for the list rows and hands each link to Navigator with the
 * current activity. Each time the fragment resumes, it sends a menu-page track and a screen view
 * through two helpers that are built lazily from the context.
 */
package app.sidemenu.ui

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.menu.analytics.primary.MenuOptionsAnalytics
import app.menu.analytics.secondary.MenuOptionsScreenTracker
import app.session.CustomerSession
import app.sidemenu.R
import app.sidemenu.adapter.SideMenuAdapter
import app.sidemenu.binding.SideMenuBinding
import app.sidemenu.navigation.SideMenuNavigator
import app.sidemenu.navigation2.Navigator
import com.valrobex.network.feature.sidemenu.model.entity.SideMenuItem

class SideMenuFragment : Fragment(), SideMenuNavigator {

    lateinit var binding: SideMenuBinding
    /**
     * Built on first access, which happens in onResume, when requireContext cannot fail.
     */
    val sessionHelper: MenuOptionsScreenTracker by lazy {
        MenuOptionsScreenTracker(requireContext())
    }

    val themeHelper: MenuOptionsAnalytics by lazy {
        MenuOptionsAnalytics(requireContext())
    }

    /**
     * Stays null when the fragment has no arguments or no list under the key, in which case the
     * list gets no adapter.
     */
    private var menuItems: List<SideMenuItem>? = null

    companion object {}

    override fun openLink(openWith: String, url: String, title: String) {
        Navigator(requireActivity()).navigate(openWith, url, title)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only reads the arguments here; views are filled later in onViewCreated, after the
        // binding is assigned.
        menuItems = arguments?.getParcelableArrayList<SideMenuItem>("SIDE_MENU_ITEMS")
        binding = SideMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        sessionHelper.trackMenuPage()
        themeHelper.sendScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    fun setupViews() {
        menuItems?.let {
            populateList(it)
        }

        showAppVersion()
        showUserInfo()
    }

    fun populateList(menuItems: List<SideMenuItem>?) {
        // The layout manager is reset on every call; the adapter is attached only for a non-null
        // list.
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(false)
            menuItems?.let {
                adapter = SideMenuAdapter(it, this@SideMenuFragment)
            }
        }
    }

    /**
     * Skipped when the fragment is not attached to an activity; the version name is formatted into
     * the version label resource.
     */
    fun showAppVersion() {
        activity?.let { activity ->
            val pInfo = activity.packageManager.getPackageInfo(activity.packageName, PackageManager.GET_ACTIVITIES)
            binding.versionText.text = getString(R.string.version_name_label, pInfo.versionName)
        }
    }

    fun showUserInfo() {
        val session = CustomerSession
        // The status line keeps its layout visibility when the status is empty and is made visible
        // only when there is text.
        if (session.accountStatus.isNotEmpty()) {
            binding.accountStatusText.text = session.accountStatus
            binding.accountStatusText.visibility = View.VISIBLE
        }

        // These users see their user id, and all other users see their formatted phone number.
        if (CustomerSession.isFibraConsumer()) {
            binding.userNameText.text = CustomerSession.getUserId()
        } else {
            binding.userNameText.text = session.formatPhone()
        }
    }
}

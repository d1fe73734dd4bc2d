/*
 * Shows a card of data and voice roaming items inside a RecyclerView row, with its own nested
 * vertical list fed by a FamilyDataVoiceAdapter. bind picks one of three states: loading when no
 * list has arrived yet, the filled card, or a collapsed card, and a list with any null volume
 * shows an error view instead. The loading and error states share one loading_or_error_view and
 * differ only in whether its progress loader or its refresh section is visible. Tapping refresh
 * shows the loader again and asks the host MainActivity to reload the roaming package when the
 * "roaming" module is active.
 */
package app.roaming.ldi.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import app.balancehistory.ConfigManager
import app.roaming.adapter.FamilyDataVoiceAdapter
import br.com.timbrasil.valrobex.R
import com.accenture.valrobex.activities.MainActivity
import com.lanlevio.module.roaming.model.domain.DataVoiceDomain

class DataVoiceViewHolder(private val rootView: View, val context: Context) : RecyclerView.ViewHolder(rootView) {
    /**
     * Copy of the last list shown in the filled state, kept equal to what the adapter was given;
     * the other states leave it untouched.
     */
    var items: MutableList<DataVoiceDomain> = mutableListOf()
    private var recyclerView: RecyclerView = rootView.findViewById(ViewIds.rv_data_voice_roaming)
    /**
     * lazy so the adapter is created when setupRecycler, run from init, first attaches it to the
     * nested list.
     */
    private val adapter by lazy {
        FamilyDataVoiceAdapter()
    }

    init {
        setupRecycler()
    }

    /**
     * A null list means data has not arrived yet and must be checked first so the next branch can
     * call isNotEmpty. Example: an empty list, or a non-empty list with isHistory true, both reach
     * the else branch and collapse the card.
     */
    fun bind(items: List<DataVoiceDomain>?, isHistory: Boolean) {
        when {
            items == null -> {
                showLoadingView()
            }
            items.isNotEmpty() && !isHistory -> {
                if (hasNullVolume(items)) {
                    showNullVolumeError()
                } else {
                    // Restores the size that hideCard set to 0, so a row collapsed on an earlier
                    // bind becomes visible again.
                    rootView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    rootView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    rootView.visibility = View.VISIBLE
                    rootView.findViewById<LinearLayout>(ViewIds.ll_data_voice_card_container).visibility = View.VISIBLE
                    rootView.findViewById<View>(ViewIds.loading_or_error_view).visibility = View.GONE
                    // Clearing before addAll makes items mirror the new list instead of growing
                    // across binds.
                    this.items.clear()
                    this.items.addAll(items)
                    this.adapter.setItems(items)
                }
            }
            else -> {
                hideCard()
            }
        }
    }

    private fun setupRecycler() {
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter
    }

    /**
     * Sets width and height to 0 as well as GONE so the row takes no space in the parent list.
     */
    fun hideCard() {
        rootView.visibility = View.GONE
        rootView.layoutParams.height = 0
        rootView.layoutParams.width = 0
    }

    /**
     * Uses the same container as the loading state but hides the loader and shows the refresh
     * section; the error text is set by the caller before this runs.
     */
    private fun showErrorView() {
        rootView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        rootView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        rootView.findViewById<LinearLayout>(ViewIds.ll_data_voice_card_container).visibility = View.GONE
        val loadingView = rootView.findViewById<View>(ViewIds.loading_or_error_view)
        loadingView.visibility = View.VISIBLE
        loadingView.findViewById<View>(ViewIds.viewTouchToRefreshPGLoader).visibility = View.GONE
        loadingView.findViewById<LinearLayout>(ViewIds.viewTouchToRefreshLnRefresh).visibility = View.VISIBLE
        rootView.visibility = View.VISIBLE
        // Setting the listener on each call replaces the one set on an earlier call.
        loadingView.findViewById<LinearLayout>(ViewIds.viewTouchToRefreshLnRefresh).setOnClickListener {
            onRetryClick(it)
        }
    }

    private fun onRetryClick(view: View) {
        rootView.findViewById<View>(ViewIds.loading_or_error_view).findViewById<View>(ViewIds.viewTouchToRefreshPGLoader).visibility = View.VISIBLE
        checkModuleAndNavigate()


    }

    fun showNullVolumeError() {
        rootView.findViewById<View>(ViewIds.loading_or_error_view)
            .findViewById<TextView>(ViewIds.error_text).text = context.getString(R.string.roaming_null_volume_error)
        showErrorView()
    }

    private fun showLoadingView() {
        rootView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        rootView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        rootView.findViewById<LinearLayout>(ViewIds.ll_data_voice_card_container).visibility = View.GONE
        val loadingView = rootView.findViewById<View>(ViewIds.loading_or_error_view)
        loadingView.visibility = View.VISIBLE
        loadingView.findViewById<View>(ViewIds.viewTouchToRefreshPGLoader).visibility = View.VISIBLE
        loadingView.findViewById<LinearLayout>(ViewIds.viewTouchToRefreshLnRefresh).visibility = View.GONE
        rootView.visibility = View.VISIBLE

    }

    /**
     * Does nothing when the module is missing or inactive; the context must be a MainActivity, or
     * the cast throws ClassCastException.
     */
    private fun checkModuleAndNavigate() {
        val module = ConfigManager.getInstance(context).config2.getModuleByName("roaming")
        if (module != null && module.isActive()) {
            val activity = context as MainActivity
            activity.homeFragment.homeActions.loadRoamingPackage()
        }
    }

    /**
     * Returns true at the first item whose volume is null, and false for a null or empty list.
     * Example: volumes 10, null, 5 return true at the second item.
     */
    private fun hasNullVolume(items: List<DataVoiceDomain>?): Boolean {
        items?.let {
            for (item in it) {
                if (item.volume == null) return true
            }
        }
        return false
    }

}

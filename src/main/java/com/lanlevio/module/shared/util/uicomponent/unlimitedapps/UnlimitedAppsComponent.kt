/*
 * A card that lists the apps from a remote config module, either as a two-column grid of icons
 * with names or, in plan mode, as a horizontal row of icons only. The caller sets onlyIconsForPlan
 * and setAppsListFromOffer first, then calls setup or setupSMB. Those methods check the module's
 * active flag to show or hide the card, parse each property value into appsList and hand the
 * result to the single adapter through one of the two configure methods. fromPlan restyles the
 * title and subtitle for plan screens.
 */
package com.lanlevio.module.shared.util.uicomponent.unlimitedapps

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanlevio.module.data.model.config.Module
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import com.lanlevio.module.shared.util.UIUtil

import app.config.ConfigManager
import app.resources2.LayoutRes
import app.resources2.StringResourceIds
import app.resources2.ViewIds

import java.util.Locale

class UnlimitedAppsComponent : ConstraintLayout {

    /**
     * One adapter instance serves every setup call; each configure method passes it data through
     * addToList and reattaches it.
     */
    private val adapter = UnlimitedAppsAdapter()

    /**
     * This list is cleared and refilled from the module's properties on each setup call.
     */
    private val appsList = ArrayList<UnlimitedApp>()

    private lateinit var appsRecycler: RecyclerView
    private lateinit var unlimitedAppsTitle: TextView
    private lateinit var unlimitAppsSubTitle: TextView
    private lateinit var unlimitedAppsTooltip: ImageView
    /**
     * This must be set before setup, because it selects configureRecyclerForPlan instead of
     * configureRecycler.
     */
    var onlyIconsForPlan: Boolean = false
    var offerAppsList: ArrayList<String> = arrayListOf()

    constructor(context: Context) : super(context) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        setupViews()
    }

    private fun setupViews() {

        // The card layout is inflated with this view as its parent, so the findViewById calls
        // below search its children.
        inflate(context, LayoutRes.card_unlimited_apps, this)

        appsRecycler = findViewById(ViewIds.unlimited_apps_recycler)
        unlimitedAppsTitle = findViewById(ViewIds.unlimited_apps_title)
        unlimitAppsSubTitle = findViewById(ViewIds.unlimited_app_subtitle)
        unlimitedAppsTooltip = findViewById(ViewIds.iv_tooltip)

        unlimitedAppsTooltip.setOnClickListener {
                val title = context.getString(StringResourceIds.whatsapp_voice_video_tooltip)
                UIUtil.showTooltip(unlimitedAppsTooltip, title, Gravity.START)

        }

    }

    private fun configureRecycler() {
        // The grid uses two columns, so five apps fill three rows and the last row holds one item.
        appsRecycler.layoutManager = GridLayoutManager(context, 2)
        adapter.addToList(appsList)
        appsRecycler.adapter = adapter
    }

    private fun configureRecyclerForPlan() {
        unlimitedAppsTitle.visibility = View.GONE
        adapter.hideAppName = true

        appsRecycler.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false
        )

        val newList = ArrayList<UnlimitedApp>()

        // An app is kept when its lowercased name exactly equals an offer entry, so offer entries
        // must already be lowercase: "Music" matches "music" but not "Music". The result follows
        // the order of appsList, and an entry repeated in offerAppsList adds the app once for each
        // repeat.
        for (recyclerApp in appsList)
            for (app in offerAppsList){
                if (recyclerApp.name.lowercase(Locale.getDefault()) == app)
                    newList.add(recyclerApp)
            }


        adapter.addToList(newList)
        appsRecycler.adapter = adapter
    }


    private fun gone() {
        appsRecycler.visibility = View.GONE
        unlimitedAppsTitle.visibility = View.GONE
        unlimitAppsSubTitle.visibility = View.GONE
    }

    private fun visible() {
        appsRecycler.visibility = View.VISIBLE
        unlimitedAppsTitle.visibility = View.VISIBLE
        unlimitAppsSubTitle.visibility = View.VISIBLE
    }

    data class UnlimitedApp(
        var name: String,
        var iconUrl: String,
        var onCLick: String
    )

    fun setup(property_title: String, fromChangeplan: Boolean = false) {

        val key = if (ProfileManagerFamily.isSMB) "smb-unlimited-apps" else "unlimited-apps"

        val activated =
            ConfigManager.obtain(context).getConfig()?.getModuleByName(key)?.isActive ?: false

        /**
         * fromChangeplan makes the card show even when the module is inactive or absent from the
         * config.
         */
        if (!activated && !fromChangeplan)
            gone()
        else {
            visible()
            // If no module is found, the card stays visible with whatever content it had, whereas
            // setupSMB hides it in that case.
            fromKps()?.let { module ->
                module.properties?.let { properties ->
                    if (properties.isNotEmpty()) {
                        unlimitedAppsTitle.text =
                            module.propertiesMap[property_title]
                                ?: context.getString(StringResourceIds.unlimited_apps_title)
                        appsList.clear()
                        properties.forEach { property ->
                            if (!TextUtils.isEmpty(property.value)) {
                                // A value needs exactly two pipes, read in order as name, icon URL
                                // and click value. "A|icon|pkg" becomes one app, while "A|icon" or
                                // a value with more pipes is skipped.
                                property.value?.split("|")?.let {
                                    if (it.size == 3)
                                        appsList.add(UnlimitedApp(it[0], it[1], it[2]))
                                }
                            }
                        }
                        if (onlyIconsForPlan)
                            configureRecyclerForPlan()
                        else configureRecycler()
                    }
                }
            }
        }
    }

    fun setupSMB(property_title: String, fromChangeplan: Boolean = false) {

        val key = "smb-unlimited-apps"

        val activated =
            ConfigManager.obtain(context).getConfig()?.getModuleByName(key)?.isActive ?: false

        if (!activated && !fromChangeplan)
            gone()
        else {
            // visible() runs only once the module exists; a missing module or null properties fall
            // through to gone().
            SMBfromKps()?.let { module ->
                visible()
                module.properties?.let { properties ->
                    if (properties.isNotEmpty()) {
                        unlimitedAppsTitle.text =
                            module.propertiesMap[property_title]
                                ?: context.getString(StringResourceIds.unlimited_apps_title)
                        appsList.clear()
                        properties.forEach { property ->
                            if (!TextUtils.isEmpty(property.value)) {
                                property.value?.split("|")?.let {
                                    if (it.size == 3)
                                        appsList.add(UnlimitedApp(it[0], it[1], it[2]))
                                }
                            }
                        }
                        if (onlyIconsForPlan)
                            configureRecyclerForPlan()
                        else configureRecycler()
                    }
                } ?: gone()
            } ?: gone()
        }
    }

    /**
     * This always looks up the SMB module, whatever the profile type, unlike fromKps.
     */
    fun SMBfromKps(): Module? {
        val key = "smb-unlimited-apps"
        val config = ConfigManager.obtain(context).getConfig()
        return config?.getModuleByName(key)
    }

    fun fromKps(): Module? {
        val key =
            if (ProfileManagerFamily.isSMB) "smb-unlimited-apps" else "unlimited-apps"
        val config = ConfigManager.obtain(context).getConfig()
        return config?.getModuleByName(key)
    }

    /**
     * Gives the title a white background, 12sp text and no compound drawables, and shows the
     * subtitle.
     */
    fun fromPlan() {
        unlimitedAppsTitle.setBackgroundColor(
            ContextCompat.getColor(
                context,
                android.R.color.white
            )
        )
        unlimitedAppsTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f)
        unlimitedAppsTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        unlimitAppsSubTitle.visibility = View.VISIBLE
    }

    /**
     * This stores the caller's list itself, so later changes to that list appear in the next plan
     * filter. It must be called before setup in plan mode.
     */
    fun setAppsListFromOffer(appsList: ArrayList<String>) {
        offerAppsList = appsList
    }
}

/*
 * Builds a vertical plan card from a header (title, optional icon, optional tooltip), a
 * RecyclerView body of PlanComponentObject rows and an optional unlimited-apps section. Callers
 * chain setHeader, setBody and hideOnListEmpty, which each return the component, and set isMaster,
 * textIsBold, hideBackgroundHeader and showUnlimitedApps. Then they call build(), which removes
 * all children and adds the sections from top to bottom. Settings are read only while building, so
 * later changes need another build call. buildErrorLayout renders the header alone, and both build
 * methods throw ConfigureException when no title, icon or item has been given.
 */
package com.lanlevio.module.shared.util.uicomponent.customproduct

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanlevio.module.shared.base.BaseRecyclerAdapter
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import com.lanlevio.module.shared.util.UIUtil
import com.lanlevio.module.shared.util.uicomponent.unlimitedapps.UnlimitedAppsComponent

import app.resources2.ColorResources
import app.resources2.ViewIds
import app.resources2.LayoutRes

import java.util.ArrayList
import java.util.Arrays

class PlanComponent : LinearLayout {

    /**
     * Private copy of the items; setBody fills it and applyBody hands it to a new adapter on each
     * build.
     */
    private var list: ArrayList<PlanComponentObject> = ArrayList()
    private var title: String? = null
    private var drawable: Int? = null
    /**
     * Holds the inflated body after build; applyBody overwrites whatever setBody(View) stored
     * here.
     */
    private var body: View? = null
    /**
     * Passed to the adapter and from there as the extra argument of the row click callback.
     */
    private var parentPosition: Int = 0
    /**
     * Read only when applyBody creates the adapter, so it must be set before build().
     */
    var isMaster: Boolean = false
    private var hide: Boolean = false
    private var listener: BaseRecyclerAdapter.OnItemClickListener? = null
    private var tooltip: String? = null
    private var showUnlimitedApps: Boolean = false
    /**
     * Assigned only in applyBody, so reading it before the first build() throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: PlanComponentAdapter

    var hideBackgroundHeader = false
    var textIsBold = false

    /**
     * Extends Throwable rather than Exception, so a catch on Exception does not catch it.
     */
    class ConfigureException(message: String) : Throwable(message)

    /**
     * True only when the title is null or empty, no drawable is set and the list is empty. For
     * example, setHeader("") with no body still counts as empty, and build throws.
     */
    private fun allNull(): Boolean {
        if (!TextUtils.isEmpty(title)) return false
        if (drawable != null) return false
        if (!list.isEmpty()) return false
        return true
    }

    /**
     * A fresh adapter takes the current parentPosition, isMaster and textIsBold, so these flags
     * must be set before build.
     */
    private fun applyBody() {
        body = LayoutInflater.from(context).inflate(LayoutRes.component_plan_body, null)
        adapter = PlanComponentAdapter(parentPosition, isMaster, textIsBold)

        val recycler = body?.findViewById<RecyclerView>(ViewIds.component_plan_body_recycler)
        recycler?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        if (list.size > 0) {
            adapter.addToList(list)
        }

        // The listener must be on the adapter before the recycler gets it, because
        // onCreateViewHolder picks the clickable row layout only when a listener is present.
        listener?.let {
            adapter.listener = it
        }

        recycler?.adapter = adapter
        addView(body)
    }

    private fun applyFooter() {

    }

    /**
     * With hideBackgroundHeader the header uses a white background, no padding and the regular
     * font instead of its layout defaults.
     */
    private fun applyHeader() {
        val headerView = LayoutInflater.from(context).inflate(LayoutRes.component_plan_header, null)
        val titleView = headerView.findViewById<TextView>(ViewIds.component_plan_header_title)
        val tooltipView = headerView.findViewById<ImageView>(ViewIds.component_plan_header_tooltip)
        val container = headerView.findViewById<ConstraintLayout>(ViewIds.component_plan_header_container)

        if (hideBackgroundHeader) {
            container.setBackgroundColor(ContextCompat.getColor(context, ColorResources.colorWhite))
            container.setPadding(0, 0, 0, 0)
            titleView.typeface = Typeface.createFromAsset(context.assets, "fonts/OpenSans-Regular.ttf")
        }

        titleView.text = title ?: ""

        // The icon is placed to the left of the title, and only when UIUtil.getColoredDrawable
        // returns a drawable.
        drawable?.let {
            UIUtil.getColoredDrawable(context, it, 0)?.let { icon ->
                titleView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
            }
        }

        // The tooltip icon and its click handler appear only for a non-empty tooltip; otherwise
        // the icon is GONE.
        if (!TextUtils.isEmpty(tooltip)) {
            tooltipView.visibility = View.VISIBLE
            tooltipView.setOnClickListener {
                UIUtil.showTooltip(tooltipView, tooltip!!)
            }
        } else {
            tooltipView.visibility = View.GONE
        }

        addView(headerView)
    }

    /**
     * Must run after applyBody, because it finds the recycler among the children that applyBody
     * has just added.
     */
    private fun applyHide() {
        if (hide && list.isEmpty()) {
            findViewById<View>(ViewIds.component_plan_body_recycler)?.visibility = View.GONE
        }
    }

    /**
     * Added last so it sits below the body; isFamily chooses between setup and setupSMB.
     */
    private fun applyUnlimitedApps() {
        if (showUnlimitedApps) {
            val unlimitedAppsComponent = UnlimitedAppsComponent(context)
            unlimitedAppsComponent.fromPlan()
            if (ProfileManagerFamily.isFamily) {
                unlimitedAppsComponent.setup("title-plan")
            } else {
                unlimitedAppsComponent.setupSMB("title-plan")
            }
            addView(unlimitedAppsComponent)
        }
    }

    fun buildErrorLayout() {
        if (allNull()) throw ConfigureException("Build must be call after declaration of title or body.")
        removeAllViews()
        applyHeader()
    }

    /**
     * Call order sets the vertical order: header, body, optional unlimited apps.
     */
    fun build() {
        if (allNull()) throw ConfigureException("Build must be call after declaration of title or body.")
        removeAllViews()
        applyHeader()
        applyBody()
        applyHide()
        applyFooter()
        applyUnlimitedApps()
    }

    fun getBody(): View? {
        return body
    }

    fun hideOnListEmpty(hide: Boolean) = apply {
        this.hide = hide
    }

    fun isBodyEmpty(): Boolean {
        return list.isEmpty()
    }

    /**
     * Only stores the view; it is not added to the layout, and the next build replaces it.
     */
    fun setBody(body: View?) {
        this.body = body
    }

    /**
     * Wraps the single item in a one-element list and clears any click listener set before.
     */
    fun setBody(planComponentObject: PlanComponentObject, parentPosition: Int) = apply {
        val list: ArrayList<PlanComponentObject> = ArrayList(Arrays.asList(planComponentObject))
        setBody(list, parentPosition)
    }

    fun setBody(
        list: ArrayList<PlanComponentObject>,
        parentPosition: Int
    ) = apply {
        setBody(list, parentPosition, null)
    }

    /**
     * Clears the old items before copying, so items from earlier calls never pile up. A null list
     * gives an empty body, and the listener is always replaced, so passing null removes an earlier
     * one.
     */
    fun setBody(
        list: ArrayList<PlanComponentObject>?,
        parentPosition: Int,
        onItemClick: BaseRecyclerAdapter.OnItemClickListener?
    ) = apply {
        this.list.clear()
        this.parentPosition = parentPosition
        if (list != null) {
            this.list.addAll(list)
        }
        listener = onItemClick
    }

    fun setHeader(title: String) = apply {
        setHeader(title, null, null)
    }

    fun setHeader(title: String, @DrawableRes drawable: Int?) = apply {
        setHeader(title, drawable, null)
    }

    fun setHeader(title: String, tooltip: String) = apply {
        setHeader(title, null, tooltip)
    }

    /**
     * Every shorter overload calls this one with nulls, so setHeader("X") after setHeader("X",
     * icon) removes the icon and the tooltip.
     */
    fun setHeader(
        title: String,
        @DrawableRes drawable: Int?,
        tooltip: String?
    ) = apply {
        this.title = title
        this.drawable = drawable
        this.tooltip = tooltip
    }

    /**
     * Not chainable; it must be set before build to take effect.
     */
    fun showUnlimitedApps(showUnlimitedApps: Boolean) {
        this.showUnlimitedApps = showUnlimitedApps
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Vertical orientation makes the sections stack in the order build adds them.
        orientation = VERTICAL
    }

    /**
     * Row model read by PlanComponentAdapter; only name and status must be supplied, and the other
     * hooks default to no icon, no tooltip and a status image.
     */
    abstract class PlanComponentObject {

        companion object {
            /**
             * The adapter compares the status against the same literal, so only this value or a
             * single space marks a status image as selected.
             */
            const val ACTIVE: String = "Ativo"
            const val INACTIVE: String = "Inativo"
        }
        /**
         * Nome do item a ser exibido no componente. Propriedade obrigatória.
         */
        abstract fun getItemName(): String
        /**
         * Descrtição do status do item. Propriedade obrigatória.
         */
        abstract fun getItemStatus(): String

        /**
         * A url da imagem do icone. Só é utilizada se hasIcon retornar true.
         */
        open fun getUrlIcon(): String? {
            return null
        }

        /**
         * Flag de item com icone. Por padrão, o item não possuí icone.
         */
        open fun hasIcon(): Boolean? {
            // The adapter unwraps this with !!, so overrides must not return null; the same holds
            // for hasTooltip.
            return false
        }

        /**
         * Flag de item com tooltip. Por padrão, o item não possuí tooltip.
         */
        open fun hasTooltip(): Boolean? {
            return false
        }

        /**
         * Texto da mensagem. Só é utilizado se hasTooltip retornar true.
         */
        open fun getTextTooltip(): String? {
            return null
        }

        /**
         * When false, prepareLayout hides the status image with GONE.
         */
        open fun hasStatusImage(): Boolean {
            return true
        }
    }
}

/*
 * Shows the details of one protocol passed as a ProtocolDetailsDomain intent extra. onCreate
 * inflates the layout, then styles the toolbar, fills the text fields, hands the notifications to
 * the timeline widget and logs a screen view. Intent extras, the tracker and the timeline view are
 * read lazily through private getters on first use. Text views go through findCachedViewById's
 * id-to-view map. The digital flag defaults to true and selects the toolbar colour.
 */
package com.lanlevio.module.welbelia.presentation.view.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.core.base.R
import app.protocol.detail.presenter.WelbeLiaPresenter
import app.analytics.base.FirebaseTracker
import app.session.CustomerSession
import com.valrobex.essential.core.ui.BaseActivity
import com.lanlevio.module.protocol.model.domain.ProtocolDetailsDomain
import com.lanlevio.module.welbelia.presentation.view.widget.TimeLineWelbeLiaWidget

class WelbeLiaActivity : BaseActivity() {

    lateinit var presenter: WelbeLiaPresenter

    /**
     * Filled only by findCachedViewById, keyed by view id, and holds only views that were actually
     * found.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * This is re-evaluated on each read. A missing flag extra counts as digital, which selects the
     * new default dark blue.
     */
    private val toolbarColor get() = if (isDigital) R.color.colorDarkBlueNewDefault else R.color.colorDarkishBlue

    private val timelineLazy = lazy { findViewById<TimeLineWelbeLiaWidget?>(R.id.timeline_protocol_detail) }
    private val trackerLazy = lazy { FirebaseTracker(this) }
    /**
     * This is null when the extra is absent; bindProtocolFields and populateTimeline then do
     * nothing.
     */
    private val domainLazy = lazy { intent.getParcelableExtra<ProtocolDetailsDomain>(DATA_KEY) }
    private val digitalFlagLazy = lazy { intent.getBooleanExtra(FLAG_TIM_DIGITAL, true) }

    companion object {
        private const val DATA_KEY = "data_key"
        private const val FLAG_TIM_DIGITAL = "flag_tim_digital"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_protocol_detail)

        // These steps must follow setContentView. Otherwise the view lookups, and timelineLazy
        // once read, would find nothing.
        setupToolbar()
        bindProtocolFields()
        populateTimeline()
        trackScreenView()

    }

    fun setupToolbar() {

        findViewById<Toolbar>(R.id.toolbar_protocol_detail).run {
            // The title view is looked up inside the toolbar, coloured white here and given its
            // text at the end of this block.
            findViewById<AppCompatTextView>(R.id.toolbar_title)
                .setTextColor(ContextCompat.getColor(this@WelbeLiaActivity, R.color.colorWhite))
            setBackgroundColor(ContextCompat.getColor(this@WelbeLiaActivity, toolbarColor))

            navigationIcon = ContextCompat
                .getDrawable(
                    this@WelbeLiaActivity,
                    R.drawable.icn_seta_voltar_branco
                )

            setNavigationOnClickListener {
                finish()
            }

            findViewById<TextView>(R.id.toolbar_title).text =
                this@WelbeLiaActivity.resources.getString(R.string.protocol_detail_toolbar_title)
        }
    }

    private fun bindProtocolFields() {
        domain?.let { d ->
            findCachedViewById<AppCompatTextView>(R.id.number_protocol).text = d.number
            findCachedViewById<AppCompatTextView>(R.id.date_open).text = d.dateOpen
            findCachedViewById<AppCompatTextView>(R.id.subject_protocol).text = d.subject
            findCachedViewById<AppCompatTextView>(R.id.channel).text = d.channel
            findCachedViewById<AppCompatTextView>(R.id.status).text = d.status
        }
    }

    private fun populateTimeline() {
        // Returns early when there is no domain or no notifications. A layout without the timeline
        // id also skips setList.
        val list = domain?.notifications ?: return
        timelineWidget?.setList(list)
    }

    private fun trackScreenView() {
        // Logs a screen_view event with a fixed screen-name pair and the plan label taken from
        // CustomerSession.
        tracker.logEvent(
            "screen_view",
            "Nome_Da_Tela",
            "Consulta-De-Protocolo-Detalhes",
            null,
            CustomerSession.planLabel()
        )
    }

    // Looks a view up once and keeps it by id for later calls.
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedViewById(id: Int): T {
        var view = viewCache[id]
        // Only found views are stored, so a missing id is searched again on every call.
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view as T
    }

    /**
     * Each getter unwraps its lazy value, so the first read performs the lookup and later reads
     * reuse it.
     */
    private val tracker get() = trackerLazy.value
    private val domain get() = domainLazy.value
    private val timelineWidget get() = timelineLazy.value
    private val isDigital get() = digitalFlagLazy.value

}

/*
 * Shows a promotional offer opened from a push message and reports back which link the user chose.
 * onCreate reads the intent extras, stores the URL extra through
 * GamificationConfig.setHeaderTitle, and asks an OfferCardPresenter, given this activity as its
 * OfferCardView, to load the offer. The showOfferCard callback loads the image with Picasso and
 * fills in the greeting. Tapping the image sets a result code with a URI or URL extra, while
 * closing or a failed load just finishes.
 */
package com.valrobex.feature.promotionalpush.presentation.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import analytics.tracking.AnalyticsTracker
import app.payment.remoteconfig.GamificationConfig
import app.selvitor.view.OfferCardView
import app.selvitor.view.impl.OfferCardPresenter
import app.text.firstWord
import app.dialog.AppDialog2 as AppDialog
import br.com.timbrasil.valrobex.R
import com.valrobex.core.base.BaseActivity
import com.valrobex.core.manager.ProfileManager
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class PromotionalPushActivity: BaseActivity(), OfferCardView {

    /**
     * Created in onCreate and released in onDestroy, so it must not be read before onCreate runs.
     */
    private lateinit var presenter: OfferCardPresenter

    private lateinit var body: String
    private lateinit var uri: String
    /**
     * Keyed by view resource id and filled lazily by getCachedView.
     */
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * The true default survives only when there is no intent; otherwise a missing extra gives
     * false from getBooleanExtra.
     */
    private var isDateExpired: Boolean = true
    private var template: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promotional_push)
        intent?.let {
            body = it.getStringExtra(BODY_CONSTANT) ?: ""
            // The URL is not kept in a field; onImageClicked reads it back through
            // GamificationConfig.getHeaderTitle, and a missing extra stores an empty string.
            GamificationConfig.setHeaderTitle(it.getStringExtra(URL_CONSTANT) ?: "")
            uri = it.getStringExtra(URI_CONSTANT) ?: ""
            template = it.getStringExtra(TEMPLATE_CONSTANT) ?: ""
            isDateExpired = it.getBooleanExtra(IS_DATE_EXPIRED, false)
        }
        presenter = OfferCardPresenter(this, applicationContext)
        presenter.loadOffer(template, isDateExpired)
    }

    override fun onDestroy() {
        presenter.release()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the screen view is tracked again each time, and both click
        // listeners below are set again, replacing the earlier ones.
        AnalyticsTracker.getInstance(applicationContext).trackEncodedEvent("Disparos", "Oferta-Via-Push", "screen_view")
        (getCachedView(R.id.img_close) as ImageView).setOnClickListener(::onCloseClicked)
        (getCachedView(R.id.img_promotional_push) as ImageView).setOnClickListener(::onImageClicked)
    }

    override fun showOfferCard(imageUrl: String) {
        // The progress indicator is hidden on success and on failure; on failure a dialog with
        // only a close action appears, and closing it dismisses it and finishes the activity.
        Picasso.get().load(imageUrl).into(getCachedView(R.id.img_promotional_push) as ImageView, object : Callback {
            override fun onSuccess() {
                (getCachedView(R.id.pb_loading_sign_in_button) as ProgressBar).visibility = View.GONE
            }

            override fun onError(e: java.lang.Exception?) {
                (getCachedView(R.id.pb_loading_sign_in_button) as ProgressBar).visibility = View.GONE
                val builder = AppDialog.Builder(R.string.error, R.string.error_message_dialog)
                builder.setIconResid(R.drawable.icn_feedback_erro)
                    .hideConfirm()
                    .cancelLabel(R.string.communication_close)
                    .setCancelListener {
                        builder.dismiss2()
                        finish()
                    }
                    .build()
                    .show(supportFragmentManager, "DIALOG_APP")
            }
        })
        // The greeting is set right away, without waiting for the image load.
        val customerKey = ProfileManager.customerKey.firstWord()
        (getCachedView(R.id.text_name_promotional_push) as TextView).text = getString(R.string.promotional_push_user_name, customerKey)
    }

    // Looks a view up once and keeps it; views that are not found are not cached.
    fun getCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    // Returns the URI only when one was sent and no URL is set; otherwise returns the URL.
    private fun onImageClicked(view: View){
        presenter.sendAllEvents()
        // Example: uri set and header title empty or null gives RESULT_ANROID_LINK with the uri;
        // an empty uri or a non-empty header title gives RESULT_LINK with the header title, which
        // may be null.
        if (uri.isNotEmpty() && GamificationConfig.getHeaderTitle().orEmpty().isEmpty()) {
            setResult(RESULT_ANROID_LINK, Intent().putExtra(URI_CONSTANT, uri))
        } else {
            setResult(RESULT_LINK, Intent().putExtra(URL_CONSTANT, GamificationConfig.getHeaderTitle()))
        }
        finish()
    }

    companion object {
        /**
         * The caller tells a URL result from a URI result by these codes; the url and uri keys
         * name both the incoming extras and the result extras.
         */
        private const val RESULT_LINK = 1002
        private const val RESULT_ANROID_LINK = 1003

        private const val BODY_CONSTANT = "body"
        private const val URL_CONSTANT = "url"
        private const val URI_CONSTANT = "uri"
        private const val TEMPLATE_CONSTANT = "template"
        private const val IS_DATE_EXPIRED = "isDateExpired"
    }
}

/*
 * Runs an expandable documentation section inside a list row. Tapping the header toggles between a
 * collapsed state, which shows only the arrow, and a loading state, which asks the presenter for
 * products. The presenter answers through the DocumentsView callbacks, which swap the visibility
 * of the two lists, the empty text and the 4xx/5xx layouts. Rows in the lists call back through
 * AnalyticsTracker to share text, open links or download files, and a blocking dialog stays up
 * while a download runs. Every action is also sent to two trackers. bindDocuments must run first,
 * because it builds the dialog and the presenter.
 */
package documents.ui.digital

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valrobex.network.feature.documents.model.domain.DocumentDomain
import com.valrobex.network.feature.documents.model.domain.DocumentLoyaltyDomain
import com.valrobex.network.feature.documents.model.domain.ProductDocumentDomain
import com.lanlevio.module.shared.util.uicomponent.AppDialog

import mobile.app.core.R

import logging.core.Logger2
import app.documents.contract.AnalyticsTracker
import app.documents.contract.DocumentsView
import app.documents.analytics.DocumentEventsTracker
import app.documents.analytics.DocumentScreenTracker
import app.documents.domain.DocumentService
import g.a0.a.u0.p.z.d.c.digital.DocumentsDigitalAdapter
import app.documents.loyalty.adapter.LoyaltyDocumentsAdapter
import app.documents.presenter.DocumentsPresenter
import app.documents.view.DocumentDownloader
import app.documents.view.DocumentRepositoryFactory
import app.documents.view.isPdf
import app.ui.helpers.CrashReporter
import app.session.CustomerSession
import app.common.text.BlankChecker

import java.io.IOException
import okhttp3.ResponseBody

class DocumentViewHolder(val context: Context?, val view: View) : RecyclerView.ViewHolder(view),
    DocumentsView, AnalyticsTracker {

    val arrowView: ImageView by lazy { view.findViewById(R.id.ivExpandableArrow) }
    val familyDocumentationText: AppCompatTextView by lazy { view.findViewById(R.id.tvFamilyDocumentation) }
    val loadingProgress: ProgressBar by lazy { view.findViewById(R.id.pbLoadingDocumentation) }
    val emptyText: TextView by lazy { view.findViewById(R.id.tvDocumentationEmpty) }
    val digitalDocumentsList: RecyclerView by lazy { view.findViewById(R.id.rvListDocumentationDigital) }
    val loyaltyDocumentsList: RecyclerView by lazy { view.findViewById(R.id.rvListLoyaltyDocumentationDigital) }
    val error4xxLayout: ConstraintLayout by lazy { view.findViewById(R.id.include_error_4xx) }
    val reloadSubtitle: AppCompatTextView by lazy {
        error4xxLayout.findViewById(R.id.subtitle_reload)
    }
    val error5xxLayout: ConstraintLayout by lazy { view.findViewById(R.id.include_error_5xx) }

    /**
     * Both trackers are null when context is null, so every track helper then does nothing.
     */
    val firstTracker by lazy { context?.let { DocumentEventsTracker(it) } }
    val secondTracker by lazy { context?.let { DocumentScreenTracker(it) } }


    /**
     * Assigned only in bindDocuments, and only when buildPresenterWrapper returns a service;
     * trackError checks isInitialized before using it.
     */
    lateinit var presenter: DocumentsPresenter
    /**
     * Set to true by showExpandAnimation and to false by showArrowView; trackError reads it to
     * decide whether a header tap collapses the section or loads it.
     */
    private var expanded: Boolean = false
    /**
     * Built by showDownloadDialog only when context is non-null; setEmptyState shows and dismisses
     * it.
     */
    lateinit var dialog: AppDialog
    private lateinit var spannedString: SpannableString

    /**
     * The dialog is built before the presenter is attached, so that setEmptyState can use it once
     * the presenter starts calling back.
     */
    fun bindDocuments() {
        showDownloadDialog()
        buildPresenterWrapper()?.let {
            presenter = DocumentsPresenter(it)
            presenter.setView(this)
        }
        setClickListeners()
        styleReloadText()

    }

    fun setClickListeners() {
        // The header tap goes to trackError, which toggles the section, and the reload link goes
        // to trackDismiss, which reloads.
        familyDocumentationText.setOnClickListener { trackError(familyDocumentationText.text.toString()) }
        reloadSubtitle.setOnClickListener { trackDismiss() }
    }

    /**
     * The arrow is hidden here but still turned to -180°, so it already points up when
     * showDocument or setLoading makes it visible again.
     */
    fun showExpandAnimation() {
        expanded = true
        loadingProgress.visibility = VISIBLE
        arrowView.visibility = GONE
        error4xxLayout.visibility = GONE
        error5xxLayout.visibility = GONE
        rotateArrowUp(arrowView)
    }

    /**
     * Collapses the section to the arrow alone and turns the arrow back.
     */
    fun showArrowView() {
        expanded = false
        arrowView.visibility = VISIBLE
        loadingProgress.visibility = GONE
        digitalDocumentsList.visibility = GONE
        loyaltyDocumentsList.visibility = GONE
        error4xxLayout.visibility = GONE
        error5xxLayout.visibility = GONE
        emptyText.visibility = GONE
        arrowView.visibility = VISIBLE
        resetArrowRotation(arrowView)
    }

    fun resetArrowRotation(view: View) {
        // rotation() animates to an absolute angle over 150 ms, so repeated calls do not add up.
        view.animate().setDuration(150).rotation(0f)
    }

    fun rotateArrowUp(view: View) {
        view.animate().setDuration(150).rotation(-180f)
    }

    /**
     * The return inside the let leaves the whole function, and null comes back when either the
     * context or the repository is missing.
     */
    fun buildPresenterWrapper(): DocumentService? {
        context?.let {
            DocumentRepositoryFactory
                .createRepository(it)
                ?.let { repository -> return DocumentService(repository) }
        }
        return null
    }

    override fun showDocument(documents: DocumentDomain) {
        loadingProgress.visibility = GONE
        arrowView.visibility = VISIBLE
        // Each list is shown only when its part of the response is non-null; a null part leaves
        // that RecyclerView as it was.
        documents.productDocumentsDomainList?.let { showDigitalDocuments(it, this) }
        documents.loyaltyContractsDomain?.documentLoyaltyDomain?.let { showLoyaltyDocuments(it) }
    }

    override fun showError() {
        // An empty or failed result is tracked as "Vazio", and only the empty text stays visible,
        // with even the arrow hidden.
        trackError2("Vazio")

        arrowView.visibility = GONE
        loadingProgress.visibility = GONE
        digitalDocumentsList.visibility = GONE
        loyaltyDocumentsList.visibility = GONE
        error4xxLayout.visibility = GONE
        error5xxLayout.visibility = GONE
        emptyText.visibility = VISIBLE
    }

    override fun trackAction(subject: String?, nameButton: String, album: String?, counter: Boolean?) {
        // Both subject and album must be non-blank before the share chooser opens, with subject as
        // the chooser title and album as the body. A failure to start it is recorded and tracked
        // as an error rather than thrown.
        trackClick(nameButton, subject)
        if (!BlankChecker.isNullOrEmpty(subject) && !BlankChecker.isNullOrEmpty(album)) {
            try {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
                shareIntent.putExtra(Intent.EXTRA_TEXT, album)
                context?.startActivity(Intent.createChooser(shareIntent, subject))
            } catch (e: Exception) {
                CrashReporter.recordException(e)
                trackError2("Erro-Ao-enviar-A-Documentacao")
            }

        }
    }

    fun showDownloadDialog() {
        context?.let {
            // The dialog has neither a confirm nor a cancel button, only a loading indicator, so
            // it closes only through dismissDialog in setEmptyState(false).
            dialog = AppDialog.Builder(
                R.string.document_detail_title_popup_download,
                R.string.document_detail_message_popup_download
            )
                .setContext(it)
                .setIcon(R.drawable.icn_feedback_alert)
                .disableCancelButton()
                .disableConfirmButton()
                .showLoadingBlue()
                .build()
        }
    }

    override fun trackClick(name: String?, nameButton: String, album: String?) {
        // The two-argument overload is given nameButton first, so it becomes the tracked button
        // and name becomes the item.
        trackClick(nameButton, name)
        album?.let { url ->
            if (!BlankChecker.isNullOrEmpty(url)) {
                if (!BlankChecker.isNullOrEmpty(name))
                    if (url.isPdf()) {
                        presenter.downloadByUrl(url)
                    } else {
                        // not a PDF: open the link in the browser
                        try {
                            trackDownload(name)
                            showRedirectMessage()
                            val browserIntent = Intent(Intent.ACTION_VIEW).apply {
                                data = Uri.parse(album)
                            }
                            context?.startActivity(browserIntent)
                        } catch (e: Exception) {
                            CrashReporter.recordException(e)
                        }
                    }
            }
        }
    }

    override fun onClickExpandLoyalty(name: String) {
        trackOpen(name)
        // Expanding a loyalty group is only tracked and logged; nothing is loaded.
        Logger2.e(name)
    }

    override fun onClickLoyalty(name: String, nameButton: String, artistId: String?) {
        trackClick(nameButton, name)
        // A null artistId means the click is tracked but no download starts.
        fetchDocument(artistId)
    }

    override fun trackError(nameButton: String) {
        trackButton(nameButton)
        // Without a presenter the tap is still tracked, but the section does not toggle.
        if (!::presenter.isInitialized) return
        // toggles the documentation section, loading the products when it opens
        if (expanded) {
            showArrowView()
        } else {
            showExpandAnimation()
            // With a null context the section stays in its loading state, because no request is
            // made.
            context?.let {
                presenter.loadProducts(it)
            }
        }
    }

    /**
     * Reloading shows the loading state and keeps the section expanded while requesting products
     * again.
     */
    override fun trackDismiss() {
        showExpandAnimation()
        context?.let {
            presenter.loadProducts(it)
        }
    }

    fun showDigitalDocuments(
        list: List<ProductDocumentDomain>,
        trackAdapter: AnalyticsTracker
    ) {
        digitalDocumentsList.apply {
            visibility = VISIBLE
            // Inside apply, context resolves to the RecyclerView's own context, not the holder's
            // nullable property.
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            // Fixed size tells the RecyclerView that adapter changes do not resize it, which skips
            // a layout pass.
            setHasFixedSize(true)
            setLayoutManager(layoutManager)
            adapter = DocumentsDigitalAdapter(list, trackAdapter)
        }
    }

    fun showLoyaltyDocuments(list: List<DocumentLoyaltyDomain>) {
        // With a null context the loyalty list is never filled or shown.
        context?.let {
            val adapter = LoyaltyDocumentsAdapter(
                it,
                list,
                callbackClickItem = ::onClickLoyalty,
                callbackClickExpand = ::onClickExpandLoyalty,
                layoutHeader = R.layout.item_header_document_digital,
                layoutBody = R.layout.item_body_document_digital
            )
            adapter.setMode(1)
            loyaltyDocumentsList.apply {
                visibility = VISIBLE
                val layoutManager = LinearLayoutManager(context)
                setLayoutManager(layoutManager)
                this.adapter = adapter
            }
        }
    }

    /**
     * The blocking download dialog is dismissed before the body is saved. Saving errors are
     * recorded and shown in the download error dialog, not rethrown.
     */
    override fun onDocumentDownloaded(responseBody: ResponseBody?) {
        try {
            context?.let {
                // The blocking dialog is dismissed first, so it also closes when the body is null
                // and the return below leaves the function.
                setEmptyState(false)
                val documentDownloader = DocumentDownloader(it)
                documentDownloader.saveResponseBody(
                    responseBody ?: return,
                    responseBody.contentType()?.subtype.orEmpty()
                )
            }
        } catch (e: Exception) {
            CrashReporter.recordException(e)
            // Only an IOException opens the error dialog through hideLoading; any other exception
            // is just recorded.
            if (e is IOException) hideLoading()
        }
    }

    /**
     * Each track helper sends the same event to both trackers with the same arguments.
     */
    fun trackOpen(trackChecker: String?) {
        firstTracker?.trackDocumentationArea(trackChecker)
        secondTracker?.trackDocumentationArea(trackChecker)
    }

    fun trackClick(trackChecker: String?, item: String?) {
        firstTracker?.trackDocumentationButton(trackChecker, item)
        secondTracker?.trackDocumentationButton(trackChecker, item)
    }

    fun trackDownload(trackChecker: String?) {
        // A null value is dropped here instead of being sent to the trackers.
        trackChecker?.let {
            firstTracker?.trackSendDocumentation(it)
            secondTracker?.trackSendDocumentation(it)
        }
    }

    fun trackButton(trackChecker: String?) {
        firstTracker?.trackDocumentationOpen(trackChecker)
        secondTracker?.trackDocumentationOpen(trackChecker)
    }

    fun trackError2(trackChecker: String?) {
        firstTracker?.trackDocumentationError(trackChecker)
        secondTracker?.trackDocumentationError(trackChecker)
    }

    fun fetchDocument(artistId: String?) {
        artistId?.let {
            // The blocking dialog goes up before the request. It comes down in
            // onDocumentDownloaded or in hideLoading.
            setEmptyState(true)
            presenter.downloadDocument(it, CustomerSession.phone)
        }
    }

    override fun setEmptyState(value: Boolean) {
        // The dialog must already be built by showDownloadDialog, since the lateinit property is
        // read on every call.
        if (value) dialog.show() else dialog.dismissDialog()
    }

    fun styleReloadText() {
        context?.resources?.getString(R.string.reload_try_again)?.let {
            spannedString = SpannableString(it)
            spannedString.apply {
                // The span ranges are fixed, so the string must have at least 38 characters or
                // setSpan throws IndexOutOfBoundsException. Characters 0–37 are red and the rest
                // from 38 is underlined.
                setSpan(ForegroundColorSpan(Color.RED), 0, 37, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                setSpan(UnderlineSpan(), 38, it.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
            reloadSubtitle.text = spannedString
        }
    }

    fun showRedirectMessage() {
        Toast.makeText(
            context,
            R.string.document_message_redirect_browser, Toast.LENGTH_LONG
        ).show()
    }

    override fun setLoading(is4xxError: Boolean) {
        // The flag picks which error layout and label are used ("Erro-400" or "Erro-500"). The
        // loyalty list and the empty text keep their current visibility.
        if (is4xxError) {
            trackError2("Erro-400")
            error4xxLayout.visibility = VISIBLE
        } else {
            trackError2("Erro-500")
            error5xxLayout.visibility = VISIBLE
        }
        loadingProgress.visibility = GONE
        digitalDocumentsList.visibility = GONE
        arrowView.visibility = VISIBLE
    }

    override fun hideLoading() {
        // Dismisses the blocking download dialog, then opens a separate error dialog that has only
        // a close button. Its cancel action closes it through the same builder.
        setEmptyState(false)
        context?.let {
            AppDialog.Builder(context.resources.getString(R.string.error), context.resources.getString(R.string.document_detail_message_popup_download_error))
                .let { builder ->
                    builder.setContext(context)
                        .setIcon(R.drawable.icn_feedback_erro)
                        .disableConfirmButton()
                        .cancelButtonLabel(R.string.close_button)
                        .setCancelAction(object : AppDialog.DialogAction {
                            override fun perform(nickname: String) {
                                builder.dismiss()
                            }
                        })
                        .build()
                        .show()
                }
        }
    }

    companion object

}

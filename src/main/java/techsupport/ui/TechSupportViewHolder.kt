/*
 * Shows a technical-support card whose content comes from TechSupportPresenter; the holder is the
 * presenter's TechSupportView and gets showLoading, onError or showTechSupport back. Each holder
 * creation starts a load from init, and each callback makes exactly one of the loading bar, error
 * view or success group visible. showTechSupport stores the popup data and final page in fields
 * that the detail-item click handler reads later. A click opens WarningScreenActivity when either
 * WarningConfig flag is on, and otherwise opens TutorialTechSupportActivity with the clicked
 * detail and those stored values.
 */
package techsupport.ui

import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.techsupport.presenter.TechSupportPresenter
import app.techsupport.view.TechSupportView
import app.techsupport.view.adapter.TechSupportDetailItem
import app.warning.config.WarningConfig
import br.com.timbrasil.valrobex.R
import com.valrobex.data.entity.technicalsupport.FinalPage
import com.valrobex.data.entity.technicalsupport.TechSupport
import com.valrobex.feature.technicalsupport.model.domain.TechSupportPopupDomain
import com.valrobex.feature.technicalsupport.presentation.view.activity.TutorialTechSupportActivity
import com.valrobex.feature.technicalsupport.presentation.view.activity.WarningScreenActivity

class TechSupportViewHolder(
    private val isHomeScreen: Boolean,
    itemView: View
) : RecyclerView.ViewHolder(itemView), TechSupportView {

    private val context by lazy {
        itemView.context
    }

    /**
     * Built on the first showTechSupport; the click lambda reads popupDomain and finalPage when
     * clicked, so it uses whatever the latest response stored, and finalPage is still null if no
     * response has carried a final page.
     */
    private val detailsAdapter by lazy {
        TechSupportDetailItem(isHomeScreen, context) { details ->
            if (isServiceAvailable()) {
                context.startActivity(
                    Intent(
                        context,
                        WarningScreenActivity::class.java
                    )
                )
            } else {
                Intent(context, TutorialTechSupportActivity::class.java).apply {
                    putExtra(
                        "techSupportDetail",
                        details
                    )
                    putExtra(
                        "techSupportPopUpUra",
                        popupDomain
                    )
                    putExtra(
                        "whatsappura",
                        finalPage
                    )
                }.also {
                    context.startActivity(it)
                }
            }
        }
    }

    /**
     * Receives this holder as its view, so the presenter's callbacks land in the overrides below.
     */
    private val presenter by lazy {
        TechSupportPresenter(context, this)
    }

    private val successGroup = itemView.findViewById<Group>(R.id.tech_support_success_group)
    private val titleView = itemView.findViewById<TextView>(R.id.tv_title_technical_support)
    private val descriptionView = itemView.findViewById<TextView>(R.id.tech_support_description)
    private val loadingBar = itemView.findViewById<ProgressBar>(R.id.pbLoadingTechnicalSupport)
    private val errorView = itemView.findViewById<ConstraintLayout>(R.id.inCardErrorTechnicalSupport)
    private val detailsRecycler = itemView.findViewById<RecyclerView>(R.id.tech_support_recycler_view)
    /**
     * Null until the first showTechSupport; set from the response's three click-to-call fields.
     */
    private var popupDomain: TechSupportPopupDomain? = null
    private var finalPage: FinalPage? = null

    /**
     * Kotlin runs initializers in textual order, so all findViewById fields above are set before
     * the presenter starts and can call back into showLoading or showTechSupport.
     */
    init {
        presenter.start()
        presenter.loadTechSupport()
    }

    override fun showLoading() {
        loadingBar.visibility = View.VISIBLE
        successGroup.visibility = View.GONE
        errorView.visibility = View.GONE
    }

    override fun onError() {
        successGroup.visibility = View.GONE
        errorView.visibility = View.VISIBLE
        loadingBar.visibility = View.GONE
    }

    override fun showTechSupport(techSupport: TechSupport) {
        successGroup.visibility = View.VISIBLE
        errorView.visibility = View.GONE
        loadingBar.visibility = View.GONE

        titleView.text = techSupport.title
        descriptionView.text = techSupport.description

        popupDomain = TechSupportPopupDomain(
            techSupport.clickToCallPopUpTitle,
            techSupport.clickToCallPopUpMsg,
            techSupport.clickToCallUraNumber
        )

        // Only replaced when the response has a final page; otherwise the value from an earlier
        // response stays.
        techSupport.finalpage?.let { storeFinalPage(it) }
        // The layout manager and adapter are reassigned on every response, and the same lazy
        // adapter instance gets the new list.
        setupRecyclerView()
        detailsAdapter.submitList(techSupport.details)
    }

    /**
     * Copies the six fields into a new FinalPage rather than keeping the response's instance.
     */
    private fun storeFinalPage(page: FinalPage) {
        finalPage = FinalPage(
            title = page.title,
            header = page.header,
            footer = page.footer,
            url = page.url,
            openWith = page.openWith,
            iconButton = page.iconButton
        )
    }

    private fun setupRecyclerView() {
        detailsRecycler.layoutManager = LinearLayoutManager(context)
        detailsRecycler.adapter = detailsAdapter
    }

    /**
     * True when either flag is set; order between the two checks makes no difference since both
     * give true.
     */
    private fun isServiceAvailable(): Boolean {
        return when {
            WarningConfig.reactivationEnabled -> true
            WarningConfig.massiveEnabled -> true
            else -> false
        }
    }
}

/*
 * Shows the contract terms for an additional package and lets the user accept or decline them.
 * onCreateView binds the views, sets the HTML text and reads the GB quantity argument.
 * onViewCreated then attaches the click handlers, which rely on requireView. Either button may log
 * an analytics event, depending on the profile segment. It then returns the choice to the target
 * fragment through onActivityResult and pops this fragment off the back stack.
 */
package app.packages.terms

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.lanlevio.module.shared.profile.ProfileManagerFamily

import app.analytics.ga.AnalyticsManager
import app.packages.inject.PackageOptionsFragment
import app.resources2.LayoutRes
import app.resources2.StringResourceIds
import app.resources2.ViewIds

/**
 * Fragment for Term of Additional Package
 */
class IxreVexTermFragment : Fragment() {

    lateinit var termText: TextView
    lateinit var dontAcceptTermBtn: TextView
    /**
     * Read from the "PackageGbQuantity" argument. While it is null, neither button logs an event.
     */
    private var packageGbQuantity: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            LayoutRes.frag_additional_package_term,
            container, false
        )
        bindViews(view)

        initContent()

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindClickListeners()
    }

    private fun bindViews(view: View) {
        termText = view.findViewById(ViewIds.tv_accept_term_package)
        dontAcceptTermBtn = view.findViewById(ViewIds.tv_dont_accept_term_package)
    }

    private fun initContent() {
        termText.text = Html.fromHtml(
            getString(StringResourceIds.package_service_contract_term)
        )

        dontAcceptTermBtn.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        // requireArguments throws if the fragment was created without an arguments bundle.
        packageGbQuantity = requireArguments().getString("PackageGbQuantity")
    }

    private fun bindClickListeners() {
        requireView().findViewById<Button>(ViewIds.package_accept_term_btn).setOnClickListener {
            // The family branch is tested first, so a profile flagged as both family and SMB logs
            // only the family event. With neither flag set, nothing is logged, but the result is
            // still returned.
            when {
                ProfileManagerFamily.isFamily && packageGbQuantity != null -> context?.let { ctx ->
                    AnalyticsManager.getInstance(ctx).logScreenEvent(
                        "AppExampleCarrier-{SEGMENT}-Contratacao-de-Adicional", String.format(
                            "{SEGMENT}-Termos-de-Aceite-Pacote-%s",
                            packageGbQuantity
                        ), "{SEGMENT}-Aceitar"
                    )
                }
                // SMB labels leave out the {SEGMENT} prefix that the family labels carry.
                ProfileManagerFamily.isSMB && packageGbQuantity != null -> context?.let { ctx ->
                    AnalyticsManager.getInstance(ctx).logScreenEvent(
                        "AppExampleCarrier-{SEGMENT}-Contratacao-de-Adicional", String.format(
                            "Termos-de-Aceite-Pacote-%s",
                            packageGbQuantity
                        ), "Aceitar"
                    )
                }
            }

            finishWithResult(true)
        }

        requireView().findViewById<TextView>(ViewIds.tv_dont_accept_term_package).setOnClickListener {
            // A decline is logged only for SMB profiles.
            if (ProfileManagerFamily.isSMB && packageGbQuantity != null) {
                context?.let { ctx ->
                    AnalyticsManager.getInstance(ctx).logScreenEvent(
                        "AppExampleCarrier-{SEGMENT}-Contratacao-de-Adicional", String.format(
                            "Termos-de-Aceite-Pacote-%s",
                            packageGbQuantity
                        ), "Nao-Aceitar"
                    )
                }
            }

            finishWithResult(false)
        }
    }

    private fun finishWithResult(wasAccepted: Boolean) {
        // The intent only carries the boolean extra that the receiver reads under
        // KEY_PACKAGE_TERMS_ACCEPTED.
        val intent = Intent(activity, PackageOptionsFragment()::class.java)
        intent.putExtra(KEY_PACKAGE_TERMS_ACCEPTED, wasAccepted)
        // The result code is always RESULT_OK, so the choice is carried only in the extra. The
        // caller must have set a target fragment.
        targetFragment!!.onActivityResult(
            targetRequestCode,
            Activity.RESULT_OK,
            intent,
        )
        fragmentManager!!.popBackStack()
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    companion object {
        /**
         * The key under which the accepted flag is stored in the result intent.
         */
        const val KEY_PACKAGE_TERMS_ACCEPTED = "wasAccepted"
    }
}

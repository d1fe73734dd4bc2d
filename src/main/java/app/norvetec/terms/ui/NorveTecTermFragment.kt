/*
 * Shows the terms of acceptance for an add-on offer, hands acceptance to a payment wallet fragment
 * and, when payment succeeds, asks the presenter to activate the offer. The offer under
 * OFFER_VALUE_KEY must be in the arguments when the view is created, while the product under
 * PRODUCT_VALUE_KEY is needed only once payment succeeds. The flow runs acceptTerms,
 * openPaymentWallet, the wallet's onSuccess, the presenter's activateOffer, then showSuccess or
 * showError, each of whose close buttons finishes the activity. Analytics events are sent only for
 * SMB master profiles.
 */
package app.norvetec.terms.ui

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.resources2.DrawableIds
import app.resources2.LayoutRes
import app.resources2.StringResourceIds
import app.resources2.ViewIds
import app.analytics.ga.AnalyticsManager
import app.analytics.ga.type.TrackingTarget
import app.changeplan.injection.PriceFormatter
import app.injection.Presenter
import app.injection.PresenterFragment
import app.norvetec.terms.NorveTecTermsPresenter
import app.norvetec.terms.NorveTecTermsView
import br.com.m4u.fulldigital.wallet.PaymentFragment
import br.com.m4u.fulldigital.wallet.PaymentListener
import com.lanlevio.module.data.model.changeplan.OfferOption
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import com.lanlevio.module.shared.util.StringUtil
import com.lanlevio.module.shared.util.uicomponent.AppDialog
import javax.inject.Inject

class NorveTecTermFragment:
    PresenterFragment<Presenter>(),
    NorveTecTermsView,
    PaymentListener {

    /**
     * Argument keys the caller must use when building this fragment's bundle.
     */
    companion object {
        const val OFFER_VALUE_KEY = "offer"
        const val PRODUCT_VALUE_KEY = "productOffer"
        const val TITLE_KEY = "title"
        const val MESSAGE_KEY = "message"
        const val IMAGE_KEY = "image"

    }

    @Inject
    lateinit var norveTecTermsPresenter: NorveTecTermsPresenter

    lateinit var serviceContractTerm: TextView
    lateinit var norveTecTitle: TextView
    lateinit var norveTecMessage: TextView
    lateinit var norveTecPrice: TextView
    lateinit var norveTecLogo: ImageView
    lateinit var btnAccept: Button
    lateinit var tvDontAccept: TextView
    /**
     * Filled from the arguments during onCreateView and read later by the click handlers and
     * wallet callbacks, which assert them non-null.
     */
    private var recurringPrice: Double? = null
    private var productId: String? = null
    private var offerValue: String? = null
    private var termsTag: String? = null
    /**
     * True only for SMB master profiles; it gates the analytics events and nothing else.
     */
    private var eligible = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // setupViews runs after inflation and binding, so the views exist before argument data is
        // written into them.
        return inflater.inflate(LayoutRes.act_loose_service_term_of_accept, container, false).also {
            bindViews(it)
            setupViews()
            eligible = ProfileManagerFamily.isSMB() && ProfileManagerFamily.isMaster()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached here, after onCreateView has bound the buttons.
        setClickListeners()
    }

    private fun bindViews(view: View) {
        serviceContractTerm = view.findViewById(ViewIds.tv_service_contract_term)
        norveTecTitle = view.findViewById(ViewIds.tv_loose_service_title)
        norveTecMessage = view.findViewById(ViewIds.tv_loose_service_message)
        norveTecPrice = view.findViewById(ViewIds.tv_loose_service_price)
        norveTecLogo = view.findViewById(ViewIds.img_loose_service_logo)
        btnAccept = view.findViewById(ViewIds.btn_accept)
        tvDontAccept = view.findViewById(ViewIds.tv_dont_accept)
    }

    private fun setupViews() {
        bindServiceContractTerm()
        bindOfferData()
        loadProductId()
        bindTermsTag()
    }

    private fun bindServiceContractTerm() {
        serviceContractTerm.text = Html.fromHtml(getString(StringResourceIds.loose_service_contract_term))
    }

    private fun bindOfferData() {
        // Throws if the arguments or the offer are missing; a null recurringPrice only fails at
        // the price line below.
        recurringPrice = arguments?.getParcelable<OfferOption>(OFFER_VALUE_KEY)!!.recurringPrice
        norveTecTitle.text = arguments!!.getString(TITLE_KEY)
        norveTecMessage.text = arguments!!.getString(MESSAGE_KEY)
        // Inside apply, this is the image resource id; the default 0 means no image, so the logo
        // is hidden but keeps its space.
        arguments!!.getInt(IMAGE_KEY ,0).apply {
            if (this == 0) {
                norveTecLogo.visibility = View.INVISIBLE
            } else {
                norveTecLogo.setBackgroundResource(this)
            }
        }
        norveTecPrice.text = Html.fromHtml(getString(StringResourceIds.for_all_users_with_price, PriceFormatter.format(recurringPrice!!)))
    }

    private fun bindTermsTag() {
        // Strips spaces from the offer value, so a value of "10 GB" gives the tag
        // Termos-de-Aceite-Pacote-10GB.
        offerValue = arguments?.getParcelable<OfferOption>(OFFER_VALUE_KEY)!!.value.replace(" ", "")
        termsTag = String.format("Termos-de-Aceite-Pacote-%s", offerValue)
    }

    private fun loadProductId() {
        // Safe calls leave productId null here when the product is missing; onSuccess asserts it.
        this.productId = arguments?.getParcelable<OfferOption>(PRODUCT_VALUE_KEY)?.productId
    }

    private fun setClickListeners() {
        btnAccept.setOnClickListener { acceptTerms() }
        tvDontAccept.setOnClickListener { declineTerms() }
    }

    private fun acceptTerms() {
        if (eligible) {
            context?.let { context ->
                AnalyticsManager.init(context).sendLabeledEvent("ExampleApp-{SEGMENT}-Servicos-Avulsos-Administrador",
                    termsTag!!, "Aceitar", TrackingTarget.GA)
            }
        }
        // The wallet opens whether or not an analytics event was sent.
        openPaymentWallet()
    }

    private fun openPaymentWallet() {
        PaymentFragment().apply {
            // The recurring price is formatted by StringUtil and any commas are removed before it
            // goes to the wallet as offer_price.
            val price = StringUtil.formatToDecimal(recurringPrice!!)!!.replace(",", "")
            // The wallet reports back to this fragment through onSuccess and onError.
            setListener(this@NorveTecTermFragment)
            arguments = norveTecTermsPresenter.buildPaymentArguments(price, offerValue)
            // Added on top in the wallet_fragment container and put on the back stack, so back
            // returns to the terms screen.
            this@NorveTecTermFragment.requireActivity().supportFragmentManager
                .beginTransaction()
                .add(ViewIds.wallet_fragment, this, "NorveTecTermOfAcceptFrag")
                .addToBackStack("NorveTecTermOfAcceptFrag")
                .commit()
        }
    }

    private fun declineTerms() {
        if (eligible) {
            context?.let { context ->
                AnalyticsManager
                    .init(context)
                    .sendLabeledEvent("ExampleApp-{SEGMENT}-Servicos-Avulsos-Administrador", termsTag!!, "Nao-Aceitar", TrackingTarget.GA) }
        }

        // Declining leaves the screen through the activity's back handling.
        activity!!.onBackPressed()
    }

    /**
     * Called by the presenter on the main thread after the order succeeds; the dialog shows the
     * returned protocol and can only be closed with its close button.
     */
    override fun showSuccess(protocol: String) {
        AppDialog.Builder(
            StringResourceIds.sucess_loose_service_title,
            StringResourceIds.sucess_loose_service_message
        ).run {
            setContext(activity!!)
                .setIcon(DrawableIds.icn_feedback_green_success)
                .setProtocolMessage(protocol)
                .notDismissable()
                .disableConfirmButton()
                .cancelButtonLabel(StringResourceIds.close_button)
                .setCancelAction(object : AppDialog.DialogAction {
                    override fun perform(nickname: String) {
                        // For an offer value of 10GB the label is
                        // Adicional-Pacote-10GB-Contratado-Sucesso.
                        val offerSuccessLabel = String.format("Adicional-Pacote-%s-Contratado-Sucesso", offerValue)
                        if (eligible) {
                            this@NorveTecTermFragment.context?.let { context ->
                                AnalyticsManager
                                    .init(context)
                                    .sendLabeledEvent("ExampleApp-{SEGMENT}-Servicos-Avulsos-Administrador", offerSuccessLabel, "Fechar", TrackingTarget.GA) }
                        }
                        // Closing ends the whole activity, not just this fragment.
                        activity!!.finish()
                    }
                })
        }.build().show()
    }

    /**
     * Mirrors showSuccess without a protocol; closing sends the error label and finishes the
     * activity.
     */
    override fun showError() {
        AppDialog.Builder(
            StringResourceIds.error_loose_service_title,
            StringResourceIds.error_package_server_message
        ).run {
            setContext(activity!!)
                .setIcon(DrawableIds.icn_feedback_red_error)
                .notDismissable()
                .disableConfirmButton()
                .cancelButtonLabel(StringResourceIds.close_button)
                .setCancelAction(object : AppDialog.DialogAction {
                    override fun perform(nickname: String) {
                        val offerSuccessLabel = String.format("Adicional-Pacote-%s-Erro-Contratacao", offerValue)
                        if (eligible) {
                            this@NorveTecTermFragment.context?.let { context ->
                                AnalyticsManager
                                    .init(context)
                                    .sendLabeledEvent("ExampleApp-{SEGMENT}-Servicos-Avulsos-Administrador", offerSuccessLabel, "Fechar", TrackingTarget.GA) }
                        }
                        // Here the dialog is dismissed explicitly before the activity finishes.
                        dismiss()
                        activity!!.finish()
                    }
                })
        }.build().show()
    }

    override fun setPresenter() {
        // The activity becomes the presenter's context; attaching must happen before the presenter
        // builds payment arguments or activates the offer.
        norveTecTermsPresenter.attach(this, activity!!)
    }

    override fun onSuccess(transactionId: String?) {
        // Asserts both the wallet's transaction id and the product id from the arguments; either
        // being null throws.
        norveTecTermsPresenter.activateOffer(transactionId!!, productId!!)
    }

    override fun onError(code: Int, message: String?) {
        // A payment error only sends an analytics event when eligible; this fragment shows no
        // dialog for it.
        val offerSuccessLabel = String.format("Pagamento-Cartao-Pacote-%s", offerValue)
        if (eligible) {
            context?.let { context ->
                AnalyticsManager
                    .init(context)
                    .sendLabeledEvent("ExampleApp-{SEGMENT}-Servicos-Avulsos-Administrador", offerSuccessLabel, "Erro-Processamento-Cartao-Credito", TrackingTarget.GA) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

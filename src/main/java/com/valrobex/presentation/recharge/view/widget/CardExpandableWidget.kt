/*
 * Shows a collapsible card whose header holds a name, an arrow icon and a spinner, and whose body
 * lists payment options in a vertical RecyclerView. The child views are found lazily on first use,
 * after init has inflated the layout into this view. bindPaymentOptions builds a new
 * PaymentOptionsAdapter and wraps the caller's listener so every selection reports the title given
 * at bind time. It then hides the spinner and opens the body. The arrow icon is set by both
 * setType and setOpenExpandable, so whichever is called last decides it.
 */
package com.valrobex.presentation.recharge.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.payment.remoteconfig.RechargeOptionsLoader
import app.recharge.paymentoptions.PaymentOptionsAdapter
import app.ui.animation2.ColorAnimations
import br.com.timbrasil.valrobex.R

class CardExpandableWidget @JvmOverloads constructor(context: Context,
                                                     attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    private val nameCardExpanable: TextView by lazy {
        findViewById(R.id.tv_name_card_expanable)
    }

    private val arrowCardExpanable: ImageView by lazy {
        findViewById(R.id.imgv_select_arrow_card_expandable)
    }

    private val loadingCardExpanable: ProgressBar by lazy {
        findViewById(R.id.pb_card_expanable)
    }

    private val contentConstraintLayoutCardExpanable: ConstraintLayout by lazy {
        findViewById(R.id.card_expandable)
    }

    private val separatorLineCardExpandable: View by lazy {
        findViewById(R.id.vw_separator_bottom_view)
    }

    private val childrenRecyclerCardExpanable: RecyclerView by lazy {
        findViewById(R.id.rv_children_card_expanable)
    }

    private val childrenConstraintLayoutCardExpanable: ConstraintLayout by lazy {
        findViewById(R.id.cl_children_card)
    }

    var adapter: PaymentOptionsAdapter? = null

    private val expandableType = "Expandable"
    private var type: String? = ""
    var animationChildren: Boolean = true

    init {
        inflate(context, R.layout.card_expandable_widget, this)
    }

    interface OnChildActionListener {
        fun onChildSelected(prefix: String?, buttons: String?, name: String?, itemText: String?,
                            analyticsContent: String?, content_type: Int, prefixo: String?,
                            cardExpandableTitle: String?)
    }

    /**
     * Bridges adapter callbacks to OnChildActionListener, ignoring the title the adapter passes in
     * and sending the one fixed at construction instead.
     */
    internal class ChildActionListenerAdapter(private val listener: OnChildActionListener,
                                              private val cardExpandableTitle: String) : PaymentOptionsAdapter.PaymentOptionListener {

        override fun onOptionSelected(prefix: String?, buttons: String?, name: String?, itemText: String?,
                                      analyticsContent: String?, content_type: Int, prefixo: String?,
                                      cardExpandableTitle: String) {

            listener.onChildSelected(prefix, buttons, name, itemText, analyticsContent,
                    content_type, prefixo, this.cardExpandableTitle)
        }

    }

    /**
     * Runs a one-second alpha fade from 0 to 1 only when animate is true; otherwise the view is
     * left as it is.
     */
    fun fadeIn(view: View, animate: Boolean) {
        if (animate) {
            val fade = AlphaAnimation(0f, 1f)
            fade.duration = 1000
            view.startAnimation(fade)
        }
    }

    /**
     * Both arguments are colour resource IDs, since they go through getColor, not colour values.
     * The body loops between them, while the separator always loops between the two fixed colours.
     */
    fun tintViews(fromBackgroundColor: Int, toBackgroundColor: Int) {
        val colorAnimationUntilTo = context.resources.getColor(R.color.borderAlertPayment)
        val colorAnimationFrom = context.resources.getColor(R.color.colorSilverTwo)
        val firstColor = context.resources.getColor(fromBackgroundColor)
        val endColor = context.resources.getColor(toBackgroundColor)

        ColorAnimations.animateBackgroundLoop(contentConstraintLayoutCardExpanable, firstColor, endColor)
        ColorAnimations.animateBackgroundLoop(separatorLineCardExpandable, colorAnimationFrom, colorAnimationUntilTo)
    }

    /**
     * Returns true when no adapter has been bound yet, so the first bind counts as empty.
     */
    fun isPaymentOptionsEmpty() = adapter?.options?.isEmpty() ?: true

    /**
     * Does nothing until bindPaymentOptions has created an adapter.
     */
    fun refreshAdapter() {
        adapter?.let {
            if (it != null) {
                it.enableChildHighlight()
            }
        }
    }

    fun bindPaymentOptions(paymentOptions: List<RechargeOptionsLoader.PaymentDetails>
                           ,listenerCardChildren: OnChildActionListener
                           ,cardExpandableTitleAction: String) {

        val layoutManager = LinearLayoutManager(context)
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        childrenRecyclerCardExpanable.setHasFixedSize(true)
        childrenRecyclerCardExpanable.layoutManager = layoutManager

        // Must run before the adapter is replaced, so it checks the previous options. The fade
        // then plays on the first bind or after an empty list, but not when options were already
        // shown.
        animationChildren = isPaymentOptionsEmpty()

        // Each bind creates a fresh adapter, discarding the previous one and its listener.
        adapter = PaymentOptionsAdapter(context,paymentOptions,
                ChildActionListenerAdapter(listenerCardChildren, cardExpandableTitleAction))


        childrenRecyclerCardExpanable.adapter = adapter

        fadeIn(childrenRecyclerCardExpanable,animationChildren)
        // Binding ends loading and opens the body, so the spinner hides and the arrow returns.
        setLoading(false)
        setOpenExpandable(true)
    }

    /**
     * Null leaves both views unchanged. Otherwise exactly one of the arrow and the spinner is
     * visible.
     */
    fun setLoading(isLoading: Boolean?) {
        if (isLoading != null) {
            if (isLoading){
                arrowCardExpanable.visibility = GONE
                loadingCardExpanable.visibility = VISIBLE
            }else{
                arrowCardExpanable.visibility = VISIBLE
                loadingCardExpanable.visibility = GONE
            }
        }
    }

    /**
     * A null name keeps the previous text.
     */
    fun setName(name: String?) {
        if (name != null) {
            nameCardExpanable.text = name
        }
    }

    /**
     * Open shows the grey down arrow and the children; closed shows the cerulean down arrow and
     * removes the children from layout.
     */
    fun setOpenExpandable(isExpandable: Boolean) {
        if (isExpandable){
            arrowCardExpanable.setImageDrawable(context.getDrawable(R.drawable.icn_seta_baixo_cinza))
            childrenConstraintLayoutCardExpanable.visibility = VISIBLE
        }else{
            arrowCardExpanable.setImageDrawable(context.getDrawable(R.drawable.icn_seta_baixo_azul_cerulean))
            childrenConstraintLayoutCardExpanable.visibility = GONE
        }
    }

    /**
     * Only an exact match with "Expandable" gets the down arrow. Null or any other value gets the
     * other blue icon.
     */
    fun setType(type:String?) {
        this.type = type
        if (type == expandableType){
            arrowCardExpanable.setImageDrawable(context.getDrawable(R.drawable.icn_seta_baixo_azul_cerulean))
        }else{
            arrowCardExpanable.setImageDrawable(context.getDrawable(R.drawable.icn_seta_azul))
        }
    }

}

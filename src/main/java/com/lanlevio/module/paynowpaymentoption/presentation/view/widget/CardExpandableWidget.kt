/*
 * Implements a collapsible card with a title, an arrow or spinner, and a list of child payment
 * options with an error section. mountChildrenList sets up a vertical RecyclerView with a new
 * CardExpandableWidgetAdapter and passes child clicks on to the caller's listener. It then stops
 * loading and opens the list. setLoading switches between the arrow and the spinner,
 * setOpenExpandable changes the arrow icon and shows or hides the list, and setVisibilityCardError
 * shows the error section with a fade. Child views are looked up lazily from the layout that init
 * inflates.
 */
package com.lanlevio.module.paynowpaymentoption.presentation.view.widget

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
import app.resources2.ColorResources
import app.resources2.DrawableIds
import app.resources2.LayoutRes
import app.resources2.ViewIds
import app.ui.animation.ColorAnimationHelper

class CardExpandableWidget @JvmOverloads constructor( context: Context,
													  attrs: AttributeSet? = null,
													  defStyleAttr: Int = 0 ) :
	ConstraintLayout(context, attrs, defStyleAttr) {

	/**
	 * Each view is found on first use, which comes after init has inflated the layout into this
	 * widget.
	 */
	private val nameView: TextView by lazy {
		findViewById<TextView>(ViewIds.tv_name_card_expandable)
	}

	private val arrowView: ImageView by lazy {
		findViewById<ImageView>(ViewIds.imgv_select_arrow_card_expandable)
	}

	private val loadingView: ProgressBar by lazy {
		findViewById<ProgressBar>(ViewIds.pb_card_expandable)
	}

	private val contentLayout: ConstraintLayout by lazy {
		findViewById<ConstraintLayout>(ViewIds.card_expandable)
	}

	private val separatorLine: View by lazy {
		findViewById<View>(ViewIds.vw_separator_bottom_view)
	}

	private val childrenRecycler: RecyclerView by lazy {
		findViewById<RecyclerView>(ViewIds.rv_children_card_expandable)
	}

	private val childrenLayout: ConstraintLayout by lazy {
		findViewById<ConstraintLayout>(ViewIds.cl_children_card)
	}

	private val childrenErrorLayout: ConstraintLayout by lazy {
		findViewById<ConstraintLayout>(ViewIds.cl_children_card_error)
	}

	/**
	 * setType compares the type against this value.
	 */
	private val expandableType = "Expandable"

	/**
	 * Stays null until mountChildrenList runs, so isChildrenEmpty and refreshChildren treat a null
	 * adapter as no children.
	 */
	var adapter: CardExpandableWidgetAdapter? = null
	private var type: String? = ""
	/**
	 * mountChildrenList overwrites this value, so setting it from outside lasts only until the
	 * next mount.
	 */
	var animationChildren = true



	init {
		inflate(context, LayoutRes.card_expandable_digital_widget, this)
	}

	//функция анимаци 
	private fun fadeIn(view: View, animate: Boolean) {
		// When animate is false the view is left as it is, with no fade.
		if (animate) {
			// Fades the view from fully transparent to opaque over 1000 ms.
			val alphaAnimation = AlphaAnimation(0.0f, 1.0f)
			alphaAnimation.duration = 1000
			view.startAnimation(alphaAnimation)
		}
	}


	/**
	 * Flashes the content background between the two given color resources, and the separator
	 * between colorSilverTwo and borderAlertPayment.
	 */
	fun applyBorderColors(initialColor: Int, finalColor: Int) {
		val initial = context.resources.getColor(ColorResources.borderAlertPayment)
		val final = context.resources.getColor(ColorResources.colorSilverTwo)
		ColorAnimationHelper.flashBackgroundColor(contentLayout, context.resources.getColor(initialColor), context.resources.getColor(finalColor))
		ColorAnimationHelper.flashBackgroundColor(separatorLine, final, initial)
	}

	fun isChildrenEmpty(): Boolean {
		// Returns true when there is no adapter yet or its option list is empty.
		return adapter?.paymentOptions?.isEmpty() ?: true
	}

	fun refreshChildren() {
		// Does nothing until an adapter exists.
		adapter?.startHighlight()
	}

	fun setVisibilityCardError(isVisible: Boolean) {
		if (isVisible) {
			// The fade starts just before the view becomes visible, so it runs as the view
			// appears; hiding it has no animation.
			fadeIn(childrenErrorLayout, isVisible)
			childrenErrorLayout.visibility = View.VISIBLE
		} else {
			childrenErrorLayout.visibility = View.GONE
		}
	}

	fun setOpenExpandable(isExpandable: Boolean) {
		if (isExpandable) {
			// The arrow icon and the list visibility change together, so the icon always matches
			// whether the list is open.
			arrowView.setImageDrawable(context.getDrawable(DrawableIds.icn_seta_baixo_azul_cerulean))
			childrenLayout.visibility = View.VISIBLE
		} else {
			arrowView.setImageDrawable(context.getDrawable(DrawableIds.icn_seta_azul))
			childrenLayout.visibility = View.GONE
		}
	}

	fun setName(name: String?) {
		// A null name keeps the title that is already shown.
		name?.let {
			nameView.text = name
		}
	}

	fun mountChildrenList(paymentOptions: MutableList<RechargeOptionsLoader.PaymentDetails>,
						  listenerCardChildren: onOptionClickListenerCardChildren,
						  cardExpandableTitleAction: String) {
		val layoutManager = LinearLayoutManager(context)
		layoutManager.orientation = RecyclerView.VERTICAL
		childrenRecycler.setHasFixedSize(true)
		childrenRecycler.layoutManager = layoutManager
		// Reads the old adapter before it is replaced, so the list fades in only on the first
		// mount or after an empty list. For example, mounting a second time over three options
		// gives false and no fade.
		animationChildren = isChildrenEmpty()
		adapter = CardExpandableWidgetAdapter(context,
			paymentOptions,
			object : CardExpandableWidgetAdapter.onOptionClickListener {
				override fun onOptionClick(status: String?,
										   idRechargeOption: String?,
										   value: String?,
										   nameRechargeOption: String?,
										   price: String?,
										   position: Int,
										   cardExpandableTitle: String) {
					// Passes on the cardExpandableTitleAction given to mountChildrenList, not the
					// title that the adapter reports.
					listenerCardChildren.onOptionClick(status, idRechargeOption, value, nameRechargeOption, price, position, cardExpandableTitleAction)
				}
			})
		childrenRecycler.adapter = adapter
		fadeIn(childrenRecycler, animationChildren)
		// Once the list is ready, the spinner gives way to the arrow and the children section
		// opens.
		setLoading(false)
		setOpenExpandable(true)
	}

	interface onOptionClickListenerCardChildren {
		fun onOptionClick(status: String?,
						  idRechargeOption: String?,
						  value: String?,
						  nameRechargeOption: String?,
						  price: String?,
						  position: Int,
						  cardExpandableTitle: String)
	}

	fun setLoading(isLoading: Boolean?) {
		// A null value leaves both the arrow and the spinner as they are.
		isLoading?.let {
			when (isLoading) {
				true -> {
					arrowView.visibility = View.GONE
					loadingView.visibility = View.VISIBLE
				}
				false -> {
					arrowView.visibility = View.VISIBLE
					loadingView.visibility = View.GONE
				}
			}
		}
	}

	fun setType(type: String?) {
		this.type = type
		if (type == expandableType) {
			arrowView.setImageDrawable(context.getDrawable(DrawableIds.icn_seta_azul))
		} else {
			arrowView.setImageDrawable(context.getDrawable(DrawableIds.icn_seta_azul))
		}
	}
}

/*
 * Declares the view holders that subclasses of this abstract expandable bill adapter use: one for
 * group header rows and one for expanded detail rows. Both are inner classes tied to an adapter
 * instance, and each view field is a nullable field annotated with ButterKnife @Bind that stays
 * null until a bind call fills it. Inflation, binding and filling views are left to subclasses.
 */
package com.valrobex.presentation.bill.view.adapter

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.caltelin.adapter.BillItem
import app.recycler.expand.ExpandableAdapter
import br.com.timbrasil.valrobex.R
import butterknife.Bind

/**
 * Abstract, so a concrete subclass must supply the ExpandableAdapter callbacks. Items are typed
 * BillItem?, so they may be null.
 */
abstract class BillLiveAdapter(context: Context) : ExpandableAdapter<BillItem?>(context) {
    /**
     * The protected constructor limits creation to this adapter and its subclasses. It passes null
     * for both GroupHolder arguments.
     */
    protected inner class LastBillItemHeaderViewHolder protected constructor() :
        ExpandableAdapter<BillItem?>.GroupHolder(
            null,
            null
        ) {
        @Bind(R.id.tv_bills_item_header_status)
        @JvmField
        var tvStatus: TextView? = null

        @Bind(R.id.tv_bills_item_header_date)
        @JvmField
        var tvData: TextView? = null

        @Bind(R.id.tv_bills_item_header_processing_message)
        @JvmField
        var tvProcessingMessage: TextView? = null

        @Bind(R.id.tv_bills_item_header_value)
        @JvmField
        var tvValue: TextView? = null

        @Bind(R.id.iv_bills_item_header_status)
        @JvmField
        var ivStatus: ImageView? = null

        @Bind(R.id.item_arrow)
        @JvmField
        var imageArrow: ImageView? = null

        /**
         * Bound to the ll_bills_item_header view, so the ConstraintLayout type only holds if that
         * view is one.
         */
        @Bind(R.id.ll_bills_item_header)
        @JvmField
        var constraintContainer: ConstraintLayout? = null
    }

    /**
     * Holds the expanded row's views. It extends SpacerHolder without arguments, unlike the header
     * holder.
     */
    protected inner class LastBillItemViewHolder : ExpandableAdapter<BillItem?>.SpacerHolder() {
        @Bind(R.id.tv_last_bills_item_barcode)
        @JvmField
        var tvBarcode: TextView? = null

        @Bind(R.id.tv_last_bills_item_copy_barcode)
        @JvmField
        var tvCopyBarcode: TextView? = null

        @Bind(R.id.tv_last_bills_item_pay)
        @JvmField
        var tvPayAccount: TextView? = null

        @Bind(R.id.tv_last_bills_item_see)
        @JvmField
        var tvSeeAccount: TextView? = null

        @Bind(R.id.tv_last_bills_item_understand_your_account)
        @JvmField
        var tvUnderstandYourAccount: TextView? = null

        @Bind(R.id.tv_last_bills_item_send_by_sms)
        @JvmField
        var tvSendBySMS: TextView? = null

        @Bind(R.id.tv_reactivation)
        @JvmField
        var tvReactivation: TextView? = null

        @Bind(R.id.tv_last_bills_item_send_by_email)
        @JvmField
        var tvSendByEmail: TextView? = null

        @Bind(R.id.vi_last_bills_line1)
        @JvmField
        var line1: View? = null

        @Bind(R.id.vi_last_bills_line2)
        @JvmField
        var line2: View? = null

        @Bind(R.id.vi_last_bills_line3)
        @JvmField
        var line3: View? = null

        @Bind(R.id.vi_last_bills_line4)
        @JvmField
        var line4: View? = null

        @Bind(R.id.vi_last_bills_line5)
        @JvmField
        var line5: View? = null

        @Bind(R.id.vi_last_bills_line6)
        @JvmField
        var line6: View? = null

        @Bind(R.id.tv_pay_pix_bills)
        @JvmField
        var tvPayPix: TextView? = null

        @Bind(R.id.tooltip_pix_rollover_bill)
        @JvmField
        var ivTooltipPix: ImageView? = null

        @Bind(R.id.section_pay_pix)
        @JvmField
        var sectionPayPix: RelativeLayout? = null

        @Bind(R.id.label_new_title_bill)
        @JvmField
        var btnLabelPix: Button? = null
    }
}

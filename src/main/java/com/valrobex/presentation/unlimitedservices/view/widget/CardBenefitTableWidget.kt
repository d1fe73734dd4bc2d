/*
 * A card that shows a title, a message, four column headers and a vertical list of
 * BucketVariableBenefit rows. As in the other cards, the layout is inflated into the widget at
 * construction and child views are looked up lazily on first use. setMountList sets a fresh
 * vertical layout manager on every call. It swaps the adapter only when the list is non-empty, and
 * keeps the current adapter in the public adapter property.
 */
package com.valrobex.presentation.unlimitedservices.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.timbrasil.valrobex.R
import com.valrobex.data.entity.unlimitedservice.BucketVariableBenefit
import benefit.table.widget.BenefitTableAdapter

class CardBenefitTableWidget @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Lookups are deferred so they run after the init block's inflation, even though these
     * properties are declared above it.
     */
    private val titleLazy =
            lazy { findViewById<TextView>(R.id.title_card_benefit_table) }
    private val messageLazy =
            lazy { findViewById<TextView>(R.id.message_card_benefit_table) }
    private val headerLeftLazy =
            lazy { findViewById<TextView>(R.id.header_left_card_benefit_table) }
    private val headerCenterLeftLazy =
            lazy { findViewById<TextView>(R.id.header_center_left_card_benefit_table) }
    private val headerCenterRightLazy =
            lazy { findViewById<TextView>(R.id.header_center_right_card_benefit_table) }
    private val headerRightLazy =
            lazy { findViewById<TextView>(R.id.header_right_card_benefit_table) }
    private val recyclerLazy =
            lazy { findViewById<RecyclerView>(R.id.recycler_card_benefit_table) }


    init {
        inflate(context, R.layout.card_benefit_table_widget, this)
    }

    private val titleCardBenefitTableWidget: TextView
        get() = titleLazy.value
    private val messageCardBenefitTableWidget: TextView
        get() = messageLazy.value
    private val headerLeftCardBenefitTable: TextView
        get() = headerLeftLazy.value
    private val headerCenterLeftCardBenefitTable: TextView
        get() = headerCenterLeftLazy.value
    private val headerCenterRightCardBenefitTable: TextView
        get() = headerCenterRightLazy.value
    private val headerRightCardBenefitTable: TextView
        get() = headerRightLazy.value
    private val recyclerCardBenefitTable: RecyclerView
        get() = recyclerLazy.value

    /**
     * Stays null until setMountList gets a non-empty list. A later null or empty list keeps the
     * previous adapter, both here and in the recycler.
     */
    var adapter: BenefitTableAdapter? = null

    /**
     * Headers are placed by index: 0 left, 1 center-left, 2 center-right, 3 right. For example,
     * ["Plan", "Data"] sets only the left and center-left columns and leaves the other two with
     * their earlier text. Entries after index 3 are ignored.
     */
    fun setHeaderTable(heades: List<String>) {
        if (heades.isNotEmpty()) {
            heades.getOrNull(0)?.let {
                headerLeftCardBenefitTable.text = it
            }
            heades.getOrNull(1)?.let {
                headerCenterLeftCardBenefitTable.text = it
            }
            heades.getOrNull(2)?.let {
                headerCenterRightCardBenefitTable.text = it
            }
            heades.getOrNull(3)?.let {
                headerRightCardBenefitTable.text = it
            }
        }
    }

    fun setMessage(message: String?) {
        messageCardBenefitTableWidget.text = message
    }

    fun setMountList(variableBenefit: List<BucketVariableBenefit>?) {
        // A new LinearLayoutManager replaces the previous one on every call, including calls whose
        // list is empty.
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        // This tells RecyclerView that adapter changes don't change its own size, so it can skip a
        // full relayout on item updates.
        recyclerCardBenefitTable.setHasFixedSize(true)
        recyclerCardBenefitTable.layoutManager = linearLayoutManager
        // With a null or empty list, the recycler keeps whatever adapter it already had, so
        // earlier rows stay visible.
        if (!variableBenefit.isNullOrEmpty()) {
            adapter = BenefitTableAdapter(variableBenefit)
            recyclerCardBenefitTable.adapter = adapter
        }
    }

    fun setTitle(title: String?) {
        titleCardBenefitTableWidget.text = title
    }
}

/*
 * Product list panel that combines a recycler, a loading spinner, an error view and a help icon,
 * and passes item clicks on to an outside ProductClickListener. Construction inflates the layout,
 * binds the children, attaches CustomProductAdapter with this view as its listener, and then wires
 * the error and help clicks. Callers set the master flag and the items through setProductList and
 * drive the loading and error states with the show and hide methods.
 */
package com.lanlevio.module.shared.util.uicomponent.customproduct

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanlevio.module.data.model.product.BaseProduct
import com.lanlevio.module.shared.base.BaseRecyclerAdapter
import com.lanlevio.module.shared.util.UIUtil

import app.resources2.LayoutRes
import app.resources2.ViewIds

class CustomProductList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), BaseRecyclerAdapter.OnItemClickListener {

    var productClickListener: ProductClickListener? = null
    private val customProductAdapter = CustomProductAdapter()
    var msg: String? = null
    lateinit var doubt: ImageView
    lateinit var productListError: View
    lateinit var productListLoading: ProgressBar
    lateinit var recyclerView: RecyclerView

    init {
        init()
    }

    private fun bindViews() {
        recyclerView = findViewById(ViewIds.custom_product_rv)
        productListLoading = findViewById(ViewIds.act_member_product_list_loading)
        productListError = findViewById(ViewIds.act_member_detail_product_error)
        doubt = findViewById(ViewIds.custom_product_title_doubt)
    }

    /**
     * Order matters here. The child views exist only after inflate, and setupRecycler and
     * initListeners use lateinit fields that bindViews assigns, so reordering these calls throws
     * on first access.
     */
    private fun init() {

        View.inflate(context, LayoutRes.custom_product_list, this)
        bindViews()
        setupRecycler()
        initListeners()

    }

    private fun initListeners() {
        productListError.setOnClickListener {
            // The error view is reported with position 0. A listener therefore tells it apart from
            // a click on the first item by the view it receives.
            productClickListener?.onClick(productListError, 0)
        }
        doubt.setOnClickListener { clickDoubt() }
    }

    private fun clickDoubt() {
        UIUtil.showTooltip(doubt, "Mensagem do KPS")
    }

    private fun setupRecycler() {
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        customProductAdapter.listener = this
        recyclerView.adapter = customProductAdapter
    }

    /**
     * Forwards adapter clicks together with the row's item view. The other onItemClick overloads
     * and onClickError are empty, so only this one reaches productClickListener.
     */
    override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
        productClickListener?.onClick(viewHolder.itemView, position)
    }

    override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int, parentPosition: Int?) {

    }

    override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int, bundle: Bundle) {

    }

    override fun onClickError(viewHolder: RecyclerView.ViewHolder) {

    }

    /**
     * The flag is set before the items so that holders created for them pick it up.
     */
    fun setProductList(productList: List<BaseProduct>, isMaster: Boolean) {
        customProductAdapter.isMaster = isMaster
        customProductAdapter.addToList(productList)
    }

    fun getItem(position: Int) = customProductAdapter.getItem(position)


    fun showLoading() {
        productListLoading.visibility = View.VISIBLE
        productListError.visibility = View.GONE

    }

    fun hideLoading() {
        productListLoading.visibility = View.GONE
        productListError.visibility = View.GONE
    }

    fun showError() {
        productListError.visibility = View.VISIBLE

    }

    interface ProductClickListener {
        fun onClick(view: View, position: Int)
    }

}

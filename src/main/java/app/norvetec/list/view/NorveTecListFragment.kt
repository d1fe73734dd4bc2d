/*
 * Shows loose-service offers grouped by characteristic in a RecyclerView and opens a terms screen
 * for a chosen offer. onCreateView inflates the layout, binds the view fields and at once asks the
 * presenter for eligibility. The presenter then drives the screen through showLoading,
 * hideLoading, showError and showQualification. showQualification turns the result into one
 * NorveTec group per matching characteristic id and hands them to the adapter, which reports
 * clicks back here. All these callbacks share the bound views, so the views must be bound before
 * any request is made, and a tap on the error view repeats the request.
 */
package app.norvetec.list.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.injection.Presenter
import app.injection.PresenterFragment
import app.norvetec.terms.ui.NorveTecTermFragment
import app.offers.eligibility.OfferQualificationView
import app.offers.eligibility.presenter.OfferQualificationPresenter
import app.resources2.LayoutRes
import app.resources2.ViewIds
import com.lanlevio.module.data.model.changeplan.NorveTec
import com.lanlevio.module.data.model.changeplan.OfferOption
import com.lanlevio.module.data.model.changeplan.OfferQualification
import com.lanlevio.module.data.model.changeplan.ProductOfferQualificationItem
import com.lanlevio.module.shared.base.BaseRecyclerAdapter
import com.lanlevio.module.shared.util.FragmentUtil
import java.util.Collections
import java.util.TreeMap

class NorveTecListFragment : PresenterFragment<Presenter>(), OfferQualificationView,
        BaseRecyclerAdapter.OnItemClickListener {

    /**
     * Must be assigned before onCreateView runs, since both the first request and setPresenter
     * read it and reading an unassigned lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var norveTecListPresenter: OfferQualificationPresenter
    lateinit var recycler: RecyclerView
    lateinit var loadingLayout: ConstraintLayout
    lateinit var errorLayout: RelativeLayout
    lateinit var groupServicesTitle: Group

    /**
     * Belongs to the fragment instance rather than its view, so the same adapter is reused if the
     * view is destroyed and created again.
     */
    private val adapter = NorveTecAdapter()
    private val qualificationItems: ArrayList<ProductOfferQualificationItem> = arrayListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated without attaching it to the container. bindViews must run before
        // loadLooseServices because the presenter callbacks write to the lateinit view fields, and
        // writing to them while unset would throw.
        return inflater.inflate(LayoutRes.card_loose_service_list, container, false).also {
            bindViews(it)
            loadLooseServices()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindClickListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int) {

    }

    override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int, parentPosition: Int?) {

    }

    /**
     * The clicked item's bundle becomes the new fragment's arguments, with the value under "offer"
     * also copied to "productOffer", so the terms screen receives both keys.
     */
    override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int, bundle: Bundle) {
        val fragment = NorveTecTermFragment()
        bundle.also {
            it.putParcelable(
                "productOffer",
                bundle.getParcelable("offer"))
            fragment.arguments = it
        }

        // activity!! throws if the fragment is no longer attached when the click arrives.
        FragmentUtil().navigateTo(activity!!, "NorveTecListFrag", fragment, ViewIds.wallet_fragment)
    }

    override fun onClickError(viewHolder: RecyclerView.ViewHolder) {

    }

    override fun setPresenter() {
        norveTecListPresenter.attach(this, activity!!)
    }

    /**
     * Items are appended, so repeated results accumulate in qualificationItems. The layout manager
     * and adapter are set again on every call, and setting the listener is what routes row clicks
     * to onItemClick.
     */
    override fun showQualification(list: OfferQualification) {
        qualificationItems.addAll(list.productOfferingQualificationItem)
        recycler.layoutManager = LinearLayoutManager(activity!!)
        adapter.addToList(buildLooseServices(list))
        recycler.adapter = adapter
        adapter.listener = this
    }

    /**
     * Each of the three view states sets all four views, so the result never depends on the
     * previous state: loading shows only the loading layout, error shows only the error layout,
     * and hideLoading shows the list with its title.
     */
    override fun showError() {
        loadingLayout.visibility = View.GONE
        errorLayout.visibility = View.VISIBLE
        recycler.visibility = View.GONE
        groupServicesTitle.visibility = View.GONE
    }

    override fun hideLoading() {
        loadingLayout.visibility = View.GONE
        errorLayout.visibility = View.GONE
        recycler.visibility = View.VISIBLE
        groupServicesTitle.visibility = View.VISIBLE
    }

    override fun showLoading() {
        loadingLayout.visibility = View.VISIBLE
        errorLayout.visibility = View.GONE
        recycler.visibility = View.GONE
        groupServicesTitle.visibility = View.GONE
    }

    private fun bindViews(view: View) {
        recycler = view.findViewById(ViewIds.rv_loose_service_options)
        loadingLayout = view.findViewById(ViewIds.cl_include_loading_state)
        errorLayout = view.findViewById(ViewIds.rl_include_error_state)
        groupServicesTitle = view.findViewById(ViewIds.group_service_title)
    }

    // Groups the offer options by loose-service characteristic id, keys in reverse order.
    private fun buildLooseServices(qualification: OfferQualification): ArrayList<NorveTec> {
        val list: ArrayList<NorveTec> = ArrayList()
        // Descending key order puts the groups in the order PLUG_VIDEOS_DIGITAL, PLUG_MSG_DIGITAL,
        // PLUG_MOBILIDADE_DIGITAL, since "V" sorts after "M" and, between the other two, "S" sorts
        // after "O".
        val map = TreeMap<String, ArrayList<OfferOption>>(Collections.reverseOrder())

        // Every characteristic of every item is checked, and ids other than the three below are
        // skipped. A product with two matching characteristics adds an option to each group, and
        // within a group the options keep item order.
        qualification.productOfferingQualificationItem.forEach {
            it.product.characteristic.forEach { characteristic ->
                when (characteristic.id) {
                    "PLUG_VIDEOS_DIGITAL" -> {
                        // The first match for an id creates its list, and later ones append. Each
                        // option takes the product's recurring price and id plus the
                        // characteristic's key and value; if the price, key or value is null, the
                        // !! throws a NullPointerException.
                        if (map.containsKey("PLUG_VIDEOS_DIGITAL")) {
                            map["PLUG_VIDEOS_DIGITAL"]?.add(
                                    OfferOption(
                                            it.product.recurringPrice!!,
                                            characteristic.key!!,
                                            characteristic.value!!,
                                            it.product.id
                                    ))
                        } else {
                            map["PLUG_VIDEOS_DIGITAL"] = arrayListOf(OfferOption(
                                    it.product.recurringPrice!!,
                                    characteristic.key!!,
                                    characteristic.value!!,
                                    it.product.id
                            ))
                        }
                    }
                    "PLUG_MOBILIDADE_DIGITAL" -> {
                        if (map.containsKey("PLUG_MOBILIDADE_DIGITAL")) {
                            map["PLUG_MOBILIDADE_DIGITAL"]?.add(
                                    OfferOption(
                                            it.product.recurringPrice!!,
                                            characteristic.key!!,
                                            characteristic.value!!,
                                            it.product.id
                                    ))
                        } else {
                            map["PLUG_MOBILIDADE_DIGITAL"] = arrayListOf(OfferOption(
                                    it.product.recurringPrice!!,
                                    characteristic.key!!,
                                    characteristic.value!!,
                                    it.product.id
                            ))
                        }
                    }
                    "PLUG_MSG_DIGITAL" -> {
                        if (map.containsKey("PLUG_MSG_DIGITAL")) {
                            map["PLUG_MSG_DIGITAL"]?.add(
                                    OfferOption(
                                            it.product.recurringPrice!!,
                                            characteristic.key!!,
                                            characteristic.value!!,
                                            it.product.id
                                    ))
                        } else {
                            map["PLUG_MSG_DIGITAL"] = arrayListOf(OfferOption(
                                    it.product.recurringPrice!!,
                                    characteristic.key!!,
                                    characteristic.value!!,
                                    it.product.id
                            ))
                        }
                    }
                }
            }
        }

        // One NorveTec per group, in the map's key order. If nothing matched, the list is
        // empty.
        map.forEach {
            // Each group is built from a characteristic id and the options collected under it.
            list.add(NorveTec(it.key, it.value))
        }

        return list
    }

    private fun loadLooseServices() {
        norveTecListPresenter.requestEligibility(activity!!)
    }

    private fun retryLoading() {
        norveTecListPresenter.requestEligibility(activity!!)
    }

    private fun bindClickListeners() {
        // The whole error layout acts as a retry button; the handler only re-sends the request and
        // changes no visibility itself.
        errorLayout.setOnClickListener {
            retryLoading()
        }
    }

    companion object
}

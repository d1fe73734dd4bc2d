package app.purchase.adapter

import android.view.View
import android.widget.ImageView

import app.barcode.binding.PackageItemBaseBinding
import app.constants.LayoutIds
import app.feedback.BindingListAdapter

import com.valrobex.network.feature.purchase.model.domain.PackageDomain

class IxreVexAdapter(private val onClick: (PackageDomain) -> Unit) : BindingListAdapter<PackageDomain, PackageItemBaseBinding>() {
    /**
     * Shared by all rows: the icon of the last clicked row, which the next click hides.
     */
    private var selectedIcon: ImageView? = null

    /**
     * The item of the last clicked row, so a rebound row shows its icon only for that item.
     */
    private var selectedItem: PackageDomain? = null

    override fun getLayoutId(): Int {
        return LayoutIds.additional_package_item
    }

    override fun bindItem(binding: PackageItemBaseBinding, position: Int) {
        val context = binding.root.context

        binding.setItem(getItem(position))

        if (selectedItem != null && getItem(position) == selectedItem) {
            binding.selectedRowItem.visibility = View.VISIBLE
            selectedIcon = binding.selectedRowItem
        } else {
            binding.selectedRowItem.visibility = View.INVISIBLE
        }

        // Only one row shows the selection icon at a time
        binding.packageItem.setOnClickListener {
            selectedIcon?.visibility = View.INVISIBLE
            selectedIcon = binding.selectedRowItem
            binding.selectedRowItem.visibility = View.VISIBLE
            selectedItem = getItem(position)
            // Reports the item at the position captured when this row was last bound.
            onClick(getItem(position))
        }
    }
}

package com.lanlevio.module.data.model.product

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lanlevio.module.shared.util.uicomponent.customproduct.PlanComponent
import kotlinx.parcelize.Parcelize

/**
 * A product of the customer's plan as the product service lists it; active is set for the
 * products that came in the active list.
 */
@Parcelize
open class BaseProduct(
    @SerializedName("id") var id: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("action") var action: String? = null,
    @SerializedName("active") var active: Boolean = false,
    @SerializedName("shortDescription") var shortDescription: String? = null,
    @SerializedName("price") var price: String? = null,
    @SerializedName("paymentRecurrence") var paymentRecurrence: String? = null
) : PlanComponent.PlanComponentObject(), Parcelable {

    /** The plan page's products card lists a product by its name and its state (ProfileProductViewHolder). */
    override fun getItemName(): String = name.orEmpty()

    override fun getItemStatus(): String = if (active) ACTIVE else INACTIVE
}

/*
 * Holds an optional subscribed plan and a list of subscribed products, and flattens both into an
 * Android Parcel and rebuilds them. writeToParcel and CREATOR.createFromParcel must stay in
 * lockstep, because the reader consumes the same ints and nested entities in the same order the
 * writer emitted them. A change to one side alone shifts every later read.
 */
package com.valrobex.network.feature.hub.home.model.entity

import android.os.Parcel
import android.os.Parcelable

data class HubSubscribedProductResponse(
        var plan: SubscribedPlanEntity? = null,
        var products: List<SubscribedProductEntity> = emptyList()
) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Plan is written behind a presence flag, products behind their count
                val currentPlan = plan
                if (currentPlan == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        currentPlan.writeToParcel(parcel, flags)
                }
                val currentProducts = products
                // For two products this writes 2 and then the two entity blocks back to back.
                parcel.writeInt(currentProducts.size)
                for (entity in currentProducts) {
                        entity.writeToParcel(parcel, flags)
                }
        }

        override fun describeContents(): Int {
                // Zero means no special objects, such as file descriptors, are flattened.
                return 0
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Parcel looks up
         * when unparcelling.
         */
        companion object CREATOR : Parcelable.Creator<HubSubscribedProductResponse> {
                override fun createFromParcel(parcel: Parcel): HubSubscribedProductResponse {
                        // A flag of 0 yields null, and any other value reads a plan block.
                        val plan = if (parcel.readInt() == 0) null
                        else SubscribedPlanEntity.CREATOR.createFromParcel(parcel)
                        val count = parcel.readInt()
                        val products = ArrayList<SubscribedProductEntity>(count)
                        var i = 0
                        // Reads exactly the count the writer stored, so a zero count yields an
                        // empty list.
                        while (i != count) {
                                products.add(SubscribedProductEntity.CREATOR.createFromParcel(parcel))
                                i++
                        }
                        return HubSubscribedProductResponse(plan, products)
                }

                override fun newArray(size: Int): Array<HubSubscribedProductResponse?> {
                        return arrayOfNulls(size)
                }
        }


}

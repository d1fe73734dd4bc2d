/*
 * Names an ArrayList of CustomersRecordingsResponse as its own class. Every override only forwards
 * to ArrayList, so it behaves exactly like the plain list.
 */
package com.valrobex.network.feature.selnetro.model

import java.util.ArrayList

class CustomerRecordingsResponseList : ArrayList<CustomersRecordingsResponse>() {

    override fun removeAt(index: Int): CustomersRecordingsResponse {
        return super.removeAt(index)
    }

    /**
     * size forwards to ArrayList, so an empty list reports 0.
     */
    override val size: Int
        get() = super.size

    override fun indexOf(element: CustomersRecordingsResponse): Int {
        return super.indexOf(element)
    }

    override fun contains(element: CustomersRecordingsResponse): Boolean {
        return super.contains(element)
    }

    override fun lastIndexOf(element: CustomersRecordingsResponse): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: CustomersRecordingsResponse): Boolean = super.remove(element)
}

/*
 * These are the callbacks the presenter uses to report loading, loaded data and failure.
 */
package app.techsupport.view

import com.valrobex.data.entity.technicalsupport.TechSupport

interface TechSupportView {
    fun showTechSupport(techSupport: TechSupport)
    fun onError()
    fun showLoading()
}

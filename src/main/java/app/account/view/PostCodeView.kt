/*
 * Receives a fetched postal code, or a signal that the lookup failed.
 */
package app.account.view

import app.injection.PresenterView
import com.lanlevio.module.data.model.postcode.PostCode

interface PostCodeView: PresenterView {
    fun showPostCode(postCode: PostCode)
    fun onPostCodeError()
}

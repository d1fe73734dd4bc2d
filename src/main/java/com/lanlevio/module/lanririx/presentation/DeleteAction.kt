/*
 * Confirm handler for the delete dialog: it puts the dialog builder into a loading state, records
 * the tapped button, asks the activity's presenter to delete using the activity's number and
 * flags, then records a confirm event.
 */
package com.lanlevio.module.lanririx.presentation

import com.lanlevio.module.shared.util.uicomponent.AppDialog

import app.resources2.StringResourceIds

class DeleteAction(
    private val builder: AppDialog.Builder,
    private val activity: LanriRixActivity
) : AppDialog.DialogAction {

    override fun perform(nickname: String) {
        builder.setLoadingStatus(true)
        run {
            activity.trackButton(activity.getString(StringResourceIds.delete_button))
            activity.lanriRixPresenter.deleteDependent(
                activity.extraMsisdn,
                activity.isDeleteDependent,
                activity.isFromPlan
            )
            activity.trackConfirmScreen()
        }
    }
}

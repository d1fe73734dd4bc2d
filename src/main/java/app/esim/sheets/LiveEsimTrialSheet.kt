/*
 * Bottom sheet for a live eSIM trial with three actions. The close icon and the see-later text
 * both dismiss the sheet, and the logout button asks the hosting MainActivity to log out.
 * onCreateView stores the host activity, so the sheet must be attached to a MainActivity; any
 * other host makes the cast or the !! throw. The click handlers sit in the companion object and
 * receive the sheet as a parameter.
 */
package app.esim.sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import br.com.timbrasil.valrobex.R
import com.accenture.valrobex.activities.MainActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class LiveEsimTrialSheet : BottomSheetDialogFragment() {

    private lateinit var inflatedView: View
    private val viewCache = mutableMapOf<Int, View>()
    private lateinit var mainActivity: MainActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflatedView = inflater.inflate(R.layout.bottom_sheet_for_live_esim_trial, container, false)
        // Stored because the logout handler reaches the activity through this field rather than
        // through the fragment's current activity.
        mainActivity = (activity as MainActivity?)!!
        return inflatedView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inflatedView.findViewById<Button>(R.id.loggout_esim_live).setOnClickListener {
            onLogoutClicked(this, it)
        }
        inflatedView.findViewById<ImageView>(R.id.img_ic_close).setOnClickListener {
            onCloseClicked(this, it)
        }
        inflatedView.findViewById<TextView>(R.id.btn_see_later).setOnClickListener {
            onSeeLaterClicked(this, it)
        }
    }

    companion object {
        private fun onCloseClicked(
            sheet: LiveEsimTrialSheet,
            view: View
        ) {
            sheet.dismiss()
        }

        private fun onSeeLaterClicked(
            sheet: LiveEsimTrialSheet,
            view: View
        ) {
            sheet.dismiss()
        }

        private fun onLogoutClicked(
            sheet: LiveEsimTrialSheet,
            view: View
        ) {
            // Any exception from logout is caught, so a failing logout does not crash the sheet.
            // The sheet is not dismissed here in either case.
            try {
                sheet.mainActivity.logout()
            } catch (e: Exception) {
                e.toString()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun getTheme() = R.style.AppBottomSheetDialogThemeEsim
}

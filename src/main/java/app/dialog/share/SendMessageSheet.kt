/*
 * Shows a bottom sheet that offers to send a preset message to the stored phone number by WhatsApp
 * or SMS. onCreateView inflates the layout, binds the buttons and the title, reports to both
 * trackers, then applies the title text and visibility. Each button builds an ACTION_VIEW intent,
 * records the chosen method on both trackers, starts the intent and dismisses the sheet. Nothing
 * is sent when the phone is null or empty. showSheet displays the sheet through the fragment
 * manager passed to the constructor.
 */
package app.dialog.share

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.analytics.segment2.SegmentTracker
import app.analytics.speedalert.SpeedAlertTracker
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.StyleIds
import app.resources3.ViewIds
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.net.URLEncoder
import java.util.Locale

class SendMessageSheet(
    private val fragmentManager: FragmentManager?,
    private var phone: String?,
    private val activeTitle: Boolean,
    private val title: String
) : BottomSheetDialogFragment() {

    interface SendListener

    private var listener: SendListener? = null
    /**
     * Both trackers are created on first use and stay null if no context is attached at that
     * moment.
     */
    private val whatsAppHelper by lazy { context?.let { SpeedAlertTracker(it) } }
    private val smsHelper by lazy { context?.let { SegmentTracker(it) } }

    /**
     * Returns this so the call can be chained with showSheet.
     */
    fun setListener(listener: SendListener?): SendMessageSheet {
        this.listener = listener
        return this
    }

    private fun onWhatsAppClicked(view: View) {
        sendWhatsApp()
        dismiss()
    }

    private fun onSmsClicked(view: View) {
        sendSms()
        dismiss()
    }

    // 0 = WhatsApp, 1 = SMS
    private fun sendVia(method: Int) {
        val intent = Intent(Intent.ACTION_VIEW)
        // A null or empty phone, or a method other than 0 or 1, skips both launches, so the click
        // only dismisses the sheet.
        if (!phone.isNullOrEmpty()) {
            when (method) {
                0 -> launchWhatsApp(intent)
                1 -> launchSmsIntent(intent)
            }
        }
    }

    private fun sendSms() = sendVia(1)
    private fun sendWhatsApp() = sendVia(0)

    /**
     * Runs from bindClicks, so both trackers report these events each time the view is created.
     */
    private fun resetHelpers() {
        smsHelper?.reportSegmentHome()
        whatsAppHelper?.reportSpeedAlert()
    }

    private fun launchSmsIntent(intent: Intent) {
        // The sms URI targets the phone number, and the sms_body extra pre-fills the message text.
        intent.setData(Uri.fromParts("sms", phone, null))
        intent.putExtra("sms_body", getString(StringIds.ask_internet_for_the_holder_message))
        val message = getString(StringIds.send_sms)
        trackSendMethod(message)
        startActivity(intent)
    }

    private fun trackSendMethod(method: String) {
        smsHelper?.reportSegmentAlert(method)
        whatsAppHelper?.reportSpeedAlertDetail(method)
    }

    private fun launchWhatsApp(intent: Intent) {
        // The message is URL-encoded so spaces and symbols survive as the text query parameter;
        // the phone is placed in the link after the literal prefix 55.
        val encoded = URLEncoder.encode(getString(StringIds.ask_internet_for_the_holder_message), "UTF-8")
        intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=55$phone&text=$encoded"))
        // Binding the intent to the WhatsApp package makes resolveActivity return null when that
        // app is missing, which sends the user to its store page instead.
        intent.setPackage("com.whatsapp")
        val message = getString(StringIds.send_whatsapp)
        trackSendMethod(message)
        val packageManager = context?.packageManager!!
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp")))
        }
    }

    private fun bindClicks() {
        resetHelpers()
        btnWhatsApp.setOnClickListener { onWhatsAppClicked(it) }
        btnSms.setOnClickListener { onSmsClicked(it) }
    }

    private fun hideTitle() {
        txtTitleSendMessage.visibility = View.GONE
    }

    private fun showTitle() {
        txtTitleSendMessage.visibility = View.VISIBLE
    }

    private fun updateTitle() {
        // The title is upper-cased with the default locale and is visible only when activeTitle is
        // true.
        txtTitleSendMessage.text = title.uppercase(Locale.getDefault())
        if (activeTitle) showTitle() else hideTitle()
    }

    override fun getTheme(): Int = StyleIds.AppBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    /**
     * bindViews must run before bindClicks and updateTitle, because both of those read the
     * lateinit views.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(LayoutIds.ask_internet_for_holder_bottom_sheet, container, false)
        bindViews(root)
        bindClicks()
        updateTitle()
        return root
    }

    /**
     * Assigned in bindViews; reading these before onCreateView has run throws an uninitialized
     * property error.
     */
    lateinit var btnWhatsApp: Button
    lateinit var btnSms: Button
    lateinit var txtTitleSendMessage: TextView

    private fun bindViews(root: View) {
        btnWhatsApp = root.findViewById(ViewIds.btn_send_whatsapp)
        btnSms = root.findViewById(ViewIds.btn_send_sms)
        txtTitleSendMessage = root.findViewById(ViewIds.txt_title_send_message)
    }

    fun showSheet(): SendMessageSheet {
        // With a null fragment manager the sheet is not shown, but the instance is still returned.
        fragmentManager?.let { show(it, tag) }
        return this
    }

}

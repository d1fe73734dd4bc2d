package app.nav.faq

import android.app.Activity
import android.content.Intent
import com.lanlevio.module.faq.secondmenu.view.FaqActivity

/** Written from its caller (DeepLinkHandler, the FAQ deep link): opens the FAQ screen, as MainActivity.openFaqScreen does. */
object FaqNavigator {

    @JvmStatic
    fun openFaq(activity: Activity) {
        activity.startActivity(Intent(activity, FaqActivity::class.java))
    }
}

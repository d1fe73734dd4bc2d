/*
 * Routes a redirect instruction to a navigation action, which handleRedirect picks from the to
 * value. Subclasses supply native screens, forward navigation and retry, while back, browser and
 * dialing have overridable defaults.
 */
package app.feedback

import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.fragment.app.Fragment

import app.resources3.StringIds

import androidx.navigation.fragment.NavHostFragment

abstract class BaseRedirectFragment : Fragment() {

    open fun navigateBack(): Boolean {
        return NavHostFragment.findNavController(this).navigateUp()
    }

    /**
     * Shows a long toast, then launches an ACTION_VIEW intent, and startActivity is skipped when
     * the fragment has no activity.
     */
    open fun openInBrowser(url: String?) {
        Toast.makeText(requireContext(), getString(StringIds.record_redirect), Toast.LENGTH_LONG).show()
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        activity?.startActivity(intent)
    }

    /**
     * requireActivity throws if the fragment is not attached to an activity.
     */
    open fun dialPhone(uri: String?) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(uri)
        requireActivity().startActivity(intent)
    }

    /**
     * Null or unknown to values do nothing, and native, browser and clickToCall also do nothing
     * for a null or empty screen. clickToCall prefixes "tel:", so screen "123" opens tel:123.
     */
    fun handleRedirect(to: String?, screen: String?) {
        when (to) {
            "native" -> { if (!screen.isNullOrEmpty()) openNativeScreen(screen) }
            "back" -> navigateBack()
            "next" -> navigateNext()
            "browser" -> { if (!screen.isNullOrEmpty()) openInBrowser(screen) }
            "clickToCall" -> { if (!screen.isNullOrEmpty()) dialPhone("tel:$screen") }
            "tryAgain" -> onTryAgain()
        }
    }

    abstract fun openNativeScreen(screen: String)

    abstract fun navigateNext()

    abstract fun onTryAgain()

    companion object {

    }
}

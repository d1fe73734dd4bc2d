/*
 * RecyclerView holder base that switches three optional views so that only content, loading or
 * error shows, and reads tooltip text from the remote config. Subclasses assign the views in bind,
 * which showStatus calls lazily, before switching. getTooltip uses the tooltips module for family
 * profiles and the smb-tooltips module for any other profile.
 */
package app.injection

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.recyclerview.widget.RecyclerView
import app.config.ConfigManager
import com.lanlevio.module.shared.profile.ProfileManagerFamily

abstract class StatusViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /*This view will be used by the implementators*/
    var contentView: View? = null

    var loadingView: View? = null

    var errorView: View? = null

    abstract fun bind()

    private fun showError() {
        contentView?.visibility = GONE
        loadingView?.visibility = GONE
        errorView?.visibility = VISIBLE
    }

    private fun showLoading() {
        loadingView?.visibility = VISIBLE
        errorView?.visibility = GONE
        contentView?.visibility = GONE
    }

    private fun showContent() {
        contentView?.visibility = VISIBLE
        loadingView?.visibility = GONE
        errorView?.visibility = GONE
    }


    fun showStatus(statusRequest: StatusRequest) {
        // bind runs whenever any of the three views is null, so a subclass that leaves one unset
        // has bind called on every status change.
        if (contentView == null || loadingView == null || errorView == null) {
            bind()
        }

        // EMPTY matches no branch, so the views keep whatever visibility they had.
        if (statusRequest == StatusRequest.SUCCESS) {
            showContent()
        } else if (statusRequest == StatusRequest.LOADING) {
            showLoading()
        } else if (statusRequest == StatusRequest.ERROR) {
            showError()
        }
    }

    /**
     * Returns "" when the config, the module or its properties are missing, the key is absent or
     * its value is null. For example, a family profile whose tooltips module maps "x" to "Hi" gets
     * "Hi" for "x", while an SMB profile gets "" unless smb-tooltips has "x".
     */
    fun getTooltip(property: String): String {
        val config = ConfigManager.obtain(itemView.context).getConfig()
        val tooltipsModule = config?.getModuleByName("tooltips")

        val smbConfig = ConfigManager.obtain(itemView.context).getConfig()
        val smbTooltipsModule = smbConfig?.getModuleByName("smb-tooltips")

        val tooltip = if (ProfileManagerFamily.isFamily) {
            if (tooltipsModule != null && !tooltipsModule.properties.isNullOrEmpty() && tooltipsModule.propertiesMap.containsKey(
                    property
                )
            ) {
                // The cast throws if the stored value is a non-null value that is not a String.
                val tooltipValue = tooltipsModule.propertiesMap[property] as String?
                tooltipValue ?: ""
            } else {
                ""
            }
        } else {
            if (smbTooltipsModule != null && !smbTooltipsModule.properties.isNullOrEmpty() && smbTooltipsModule.propertiesMap.containsKey(
                    property
                )
            ) {
                val tooltipValue = smbTooltipsModule.propertiesMap[property] as String?
                tooltipValue ?: ""
            } else {
                ""
            }
        }
        return tooltip
    }
}

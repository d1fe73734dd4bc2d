/*
 * Shows a link to plan documentation and opens it through an ACTION_VIEW intent when tapped. The
 * URL is read at construction from a config module chosen by profile type. A tap first sends an
 * analytics event for master SMB or master family profiles. It then launches the intent, or stops
 * there if no URL was found.
 */
package app.ui.plan.documentation

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources2.ViewIds
import app.analytics.ga.AnalyticsManager
import app.config.ConfigManager
import com.google.android.gms.common.util.CollectionUtils
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import com.lanlevio.module.shared.util.StringUtil

class PlanDocumentationViewHolder(view: View, private val context: Context) :
    RecyclerView.ViewHolder(view) {

    private val linkView: TextView = view.findViewById(ViewIds.tv_card_plan_documentation_link)

    init {
        // The URL is looked up here, during construction, so it is already set or known to be
        // missing before any tap.
        loadUrl()
        linkView.setOnClickListener { onLinkClicked(it) }
    }

    fun onLinkClicked(view: View) {
        openDocumentation()
    }

    lateinit var url: String

    fun openDocumentation() {
        // Analytics
        if (ProfileManagerFamily.isSMB && ProfileManagerFamily.isMaster) {
            AnalyticsManager.init(itemView.context)
                .sendLabeledEvent(
                    "AppExampleCarrier-{SEGMENT}-Perfil-Empresa",
                    "Documentacao-Plano",
                    "Acesse-aqui-a-documentacao-do-seu-plano")
        } else if (ProfileManagerFamily.isFamily && ProfileManagerFamily.isMaster) {
            AnalyticsManager.init(itemView.context)
                .sendLabeledEvent(
                    "AppExampleCarrier-{SEGMENT}-Meu-Perfil",
                    "{SEGMENT}-Plano-Servicos-Usuario",
                    "{SEGMENT}-Acesso-Documentacao")
        }

        // The analytics above runs even when no URL was loaded. This guard then stops before
        // reading an unset lateinit, which would throw.
        if (!this::url.isInitialized) return
        val intent = Intent(Intent.ACTION_VIEW, StringUtil.parseUri(url))
        context.startActivity(intent)
    }

    fun loadUrl() {
        val moduleName = if (ProfileManagerFamily.isSMB) "plan-documentation-smb" else "plan-documentation"

        val config = ConfigManager.getInstance(context).config

        val module = config?.getModuleByName(moduleName)

        // url is assigned only when the module exists, is active, has properties and its map holds
        // a "url" key. Otherwise it stays uninitialized.
        if (module != null && module.isActive && !CollectionUtils.isEmpty(module.properties)) {
            if (module.propertiesMap.containsKey("url")) {
                url = module.propertiesMap["url"]!! as String
            }
        }
    }

}

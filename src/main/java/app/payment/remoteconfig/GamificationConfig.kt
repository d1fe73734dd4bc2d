/*
 * Keeps gamification alert labels, an alert URL and a repository name as shared singleton state,
 * filled from remote config entries. loadForModule parses the list only for the APP_GAMEFICATION
 * module. For any other module it returns null and leaves the state untouched. parseLabels
 * switches on each entry's type and then on its key, so a value is stored only when both match.
 * Values absent from a new list keep what an earlier call stored, and headerTitle changes only
 * through setHeaderTitle.
 */
package app.payment.remoteconfig

import com.valrobex.network.feature.remoteconfig.model.entity.RemoteConfig
import app.remoteconfig.module.RemoteConfigModule

object GamificationConfig {

    private var urlDescription: String? = ""
    private var labelDescription: String? = ""
    private var repositoryDescription: String? = ""

    private var alertLabel0: String? = ""
    private var alertLabel1: String? = ""
    private var alertLabel2: String? = ""
    private var alertUrl: String? = ""


    private var headerTitle: String? = ""
    private var repositoryName: String? = ""



    private var fallbackLabel: String? = ""
    private var fallbackDescription: String? = ""
    private var fallbackName: String? = ""
    private var fallbackUrl: String? = ""

    fun getAlertLabel0() = alertLabel0
    fun getAlertLabel1() = alertLabel1
    fun getAlertLabel2() = alertLabel2
    fun getAlertUrl() = alertUrl
    fun getUrlDescription() = urlDescription
    fun getRepositoryName() = repositoryName
    fun getHeaderTitle() = headerTitle


    fun setHeaderTitle(title: String) {
        this.headerTitle = title
    }


    fun loadForModule(arg: List<RemoteConfig>, module: RemoteConfigModule): GamificationConfig? {
        when (module) {
            RemoteConfigModule.APP_GAMEFICATION -> {
                return parseLabels(arg)
            }
            else -> {}
        }
        return null
    }


    fun parseLabels(labels: List<RemoteConfig>) : GamificationConfig {

        labels.forEach { label ->
            when(label.type) {

                "label" -> {
                    when(label.key) {
                        "alert-label-0" -> {
                            alertLabel0 = label.value
                        }
                        "alert-label-1" -> {
                            alertLabel1 = label.value
                        }
                        "alert-label-2" -> {
                            alertLabel2 = label.value
                        }
                    }
                    // Runs for every label entry, whether its key matched or not. The description
                    // kept is therefore the one from the last label-type entry in the list.
                    labelDescription = label.description
                }
                "url" -> {
                    when(label.key) {
                        "alert-url" -> {
                            alertUrl = label.value
                        }
                    }
                    urlDescription = label.description
                }
                "repository" -> {
                    when(label.key) {
                        "repository" -> {
                            repositoryName = label.value
                        }
                    }
                    repositoryDescription = label.description
                }
            }
        }
        // Returns this object so loadForModule can hand back the shared instance.
        return this
    }


}

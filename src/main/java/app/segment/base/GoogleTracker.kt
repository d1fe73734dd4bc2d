/*
 * Sends Google Analytics event and screen-view hits built from templates: a namespace and action
 * are slugged into a label that fills a {SEGMENT} or {PlanType-PlanLicense} marker in each field.
 * The tracker is created once, in init, and shared by every send method. A hit is sent only when
 * all its fields resolve to non-null, but the matching hook is called either way. The many
 * overloads only rename or rearrange arguments for sendEventHit, sendPlanEvent and sendScreenView.
 */
package app.segment.base

import android.content.Context

import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker

import app.config2.ResourceIds

import java.text.Normalizer
import java.util.Locale

class GoogleTracker(private val context: Context) {
    companion object

    /**
     * Declared before init, so this null initializer runs first and the assignment made in init is
     * kept.
     */
    private var tracker: Tracker? = null

    init {
        tracker = getTracker()
    }

    private fun String.toTitleCase(): String? {
        return lowercase(Locale.ROOT).toCharArray().apply {
            indices.forEach {
                if (it == 0 || !this[it - 1].isLetterOrDigit()) {
                    this[it] = this[it].uppercaseChar()
                }
            }
        }.let { String(it) }.removeAccents()
    }

    /**
     * Example: "home" joined with "detalhe" gives "home-detalhe"; an empty or blank child adds
     * nothing.
     */
    private fun String?.joinPath(childPath: String?): String = this + childPath.prefixDash()

    /**
     * Returns a dash plus the text, "" for empty or blank text, and null for null.
     */
    private fun String?.prefixDash(): String? = this?.let { if (it.isNotEmpty() && it.isNotBlank()) "-${it}" else "" }


    fun trackEvent(excludedInferText: String, prefixName: String?, eventLabel: String?, itemCopy: String?, namespace: String?, action: String?) {
        val category = prefixName.buildEventLabel(namespace, action)?.removeAccents()
        // Label and copy keep the excluded token's own spelling via maskValue, while the category
        // is only filled and stripped of accents.
        val label = eventLabel.buildEventLabel(namespace, action).maskValue(excludedInferText)?.removeAccents()
        val copy = itemCopy.buildEventLabel(namespace, action).maskValue(excludedInferText)?.removeAccents()
        category?.let { c ->
            val e = if (label != null && copy != null) HitBuilders.EventBuilder().l(c).k(label).m(copy).d() else null
            e?.let { tracker?.send(it) }
        }
        onEventHit(category, label, copy)
    }

    /**
     * Synchronized so that concurrent first calls create a single tracker.
     */
    @Synchronized
    @JvmName("getGaTracker")
    fun getTracker(): Tracker? {
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(context)
                .newTracker(ResourceIds.global_tracker)
        }
        return tracker
    }

    //Remove acentos.
    private fun String?.removeAccents() =
            this?.let { `as` -> Normalizer.normalize(`as`, Normalizer.Form.NFD).replace("[^\\p{ASCII}]".toRegex(), "") }

    /**
     * Formata o valor da String recebida para o formato "SLUG".
     */
    private fun String?.slugify(): String? {
        var string = this?.toTitleCase()
        string = string?.replace(" ", "-")
        string = string?.replace("---", "-")
        string = string?.replace("--", "-")

        return string
    }


    // Formata como "SLUG" preservando o token.
    /** [slugify] as the trackers call it. */
    @JvmName("slugifyText")
    fun slugify(text: String?): String? = text.slugify()

    /**
     * Swaps the token for a placeholder before title-casing and dashing, then restores it, so the
     * token keeps its case: with token "ID", "abrir ID cliente" becomes "Abrir-ID-Cliente" rather
     * than "Abrir-Id-Cliente". Text without the token is returned as is.
     */
    private fun String?.maskValue(token: String): String? {
        var string: String? = null
        if (this != null) {
            string = this

            if (string?.contains(token) == true) {
                string = this.replace(token, "(***)").toTitleCase()
                string = string?.replace(" ", "-")?.replace("---", "-")?.replace("--", "-")?.replace("(***)", token)
            }
        }
        return string
    }

    //Format eventLabel.
    private fun String?.buildEventLabel(namespace: String?, action: String?): String? {
        // Example: namespace "pme" and action "anual" give "Pme-Anual", so "Compra {SEGMENT}"
        // becomes "Compra Pme-Anual"; with an empty action the label is just "Pme". The result is
        // null only when the receiver is null.
        val gaLabel = "$namespace${action.prefixDash()}".slugify()?.replace(" ", "-")
        return if (gaLabel != null && this != null) this.replace(Regex("\\{SEGMENT\\}"), gaLabel.replace("--", "-")) else null
    }

    // Substitui o marcador {token} pelo rótulo formatado.
    private fun String?.buildPlanLabel(namespace: String?, action: String?, token: String): String? {
        // Same as buildEventLabel but for the marker named by token; sendPlanEvent uses
        // "{PlanType-PlanLicense}", and its output is neither slugged nor stripped of accents.
        val gaLabel = "$namespace${action.prefixDash()}".slugify()?.replace(" ", "-")
        return if (gaLabel != null && this != null) this.replace(Regex("\\{$token\\}"), gaLabel.replace("--", "-")) else null
    }

    fun sendEventHit(category: String?, eventAction: String?, eventLabel: String?, namespace: String? = "", action: String? = "") {
        val catF: String?
        val actionF: String?
        val labelF: String?

        catF = category.buildEventLabel(namespace, action)?.removeAccents()

        // Action and label are slugged again after filling, so "clique {SEGMENT}" with namespace
        // "pme" becomes "Clique-Pme"; the category keeps its spaces and case.
        actionF = eventAction.buildEventLabel(namespace, action)?.slugify()?.removeAccents()

        labelF = eventLabel.buildEventLabel(namespace, action)?.slugify()?.removeAccents()

        catF?.let { c ->
            val event = if (actionF != null && labelF != null) HitBuilders.EventBuilder().l(c).k(actionF).m(labelF).d() else null
            event?.let { tracker?.send(it) }
        }
        onEventHit(catF, actionF, labelF)
    }

    fun sendPlanEvent(category: String?, eventAction: String?, eventLabel: String?, namespace: String?, action: String? = "",
    ) {
        var catF: String? = "";var actionF: String? = "";var labelF: String? = ""
        catF = category.buildPlanLabel(namespace, action, "PlanType-PlanLicense")
        // Each field is resolved only when the previous one was non-null; unresolved ones reach
        // the hook as empty strings.
        val event = if (catF != null) {
            actionF = eventAction.buildPlanLabel(namespace, action, "PlanType-PlanLicense")
            if (actionF != null) {
                labelF = eventLabel.buildPlanLabel(namespace, action, "PlanType-PlanLicense")
                if (labelF != null) HitBuilders.EventBuilder().l(catF).k(actionF).m(labelF).d()
                else null
            }
            else null
        } else null
        event?.let { tracker?.send(it) }
        onEventHit(catF ?: "", actionF ?: "", labelF ?: "")
    }

    /** [sendPlanEvent] in the form the store events call it. */
    fun sendPlanEvent(event: String?, action: String?, label: String?, planLabel: String?) = sendPlanEvent(event, action, label, planLabel, "")

    /** [sendPlanEvent] under the name the protocol search card calls it by. */
    fun trackSearchEvent(category: String?, action: String?, label: String?, planLabel: String?) = sendPlanEvent(category, action, label, planLabel)

    /** [sendEventHit] in the form the four- and five-argument trackers call it. */
    fun trackEvent(category: String?, action: String?, label: String?, dimension: String?, customerType: String? = "") =
        sendEventHit(category, action, label, dimension, customerType)

    /** [sendEventHit] under the names the login and store trackers call. */
    fun sendEvent(category: String?, action: String?, label: String?, plan: String? = "") = sendEventHit(category, action, label, plan)

    fun logEvent(category: String?, action: String?, label: String?, plan: String? = "") = sendEventHit(category, action, label, plan)

    fun trackClick(category: String?, action: String?, label: String?, plan: String? = "") = sendEventHit(category, action, label, plan)

    /** [sendScreenView] under the names the screen trackers call. */
    fun trackScreenView(base: String?, screenName: String?, clazz: String?) = sendScreenView(base, screenName, clazz)

    fun trackScreenWithCategory(base: String?, screenName: String?, clazz: String?) = sendScreenView(base, screenName, clazz)

    /**
     * Eventos Hits Pageviews/Screens para as telas.
     */
    fun sendScreenView(base: String?, screenName: String?, clazz: String?) {
        screenName?.let { tracker?.p(it) }
        // The screen-view hit, with the slugged base and class in custom dimension 2, is sent only
        // when base is non-null; "home" and "plano detalhe" give "Home-Plano-Detalhe".
        base?.let {
            tracker?.send(
                HitBuilders.ScreenViewBuilder().setCustomDimension(2, base.joinPath(clazz).slugify().toString()).d()
            )
        }
        onScreenHit(screenName, base.joinPath(clazz).slugify())
    }

    fun sendScreen(screenName: String?) {
        screenName?.let { tracker?.p(it) }
        // Sends a screen-view hit without custom dimensions, and only for a non-null name.
        screenName?.let {
            tracker?.send(
                HitBuilders.ScreenViewBuilder().d()
            )
        }
        onScreenOnly(screenName)
    }

    /**
     * Receives the resolved fields of every event attempt, including those of hits that were not
     * sent.
     */
    fun onEventHit(eventCategory: String?, eventAction: String?, eventLabel: String?) {
        // Sem ação.
    }

    fun onScreenHit(screenName: String?, screenClassName: String?) {
        // Sem ação.
    }

    fun onScreenOnly(screenName: String?) {
        // Sem ação.
    }

}

/*
 * Sends Firebase Analytics events after normalizing their text: it is lower-cased, title-cased per
 * word, dashed and stripped of non-ASCII characters. Every event-logging method except
 * logFirebaseEvent first reloads the AppsFlyer values into two shared fields. It then sets those
 * values, with the segment and license, as Firebase default event parameters, and only then logs,
 * so the event carries them. logPlanEvent is the single path behind logEvent and sendEvent.
 */
package app.analytics.base

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.valrobex.essential.cache.hawk.appsflyer.entity.AppsFlyerEntity
import com.valrobex.essential.cache.hawk.appsflyer.repository.AppsFlyerRepository

import java.text.Normalizer
import java.util.Locale
import timber.log.Timber

class FirebaseTracker(context: Context?) {

    /**
     * Null when no context is given; every Firebase call below goes through ?. so nothing is
     * logged then, though AppsFlyer data is still loaded.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = context?.let { FirebaseAnalytics.getInstance(it) }
    /**
     * These start empty and are overwritten only when loadAppsFlyerData finds a stored entity, so
     * later events reuse the last loaded values.
     */
    private var appsFlyerId = ""
    private var devKey = ""

    companion object {
        const val PARAM_SCREEN = "Nome_Da_Tela"                        // Parâmetro com o nome da tela
    }

    /**
     * Lower-cases everything, then upper-cases the first character and each one that follows a
     * non-letter, non-digit: "o'neil básico" becomes "O'Neil Básico", then "O'Neil Basico" once
     * accents are stripped.
     */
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
     * NFD splits an accented letter into its base letter plus a combining mark, and the regex then
     * removes every non-ASCII character, so "ação" becomes "acao" while characters with no ASCII
     * base vanish entirely; null stays null.
     */
    private fun String?.removeAccents() = this?.let { `as` ->
        Normalizer.normalize(`as`, Normalizer.Form.NFD).replace("[^\\p{ASCII}]".toRegex(), "") }

    /**
     * Formata o valor da String recebida para o formato "SLUG".
     */
    private fun String?.slugify(): String? {
        // Example: "plano  pme" title-cases to "Plano  Pme", its two spaces become "--", and the
        // last step leaves "Plano-Pme"; " - " first becomes "---" and then a single dash.
        var string = this?.toTitleCase()
        string = string?.replace(" ", "-")
        string = string?.replace("---", "-")
        string = string?.replace("--", "-")

        return string
    }

    /** [slugify] as the trackers call it. */
    @JvmName("slugifyText")
    fun slugify(text: String?): String? = text.slugify()

    private fun String?.replaceSegment(segment: String): String? {
        // Replaces each literal "{SEGMENT}" marker, so "Plano {SEGMENT}" with segment "pme"
        // becomes "Plano pme" before slugify makes it "Plano-Pme".
        return this?.replace(Regex("\\{SEGMENT\\}"), segment)
    }

    /**
     * Evento padrão para plano.
     * Categoria/Evento/Ação
     * CATEGORIA/TELA/PLANO
     *
     * @param eventType = Categoria
     * @param actionType = Ação
     * @param planName = Nome Plano
     * @param screen = Nome da tela
     */
    fun logPlanEvent(eventType: String?, actionType: String?, planName: String?, screen: String?,
                     planType: String = "", planLicense: String = "") {

        val eventParam = eventType.removeAccents()
        val actionTypeParam = actionType.removeAccents()
        val planNameParam = planName.replaceSegment(planType).slugify().removeAccents()
        val screenParam = screen.removeAccents()

        loadAppsFlyerData()

        val bundle = Bundle().apply {
            // The action name is the parameter key and the slugged plan name its value; the screen
            // is added only when non-empty.
            putString(actionTypeParam, planNameParam?.removeAccents())
            if (screenParam != null && (screenParam.isNotEmpty())) {
                putString(PARAM_SCREEN, screenParam)
            }
        }
        setUserProperties(planType, planLicense)
        firebaseAnalytics?.logEvent(eventParam.toString(), bundle)

        onEventLogged(
                eventType = eventParam,
                actionType = actionTypeParam,
                planName = planNameParam,
                screen = screenParam,
                segment = planType,
                appsFlyerId = appsFlyerId,
                devKey = devKey
        )
    }

    /**
     * Logar evento específico no Firebase
     * Categoria/Evento/Ação
     * CATEGORIA/TELA/PLANO
     *
     * @param eventType = Categoria
     * @param hashMap = Hashmap de parâmetros para ser enviado
     */
    /** Form of [logPlanEvent] that the trackers call. */
    fun logEvent(eventName: String?, parameterName: String?, parameterValue: String?, screenName: String?,
                 planName: String = "", planLicense: String = "") =
        logPlanEvent(eventName, parameterName, parameterValue, screenName, planName, planLicense)

    /** Form of [logPlanEvent] that the offer and login trackers call. */
    fun sendEvent(eventType: String?, actionType: String?, planName: String?, screen: String?,
                  planType: String = "", planLicense: String = "") =
        logPlanEvent(eventType, actionType, planName, screen, planType, planLicense)

    fun logEventWithParams(eventType: String, hashMap: Map<String, String>,
                           planType: String = "", planLicense: String = "") {

        loadAppsFlyerData()
        val bundle = Bundle()

        hashMap.forEach {
            it.toString().removeAccents()
            bundle.putString(it.key.removeAccents(), it.value.removeAccents())
        }
        setUserProperties(planType, planLicense)
        firebaseAnalytics?.logEvent(eventType, bundle)
        Timber.tag("TAG-Ga4-FB").i("$eventType \n $hashMap, \n planType:$planType," +
                " planLicense:$planLicense, $appsFlyerId")

    }

    /**
     * Logar evento específico no Firebase
     */
    fun logFirebaseEvent(name: String, parameters: Bundle) {
        // Unlike the other methods this neither normalizes the bundle nor refreshes default
        // parameters, so the event carries whatever defaults were last set.
        firebaseAnalytics?.logEvent(name, parameters)
        Timber.tag("TAG-Ga4-FB").i("$name \n $parameters")
    }

    private fun loadAppsFlyerData(){
        val appsflyer = AppsFlyerRepository()
        // Both fields change only when a dev key exists and an entity is stored; the early return
        // leaves them untouched.
        if (appsflyer.isDevKeyExist()){
            val devK: AppsFlyerEntity = appsflyer.get("AppsFlyerEntity") ?: return
            appsFlyerId = devK.appsFlyerID.toString()
            devKey= devK.devKey.toString()
        }
    }

    private fun setUserProperties(segment: String, licence: String) {
        val bundle = Bundle().apply {
            // With the default empty segment and license this is just "-"; "pme" and "anual" give
            // "pme-anual".
            putString("segmento", "$segment-$licence")
            putString("af_id", appsFlyerId)
            putString("dev_key", devKey)
        }
        firebaseAnalytics?.setDefaultEventParameters(bundle)
    }

    /** Drops the default event parameters, so later events carry none until they are set again. */
    fun clearDefaultParameters() {
        firebaseAnalytics?.setDefaultEventParameters(null)
    }

    fun onEventLogged(
        eventType: String?,
        actionType: String?,
        planName: String?,
        screen: String?,
        segment: String?,
        appsFlyerId: String?,
        devKey: String?
    ) {
        // Sem ação.
    }

}

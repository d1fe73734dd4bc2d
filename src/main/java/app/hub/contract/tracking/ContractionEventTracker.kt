/*
 * Reports contract-flow and benefit-store actions to a GoogleTracker, with one method per action.
 * Each method builds three strings from its arguments and passes them to sendEventHit, with the
 * session planLabel as the fourth argument. The tracker is built lazily on first use, and only
 * when a Context was given; with a null Context it stays null and every method does nothing. The
 * "{SEGMENT}" text is a plain literal, not a Kotlin template, so it is sent as written. Null
 * arguments are not filtered: string templates, plus and String.format all render null as "null".
 */
package app.hub.contract.tracking

import android.content.Context
import app.resources7.StringResources
import app.segment.base.GoogleTracker
import app.session.CustomerSession

class ContractionEventTracker(private val context: Context?) {

    /**
     * Lazy delegation defers GoogleTracker construction until the first tracking call, and the
     * result, null included, is cached for the object's lifetime.
     */
    private val tracker: GoogleTracker? by lazy {
        if (context != null) {
            GoogleTracker(context)
        } else {
            null
        }
    }

    /**
     * This differs from trackBenefitSegment only in the third string: for service "Tv" and action
     * "Ok" it sends "{SEGMENT}--Ok", where trackBenefitSegment sends "{SEGMENT}-Tv-Ok".
     */
    fun trackSegmentContract(action: String?, service: String?) {
        tracker?.sendEventHit(
            "AppExampleCarrier-{SEGMENT}-Contratacao",
            "{SEGMENT}-Beneficios-Premium-$service",
            "{SEGMENT}--$action",
            CustomerSession.planLabel
        )
    }

    fun trackBenefitSegment(action: String?, service: String?) {
        tracker?.sendEventHit(
            "AppExampleCarrier-{SEGMENT}-Contratacao",
            "{SEGMENT}-Beneficios-Premium-$service",
            "{SEGMENT}-$service-$action",
            CustomerSession.planLabel
        )
    }

    fun trackChooseBenefitSuccess(action: String?, service: String?) {
        // The safe call skips argument evaluation when the tracker is null, and a non-null tracker
        // implies a non-null Context, so getString runs only on a real Context.
        tracker?.sendEventHit(
            "AppExampleCarrier-{SEGMENT}-Contratacao",
            "{SEGMENT}-Escolha-Um-Beneficio-Premium-$service-${context?.getString(StringResources.success)}",
            "{SEGMENT}-$service-$action",
            CustomerSession.planLabel
        )
    }

    fun trackBenefitStoreDetail(action: String?, tag: String?) {
        tracker?.sendEventHit(
            "AppExampleCarrier-{SEGMENT}-Loja",
            String.format("%s-Escolha-Beneficio-Premium-%s", CustomerSession.planLabel, action),
            "{SEGMENT}--".plus(tag),
            CustomerSession.planLabel
        )
    }

    fun trackStoreDetailLink(action: String?, service: String?) {
        tracker?.sendEventHit(
            "AppExampleCarrier-{SEGMENT}-Loja",
            String.format("%s-Escolha-Beneficio-Premium-%s", CustomerSession.planLabel, action),
            String.format("%s-%s-%s", CustomerSession.planLabel, action, service),
            CustomerSession.planLabel
        )
    }

    fun trackChooseOfferLink(action: String?) {
        tracker?.sendEventHit(
            "AppExampleCarrier-{SEGMENT}-Loja",
            String.format("%s-Escolha-Beneficio-Premium-%s", CustomerSession.planLabel, action),
            String.format("%s-%s-Escolher", CustomerSession.planLabel, action),
            CustomerSession.planLabel
        )
    }
}

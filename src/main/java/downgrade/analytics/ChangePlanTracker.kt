/*
 * Reports plan-change analytics events through a GoogleTracker created from the given context.
 * Most methods call trackEvent with the app category, the change-plan action and two labels. Each
 * label joins the category, the literal text "{SEGMENT}" (not a template, since it has no $) and a
 * fixed or caller-supplied text with hyphens. Every event also carries the plan label and customer
 * type, read from CustomerSession.instance when the event is sent, so the values reflect the
 * session at that moment. trackPlanOptionRetry uses sendEventHit instead, with no category
 * argument.
 */
package downgrade.analytics

import android.content.Context
import app.segment.base.GoogleTracker
import app.session.CustomerSession

class ChangePlanTracker(
    private val context: Context
) {
    /**
     * The tracker is lazy, so no GoogleTracker is built until the first event is sent.
     */
    private val tracker: GoogleTracker by lazy { GoogleTracker(context) }

    /**
     * With buttonText "Voltar" the labels are "ExampleCarrier-{SEGMENT}-Voltar" and
     * "ExampleCarrier-{SEGMENT}-Erro"; trackPlanChangeFailure puts the error text in the first
     * label instead.
     */
    fun trackPlanChangeError(buttonText: String) {
        tracker.trackEvent(
            CATEGORY_APP,
            ACTION_CHANGE_PLAN,
            "$CATEGORY_APP-{SEGMENT}-$buttonText",
            "$CATEGORY_APP-{SEGMENT}-$RESULT_ERROR",
            CustomerSession.instance.planLabel,
            CustomerSession.instance.customerType
        )
    }

    fun trackIdentityPrompt(buttonText: String) {
        tracker.trackEvent(
            CATEGORY_APP,
            ACTION_CHANGE_PLAN,
            "$CATEGORY_APP-{SEGMENT}-$ACTION_IDENTITY_CONFIRM",
            "$CATEGORY_APP-{SEGMENT}-$buttonText",
            CustomerSession.instance.planLabel,
            CustomerSession.instance.customerType
        )
    }

    fun trackContractOption(optionText: String) {
        tracker.trackEvent(
            CATEGORY_APP,
            ACTION_CHANGE_PLAN,
            "$CATEGORY_APP-{SEGMENT}-$ACTION_CONTRACT",
            "$CATEGORY_APP-{SEGMENT}-$optionText",
            CustomerSession.instance.planLabel,
            CustomerSession.instance.customerType
        )
    }

    /**
     * Unlike the other methods, the second label has no category prefix: options "A" and "12" give
     * "{SEGMENT}-A-12".
     */
    fun trackFidelizedContract(optionText: String, fidelizing: String) {
        tracker.trackEvent(
            CATEGORY_APP,
            ACTION_CHANGE_PLAN,
            "$CATEGORY_APP-{SEGMENT}-$ACTION_CONTRACT",
            "{SEGMENT}-$optionText-$fidelizing",
            CustomerSession.instance.planLabel,
            CustomerSession.instance.customerType
        )
    }

    fun trackIdentityButton(buttonText: String) {
        tracker.trackEvent(
            CATEGORY_APP,
            ACTION_CHANGE_PLAN,
            "$CATEGORY_APP-{SEGMENT}-${OPEN_IDENTITY_CONFIRM}",
            "$CATEGORY_APP-{SEGMENT}-$buttonText",
            CustomerSession.instance.planLabel,
            CustomerSession.instance.customerType
        )
    }

    /**
     * sendEventHit gets no category and both labels lack the category prefix, e.g.
     * "{SEGMENT}-Selecionar-Opcao-De-Novo-Plano".
     */
    fun trackPlanOptionRetry(optionText: String) {
        tracker.sendEventHit(
            ACTION_CHANGE_PLAN,
            "{SEGMENT}-${BACK_TO_CHOOSE_PLAN_OPTION}",
            "{SEGMENT}-$optionText",
            CustomerSession.instance.planLabel,
            CustomerSession.instance.customerType
        )
    }

    fun trackPlanChangeSuccess(optionText: String) {
        tracker.trackEvent(
            CATEGORY_APP,
            ACTION_CHANGE_PLAN,
            "$CATEGORY_APP-{SEGMENT}-$RESULT_SUCCESS",
            "$CATEGORY_APP-{SEGMENT}-$optionText",
            CustomerSession.instance.planLabel,
            CustomerSession.instance.customerType
        )
    }

    fun trackPlanChangeFailure(errorCode: String) {
        tracker.trackEvent(
            CATEGORY_APP,
            ACTION_CHANGE_PLAN,
            "$CATEGORY_APP-{SEGMENT}-$RESULT_ERROR",
            "$CATEGORY_APP-{SEGMENT}-$errorCode",
            CustomerSession.instance.planLabel,
            CustomerSession.instance.customerType
        )
    }

    private companion object {
        const val CATEGORY_APP = "ExampleCarrier"
        const val ACTION_CHANGE_PLAN = "ExampleCarrier-{SEGMENT}-Mudar-Meu-Plano"
        const val RESULT_ERROR = "Erro"
        const val RESULT_SUCCESS = "Sucesso"
        const val ACTION_IDENTITY_CONFIRM = "Confirme-Identidade"
        /**
         * Aliases ACTION_IDENTITY_CONFIRM, so trackIdentityButton and trackIdentityPrompt send the
         * same first label and differ only in which side the button text lands.
         */
        const val OPEN_IDENTITY_CONFIRM = ACTION_IDENTITY_CONFIRM
        const val ACTION_CONTRACT = "Contratar"
        const val BACK_TO_CHOOSE_PLAN_OPTION = "Selecionar-Opcao-De-Novo-Plano"
    }
}

package app.analytics

import android.content.Context
import android.os.Build
import android.text.TextUtils

import app.brq.BrqManager as SessionManager
import app.ui.helpers.CrashReporter

import com.google.gson.Gson
import com.valrobex.essential.security.core.enums.JwtTokenType
import com.valrobex.essential.security.core.helper.token.JwtTokenHelper
import com.lanlevio.module.data.model.authentication.login.AccessToken
import com.lanlevio.module.data.model.dashboard.Address
import com.lanlevio.module.data.model.dashboard.AnalyticsEvent
import com.lanlevio.module.data.model.dashboard.Channel
import com.lanlevio.module.data.model.dashboard.User
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager
import com.lanlevio.module.data.source.remote.URLs
import com.lanlevio.module.data.source.remote.api.dashboard.DashboardService
import com.lanlevio.module.shared.profile.ProfileManagerFamily

import java.util.Locale

import io.jsonwebtoken.SignatureAlgorithm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Builds an AnalyticsEvent from the track arguments and the stored profile, then posts it along
 * with the session token. Each step records exceptions through CrashReporter instead of throwing
 * them to the caller.
 */
class AnalyticsTracker {
    lateinit var context: Context
    lateinit var dashboardService: DashboardService

    /**
     * With this constructor, context and dashboardService stay unset until they are assigned. A
     * track call made before that fails inside sendEvent and is only recorded.
     */
    constructor()

    constructor(context: Context, dashboardService: DashboardService) : this() {
        this.context = context
        this.dashboardService = dashboardService
    }

    /**
     * Envia o evento para análise.
     *
     * @param event o evento
     * @param o Accesstoken
     */
    private fun sendAnalyticsEvent(event: AnalyticsEvent, o: Any?) {
        // Any status that is not an AccessToken ends the send here, with nothing posted.
        try {
            // Não possui token
            if (o !is AccessToken) return

            // The event is posted with serviceAccessToken and the JWT built from it. If the JWT
            // build fails, null is passed and the post still runs.
            val dashboard = dashboardService.postAnalyticsEvent(o.serviceAccessToken, buildToken(event), event)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            // Success only logs the response as a warning, and errors go to ErrorLogger. The
            // subscription is not kept, so it cannot be cancelled here.
            dashboard.subscribe ({
                response -> CrashReporter.logWarning(
                    dashboardService::class.java.simpleName,
                    "Tagueamento Dashboard -> " + response)
            },
                { ErrorLogger(it) })

        } catch (e: Exception) {
            CrashReporter.recordException(e)
        }
    }

    /**
     * Constroi token.
     *
     * @return o token
     */
    fun buildToken(event: AnalyticsEvent): String? {
        // Only event.user, serialized by Gson, goes into the token, not the whole event. Any
        // exception is recorded and yields null.
        return try {
            JwtTokenHelper.getTokenJwtFromJson(
                Gson().toJson(event.user),
                SignatureAlgorithm.HS512,
                JwtTokenType.TYPE_ORAKEY
            )
        } catch (e: Exception) {
            CrashReporter.recordException(e)
            null
        }
    }

    /**
     * Tag de eventos.
     *
     * @param category     a categoria
     * @param loginType    o tipo de login
     * @param userLineType o tipo de usuário
     * @param action       a ação
     * @param status       o status
     */
    fun trackEvent(
            category: String?,
            loginType: String?,
            userLineType: String?,
            action: String?,
            status: String?) {
        // Arguments map by position: action fills the eventValue slot, not eventAction. The empty
        // strings for dependent, e-mail, CPF and plan leave those fields unset.
        sendEvent(category, loginType, userLineType, null, null, status, null,
                null, null, action, "", "", "", null,
                null, "", "")
    }

    /**
     * Tag de eventos.
     *
     * @param category      a categoria
     * @param action        a ação
     * @param label         o label
     * @param status        o status
     * @param serviceNumber o número do serviço
     * @param eventDate     a data do evento
     */
    @JvmOverloads
    fun trackLoginEvent(
            category: String? = null,
            action: String? = null,
            label: String? = null,
            status: String? = null,
            serviceNumber: String? = null,
            eventDate: String? = null) {
        // Sends no loginType or line type. action and label go to their own fields.
        sendEvent(category, null, null, action, label, status, serviceNumber, null,
                null, null, "", "",
                "", null, eventDate, "", "")
    }

    /**
     * The only variant that passes an interaction number. The others leave the default empty
     * string, which is then skipped.
     */
    @JvmOverloads
    fun trackErrorEvent(
            category: String? = null,
            action: String? = null,
            label: String? = null,
            status: String? = null,
            value: String? = null,
            eventDate: String? = null,
            interactionNumber: String? = null) {
        sendEvent(category, null, null, action, label, status, null, null,
                null, value, "", "", "", null,
                eventDate, "", "", interactionNumber)
    }

    /**
     * Tag de eventos.
     *
     * @param category      a categoria
     * @param action        a ação
     * @param label         o label
     * @param status        o status
     * @param serviceNumber o número do serviço
     * @param error         o erro
     * @param errorDetail   o detalhe do erro
     * @param eventDate     a data do evento
     */
    @JvmOverloads
    fun trackUserEvent(
            category: String? = null,
            action: String? = null,
            label: String? = null,
            status: String? = null,
            serviceNumber: String? = null,
            error: String? = null,
            errorDetail: String? = null,
            value: String? = null,
            dependent: String? = "",
            email: String? = "",
            cpf: String? = "",
            address: Address? = null,
            eventDate: String? = null,
            planName: String? = "",
            planCode: String? = "") {
        // Arguments map one to one onto sendEvent. Empty-string defaults are skipped the same way
        // null is.
        sendEvent(category, null, null, action, label, status, serviceNumber, error,
                errorDetail, value, dependent, email,
                cpf, address, eventDate, planName, planCode)
    }

    /** Named so by the dashboard callers (profile edit, review): hands on to trackUserEvent, detail as the value. */
    @JvmOverloads
    fun trackDashboardEvent(category: String?, action: String?, label: String?, status: String? = null,
                            detail: String? = null, dateTime: String? = null) =
        trackUserEvent(category, action, label, status, value = detail, eventDate = dateTime)

    /** Named so by the chatbot and plan-offer callers: hand on to trackLoginEvent. */
    fun track(category: String?, action: String?, label: String?, status: String? = null, date: String? = null) =
        trackLoginEvent(category, action, label, status, eventDate = date)

    fun trackOfferEvent(category: String?, action: String?, label: String?, status: String? = null, date: String? = null) =
        track(category, action, label, status, date)

    /**
     * Tag de eventos do Meu TIM.
     *
     * @param category    a categoria
     * @param loginType   o tipo de login
     * @param userLineType o tipo de usuário
     * @param action      a ação
     * @param label       o label
     * @param status      o status
     * @param eventDate      a data do serviço
     */

    fun trackServiceEvent(
            category: String?,
            loginType: String?,
            userLineType: String?,
            action: String?,
            label: String?,
            status: String?,
            eventDate: String?) {
        // action goes to eventLabel and label goes to eventValue, so eventAction stays null.
        sendEvent(category, loginType, userLineType, null, action, status, null,
                null, null, label, "", "", "", null,
                eventDate, "", "")
    }

    /**
     * Implementação para envio do pacote de dados de analytics para análise.
     *
     * @param event o evento
     */
    private fun dispatchEvent(event: AnalyticsEvent) {
        try {
            // Invalid events are dropped silently, before any session lookup.
            if (!event.isValid) {
                return
            }

            // The event is sent only when the status handed to this callback is an AccessToken.
            SessionManager.getInstance(context).fetchStatus { t -> this.sendAnalyticsEvent(event, t) }

        } catch (e: Exception) {
            CrashReporter.recordException(e)
        }
    }

    /**
     * Pacote de dados de analytics.
     *
     * @param eventCategory a categoria
     * @param loginType           o tipo de login
     * @param lineType            o tipo de usuário
     * @param eventAction         a ação
     * @param eventLabel          o label
     * @param eventStatus         o status
     * @param eventServiceNumber  o serviceNumber
     * @param eventError          o erro
     * @param eventErrorDetail    o detalhe do erro
     * @param eventValue          o valor do evento
     * @param eventDependent      o dependente
     * @param eventEmail          o e-mail
     * @param eventCpf            o CPF
     * @param userAddress         o endereço do usuário
     * @param eventDate           a data do evento
     * @param planName            o nome do plano
     * @param planCode            o código do plano
     * @param eventInteractionNumber o número de interação
     */
    private fun sendEvent(
            eventCategory: String?,
            loginType: String?,
            lineType: String?,
            eventAction: String?,
            eventLabel: String?,
            eventStatus: String?,
            eventServiceNumber: String?,
            eventError: String?,
            eventErrorDetail: String?,
            eventValue: String?,
            eventDependent: String?,
            eventEmail: String?,
            eventCpf: String?,
            userAddress: Address?,
            eventDate: String?,
            planName: String?,
            planCode: String?,
            eventInteractionNumber: String? = "") {
        try {
            // The logged msisdn is read as a Long and compared as text. 0 becomes "0", which means
            // no logged line, and nothing is sent.
            val key: String = SharedPreferencesManager.getLong(context, SharedPreferencesEnum.KEY_LOGGED_MSISDN).toString()

            if (key == "0") {
                return
            }

            val user = User().apply {
                this.login = key
                // The user's loginType is always "2". The loginType argument goes on the event,
                // not on the user.
                this.loginType = "2"

                // Profile fields are filled only when the profile is valid, and a dependent is
                // attached only in that case.
                if (ProfileManagerFamily.isValid) {
                    this.segment = ProfileManagerFamily.customerSegmentId
                    this.subSegment = ProfileManagerFamily.subSegment
                    this.lineType = ProfileManagerFamily.license
                    this.planCode = ProfileManagerFamily.getPlanIdOrZero()
                    this.planName = ProfileManagerFamily.planName

                    // Dependente do usuário
                    eventDependent?.let {
                        if (!TextUtils.isEmpty(it)) {
                            setDependent(it)
                        }
                    }
                }

                // CPF do usuário
                eventCpf?.let {
                    // CPF and e-mail are set whether or not the profile is valid. Null or empty
                    // leaves them unset.
                    if (!TextUtils.isEmpty(it)) {
                        setCpf(it)
                    }
                }

                // E-mail do usuário
                eventEmail?.let {
                    if (!TextUtils.isEmpty(it)) {
                        setEmail(it)
                    }
                }

                // Plano do usuário
                planName?.let {
                    // A non-empty planName overrides both plan fields from the profile. planCode
                    // is then taken as given, even if it is null or empty.
                    if (!TextUtils.isEmpty(it)) {
                        this.planName = it
                        this.planCode = planCode
                    }
                }
            }


            // Canal
            val channel = Channel(
                "1",
                Build.MODEL,
                Build.MANUFACTURER.uppercase(Locale.getDefault()),
                "ANDROID",
                URLs.VERSION_NAME
            )

            // The fields from eventCategory through userLineType are copied as given, null
            // included. The fields after them are set only when non-empty.
            val event = AnalyticsEvent("1", channel, user).apply {
                // Categoria
                setEventCategory(eventCategory)
                // Ação
                setEventAction(eventAction)
                // Label
                this.eventLabel = eventLabel
                // Data do evento
                this.eventDate = eventDate
                // Tipo de login
                this.loginType = loginType
                // Tipo de usuário
                this.userLineType = lineType

                // Status (opcional)
                if (!TextUtils.isEmpty(eventStatus)) {
                    this.eventStatus = eventStatus
                }

                // MSISDN do serviço (opcional)
                if (!TextUtils.isEmpty(eventServiceNumber)) {
                    this.eventServiceNumber = eventServiceNumber
                }

                // Mensagem de erro (opcional)
                if (!TextUtils.isEmpty(eventError)) {
                    this.eventError = eventError
                }

                // Mensagem de detalhe de erro (opcional)
                if (!TextUtils.isEmpty(eventErrorDetail)) {
                    this.eventErrorDetail = eventErrorDetail
                }

                // Valor (opcional)
                if (!TextUtils.isEmpty(eventValue)) {
                    this.eventValue = eventValue
                }

                // Número de interação (opcional)
                if (!eventInteractionNumber.isNullOrEmpty()) {
                    this.eventInteractionNumber = eventInteractionNumber
                }
            }

            // Remove o msisdn logado quando o erro é "OAM-2"
            eventError?.let { error ->
                if (error == "OAM-2") {
                    // This runs after the event is built, so this event still carries the msisdn
                    // as its login.
                    SharedPreferencesManager.removeKey(context, SharedPreferencesEnum.KEY_LOGGED_MSISDN)
                }
            }

            dispatchEvent(event)
        } catch (exception: Exception) {
            CrashReporter.recordException(exception)
        }
    }
}

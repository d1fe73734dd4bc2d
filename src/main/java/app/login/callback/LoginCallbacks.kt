package app.login.callback

import app.brq.BrqManager as SessionManager
import com.lanlevio.module.data.model.authentication.login.AccessToken

/**
 * Callbacks for login, logout, session end and token refresh, and for analytics events that are
 * sent, failed or queued. eventCode is a Long in every method except onAnalyticsResult, which
 * receives the SessionManager.Callback2 under that name.
 */
interface LoginCallbacks {

    /**
     * Método utilizado na efetivação do login do usuário.
     *
     * @param token    o token de acesso
     * @param msisdn   o msisdn do usuário
     */
    fun onLogin(token : AccessToken, msisdn : Long)

    /**
     * Método utilizado no evento de envio de evento para análise.
     *
     * @param eventCode o código do evento
     * @param status o status de resposta
     */
    fun onEventSent(eventCode : Long, status : SessionManager.Callback2)

    /**
     * Método utilizado no evento de erro no envio de evento para análise.
     *
     * @param eventCode o código do evento
     * @param error o erro de resposta
     */
    fun onEventFailed(eventCode : Long, error : SessionManager.Callback2)

    /**
     * Método utilizado para enviar o resultado de análise de evento.
     *
     * @param eventCode o código do evento
     */
    fun onAnalyticsResult(eventCode : SessionManager.Callback2)

    /**
     * Método executado no logout.
     */
    fun onLogout()

    /**
     * Método utilizado no evento de envio de evento para análise.
     *
     * @param eventCode o código do evento
     * @param status o status de resposta
     */
    fun onEventQueued(eventCode : Long, status : SessionManager.Callback2)

    /**
     * Método executado em encerramento de sessão.
     */
    fun onSessionEnd()

    /**
     * Método executado em atualização de token de acesso.
     *
     * @param token    o token de acesso
     * @param msisdn   o msisdn do usuário
     * @param callback o callback
     */
    fun onTokenRefreshed(token : AccessToken, msisdn : Long, callback : SessionManager.Callback2)

}

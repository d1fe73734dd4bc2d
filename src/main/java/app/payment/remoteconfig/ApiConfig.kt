/*
 * Holds the payment API's authorization settings and two alert strings as process-wide state,
 * filled from remote config entries. applyConfigs walks the entries in order and copies each value
 * whose key it recognises into one private field. A later entry with the same key overwrites an
 * earlier one, and unknown keys are ignored. Until applyConfigs has run, every field is empty and
 * isComplete is false, so that check tells whether enough settings have arrived for the getters to
 * be used. Because this is a Kotlin object, all callers share one copy, and clearAlertMessage
 * resets only the alert text.
 */
package app.payment.remoteconfig

import com.valrobex.network.feature.remoteconfig.model.entity.RemoteConfig

object ApiConfig {

    /**
     * Every field starts as an empty string, which isComplete treats as not yet configured.
     */
    private var authType: String           = ""
    private var authorizeUrl: String       = ""
    private var credentialsEndpoint: String= ""
    private var debitAuthorizationsEndpoint: String= ""
    private var debitId: String            = ""
    private var debitCovenantCode: String  = ""


    private var apiId: String              = ""
    //querystring
    private var scope: String              = ""
    private var responseType: String       = ""
    private var redirectUri: String        = ""
    private var state: String              = ""

    private var clientId: String        = ""
    private var clientSecret: String    = ""
    private var registrationAccessToken: String= ""
    private var tokenType: String          = ""

    private var tokenEndpoint: String   = ""
    private var grantType: String       = ""

    //strings
    private var alertTooltip: String     = ""
    private var alertMessage: String     = ""


    fun getAlertMessage() = alertMessage
    fun getAlertTooltip() = alertTooltip
    fun getAuthorizeUrl() = authorizeUrl
    fun getClientId() = clientId
    fun getRedirectUri() = redirectUri
    fun getResponseType() = responseType
    fun getScope() = scope
    fun getState() = state

    /**
     * True only when every field listed below is non-empty. clientSecret, tokenType and the two
     * alert strings take no part, so a config lacking them still counts as complete.
     */
    fun isComplete() = !authType.isEmpty()
            && !authorizeUrl.isEmpty()
            && !credentialsEndpoint.isEmpty()
            && !debitCovenantCode.isEmpty()
            && !debitId.isEmpty()
            && !debitAuthorizationsEndpoint.isEmpty()
            && !apiId.isEmpty()
            //querystring
            && !redirectUri.isEmpty()
            && !responseType.isEmpty()
            && !scope.isEmpty()
            && !state.isEmpty()
            //token
            && !clientId.isEmpty()
            && !registrationAccessToken.isEmpty()

            && !tokenEndpoint.isEmpty()
            && !grantType.isEmpty()


    /**
     * Empties only the alert message. A later applyConfigs with an alert-message or alert-label
     * entry sets it again.
     */
    fun clearAlertMessage() {
        this.alertMessage = ""
    }

    /**
     * An empty list leaves every field as it was, and a partial list updates only the keys it
     * carries. For example, entries api-scope=a then api-scope=b leave scope as b. Returning this
     * allows chaining, as in applyConfigs(list).isComplete().
     */
    fun applyConfigs(arg: List<RemoteConfig>) : ApiConfig {
        if (!arg.isNullOrEmpty()) {
            arg.forEach { config ->
                when(config.key) {
                    "api-debitauthorizations-endpoint" -> {
                        debitAuthorizationsEndpoint = config.value
                    }

                    "api-redirect_uri" -> {
                        redirectUri = config.value
                    }

                    "api-authtype" -> {
                        authType = config.value
                    }

                    "api-scope" -> {
                        scope = config.value
                    }

                    "api-state" -> {
                        state = config.value
                    }

                    "api-id" -> {
                        apiId = config.value
                    }

                    "api-debit-covenantCode" -> {
                        debitCovenantCode = config.value
                    }

                    "alert-message" -> {
                        // Both alert-message and alert-label write alertMessage, so whichever of
                        // the two comes later in the list wins.
                        alertMessage = config.value
                    }

                    "api-client_secret" -> {
                        clientSecret = config.value
                    }

                    "api-registration_access_token" -> {
                        registrationAccessToken = config.value
                    }

                    "msg", "alert-label" -> {
                        // Alerta Status
                        when(config.key) {
                            "alert-label" -> {
                                // Reached only for alert-label. A msg entry matches the outer
                                // branch but changes nothing.
                                alertMessage = config.value
                            }
                        }
                    }


                    "token" -> {
                        when(config.key) {
                            "api-registration_access_token" -> {
                                registrationAccessToken = config.value
                            }
                            "api-token_type" -> {
                                tokenType = config.value
                            }
                            "api-client_id" -> {
                                clientId = config.value
                            }
                        }

                    }

                    "api-authorize" -> {
                        authorizeUrl = config.value
                    }

                    "api-response_type" -> {
                        responseType = config.value
                    }
                    "api-token-endpoint" -> {
                        tokenEndpoint = config.value
                    }
                    "api-credentials-endpoint" -> {
                        credentialsEndpoint = config.value
                    }

                    "api-client_id" -> {
                        // clientId is read by getClientId and is one of the fields isComplete
                        // requires.
                        clientId = config.value
                    }



                    "alert-tooltip" -> {
                        alertTooltip = config.value
                    }

                    "api-debit-id" -> {
                        debitId = config.value
                    }

                    "api-grant_type" -> {
                        grantType = config.value
                    }
                }
            }
        }
        return this
    }

}

/*
 * Serializable value grouping a session's tokens, customer group, logged number, user agent,
 * version name and optional config, so they can be passed as one object.
 */
package app.session.state

import com.lanlevio.module.data.model.authentication.login.AccessToken
import com.lanlevio.module.data.model.config.Config
import com.lanlevio.module.data.model.customer.CustomerGroup
import java.io.Serializable

data class MainBundle(val cachedAccessToken: AccessToken,
                      val applicationToken: AccessToken,
                      val serviceAccessToken: String,
                      val customer: CustomerGroup,
                      val loggedMsisdn: Long,
                      val userAgent: String,
                      val versionName: String,
                      val config: Config?) : Serializable {

    /**
     * The empty companion object lets extension functions be declared on MainBundle itself.
     */
    companion object
}

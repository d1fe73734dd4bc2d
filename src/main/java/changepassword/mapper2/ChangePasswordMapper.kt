/*
 * Turns the domain change-password object into the data-layer ChangePasswordRequest. The domain
 * credentials and channel are copied field by field into the entity types, and the two entities
 * are combined into one request. The mapper holds no state, so it can be called from any thread.
 */
package changepassword.mapper2

import com.valrobex.data.entity.changepassword.ChangePasswordRequest
import com.valrobex.data.entity.changepassword.Channel
import com.valrobex.data.entity.changepassword.Credentials
import changepassword.domain2.ChangePasswordDomain

object ChangePasswordMapper {
    fun toRequest(changePasswordDomain: ChangePasswordDomain): ChangePasswordRequest {

        // Arguments are positional, so their order must match the Credentials constructor: new
        // password, type, then current password.
        val credentials = Credentials(
            changePasswordDomain.credentials.newPassword,
            changePasswordDomain.credentials.type,
            changePasswordDomain.credentials.currentPassword
        )

        val channel = Channel(
            changePasswordDomain.channel.clientId,
            changePasswordDomain.channel.name,
            changePasswordDomain.channel.clientId
        )

        return ChangePasswordRequest(credentials, channel)
    }
}

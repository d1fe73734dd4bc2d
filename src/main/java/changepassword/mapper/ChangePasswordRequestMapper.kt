/*
 * Converts the domain change-password model into the data layer's request. Credentials are copied
 * field by field in the same order, and the channel is built from the client id and name.
 */
package changepassword.mapper

import changepassword.domain.ChangePasswordDomain
import com.lanlevio.module.data.model.changepassword.ChangePasswordRequest
import com.lanlevio.module.data.model.changepassword.Channel
import com.lanlevio.module.data.model.changepassword.Credentials

object ChangePasswordRequestMapper {
    /**
     * For example, Channel2("1", name, "APP") becomes Channel("1", name, "1"), so the domain
     * channel id never reaches the request.
     */
    fun toRequest(changePasswordDomain: ChangePasswordDomain): ChangePasswordRequest {
        return ChangePasswordRequest(
                Credentials(
                    changePasswordDomain.credentials.newPassword,
                    changePasswordDomain.credentials.type,
                    changePasswordDomain.credentials.currentPassword
                ),
                // the client id is sent in both the first and the last position
                Channel(
                    changePasswordDomain.channel.clientId,
                    changePasswordDomain.channel.name,
                    changePasswordDomain.channel.clientId
                )

        )
    }
}

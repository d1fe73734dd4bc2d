/*
 * Domain-side request to change a password, pairing credentials with channel data.
 */
package changepassword.domain2

import java.io.Serializable

data class ChangePasswordDomain(val credentials: Credentials2, val channel: Channel2) : Serializable

/*
 * Bundles the credentials and channel that the mapper turns into a request.
 */
package changepassword.domain

import java.io.Serializable

class ChangePasswordDomain(
    val credentials: Credentials2,
    val channel: Channel2
) : Serializable

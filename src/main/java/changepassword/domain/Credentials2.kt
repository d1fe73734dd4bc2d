/*
 * Holds the new and current password, with the credential type, as plain strings.
 */
package changepassword.domain

import java.io.Serializable

class Credentials2(
    val newPassword: String,
    val type: String,
    val currentPassword: String
) : Serializable

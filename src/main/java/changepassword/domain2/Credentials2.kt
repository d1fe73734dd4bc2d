/*
 * New and current password plus a type for a change.
 */
package changepassword.domain2

import java.io.Serializable

class Credentials2(val newPassword: String, val type: String, val currentPassword: String) : Serializable

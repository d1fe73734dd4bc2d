/*
 * Channel data that is carried with a password change.
 */
package changepassword.domain2

import java.io.Serializable

class Channel2(val clientId: String, val name: String, val id: String) : Serializable

/*
 * Holds channel identifiers; the mapper reads clientId and name but never id.
 */
package changepassword.domain

import java.io.Serializable

class Channel2(
    val clientId: String,
    val name: String,
    val id: String
) : Serializable

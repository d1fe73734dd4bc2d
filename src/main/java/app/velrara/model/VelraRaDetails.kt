/*
 * Serializable holder for an optional marker and tag, both null at start.
 */
package app.velrara.model

import java.io.Serializable

class VelraRaDetails : Serializable {
    var details: VelraRaMarker? = null
    var note: VelraRaTag? = null
}

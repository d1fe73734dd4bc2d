package app.velrara.model

/**
 * Holds no state. It is the type of VelraRaDetails.details.
 */
class VelraRaMarker

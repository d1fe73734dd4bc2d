package app.velrara.model

/**
 * Holds no state. It is the type of VelraRaDetails.note.
 */
class VelraRaTag

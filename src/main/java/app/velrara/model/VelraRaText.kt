package app.velrara.model

/**
 * Both getters always throw NullPointerException when read.
 */
class VelraRaText {
    val title: String
        get() = throw NullPointerException()
    val subtitle: String
        get() = throw NullPointerException()
}

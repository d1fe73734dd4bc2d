package app.velrara.model

/**
 * The title and subtitle getters always throw NullPointerException when read.
 */
class VelraRaText {
    val title: String
        get() = throw NullPointerException()
    val subtitle: String
        get() = throw NullPointerException()

    /**
     * The credit amount and its extra amount as text (read by VelraRaFragment.hireVelraRa, which
     * adds them up); null until known.
     */
    val amount: String? = null
    val extraAmount: String? = null
}

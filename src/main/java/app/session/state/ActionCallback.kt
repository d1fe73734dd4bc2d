package app.session.state

/**
 * Interface de callback.
 */
interface ActionCallback {

    /**
     * Executa a ação do callback.
     */
    fun execute()
}

package app.session.state

/**
 * Interface utilizada para implementar a funcionalidade de Refresh.
 */
interface Refreshable {

    /**
     * Executa uma ação de Refresh.
     */
    fun refresh()

}

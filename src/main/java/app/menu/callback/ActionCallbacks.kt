package app.menu.callback

/**
 * Three separate outcomes of a request, each reported without a payload.
 */
interface ActionCallbacks {

    /**
     * Método executado em caso de sucesso de uma solicitação.
     */
    fun onSuccess()

    /**
     * Método executado em caso de erro de uma solicitação.
     */
    fun onFailure()

    /**
     * Método executado em caso de cancelamento de uma solicitação.
     */
    fun onCancel()

}

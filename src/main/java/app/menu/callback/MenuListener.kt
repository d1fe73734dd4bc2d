package app.menu.callback

/**
 * Receives MenuOption.key. MenuOption.findByKey turns an unmatched key into UNKNOWN.
 */
interface MenuListener {

    /**
     * Método executado no clique de uma opção do menu.
     *
     * @param key a chave
     */
    fun onMenuSelected(key: String)

}

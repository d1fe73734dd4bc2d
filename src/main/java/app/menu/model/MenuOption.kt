/*
 * Lists the menu entries, each with a numeric id, a string key, a label and two drawable icons.
 * findByKey maps a key back to its entry and falls back to UNKNOWN when none matches.
 */
package app.menu.model

import app.R

/**
 * Enumeração do menu.
 */
enum class MenuOption(var id: Int, var key: String, var label: String, var iconDigital: Int, var iconValroBex: Int) {

    NOTIFICACAO(1, "notifications", "Notificações", R.drawable.ic_menu_notificacao, R.drawable.menu_notificacao_layout),
    CHANGE_PASSWORD(2, "change-password", "Alterar senha", R.drawable.ic_menu_password, R.drawable.menu_change_password_layout),
    TERMOS_CONDICOES(0, "terms-conditions", "Termos de Uso", R.drawable.ic_menu_termos, R.drawable.menu_termos_uso_layout),
    UNKNOWN(9, "", "", 0, 0);

    companion object {

        /**
         * Encontra o item por chave.
         *
         * @param key a chave
         * @return o item
         */
        fun findByKey(key: String) : MenuOption {
            // Scans in declaration order and returns the first entry whose key is exactly equal,
            // case included.
            for (option in values()) {
                if (option.key.equals(key)) {
                    return option
                }
            }

            return UNKNOWN
        }
    }

}

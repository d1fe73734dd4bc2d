package app.deeplink2

/**
 * Maps deeplink paths to the screens the router opens on MainActivity.
 */
enum class DeeplinkPath(val path: String) {
    /** Opens the recharge flow. */
    PATH_RECHARGE("valrobex/recharge"),

    /** Selects the "Conta" tab. */
    PATH_INVOICES("valrobex/invoices"),

    /** Selects the "Hub" tab. */
    PATH_HUB("valrobex/hub"),

    /** Selects the "Perfil > Plano" tab. */
    PATH_MY_PLAN("menu/meu-perfil/plano"),

    /** Opens the benefits-redeem screen when enabled. */
    PATH_TIM_PRA_MIM("menu/inativo---atendimento/aplicativo/tim-pra-mim"),

    /** VAS hero deeplink. */
    PATH_HUB_VAS("/menu/hub/vas");

    /**
     * Matching is a case-insensitive prefix test, so any trailing query is ignored. The first
     * constant in declaration order wins. Returns null when no path matches.
     */
    companion object {
        fun fromPath(path: String): DeeplinkPath? =
                values().firstOrNull {path.startsWith(it.path, ignoreCase = true) }
    }
}

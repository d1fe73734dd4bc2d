/*
 * Customer activation states keyed by lowercase, space-free text, with a lenient parser that maps
 * free-form labels onto them.
 */
package com.lanlevio.module.data.model.customer

enum class ActivationStatus(val text: String) {
    PENDENTE_DESBLOQUEIO("pendentedesbloqueio"),
    PENDENTE_CANCELAMENTO("pendentecancelamento"),
    ATIVO("ativo"),
    INATIVO("inativo"),
    SUSPENSO("suspenso"),
    PENDENTE_REMOCAO("pendenteremocao"),
    AGUARDANDO_LIBERACAO("aguardandoliberacao");

    /**
     * Returns the key text that get compares against, so changing a text changes which labels
     * parse to that state.
     */
    override fun toString(): String{
        return this.text
    }

    companion object {
        fun get(item: String): ActivationStatus{
            // Normalizes case, spaces and the "çã" pair; for example, "Pendente Remoção" becomes
            // "pendenteremocao" and matches PENDENTE_REMOCAO.
            var normalized: String = item.lowercase().replace(" ", "")
            normalized = normalized.replace("çã", "ca")
            return when(normalized){
                PENDENTE_DESBLOQUEIO.toString() -> PENDENTE_DESBLOQUEIO
                PENDENTE_CANCELAMENTO.toString() -> PENDENTE_CANCELAMENTO
                SUSPENSO.toString() -> SUSPENSO
                ATIVO.toString() -> ATIVO
                INATIVO.toString() -> INATIVO
                PENDENTE_REMOCAO.toString() -> PENDENTE_REMOCAO
                AGUARDANDO_LIBERACAO.toString() -> AGUARDANDO_LIBERACAO
                // unknown texts are treated as inactive
                else -> INATIVO
            }

        }

    }
}

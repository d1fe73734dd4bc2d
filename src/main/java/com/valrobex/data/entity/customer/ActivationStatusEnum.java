/*
 * Maps free-form activation status text onto a fixed set of constants, each paired with a
 * lowercase, space-free key. get normalizes its input and compares it against those keys, and
 * toString returns the key. A constant printed and read back through get therefore yields itself.
 */
package com.valrobex.data.entity.customer;

/**
 * Status possíveis para a memberActivationStatus
 */
public enum ActivationStatusEnum {
    PENDENTE_DESBLOQUEIO("pendentedesbloqueio"),
    PENDENTE_CANCELAMENTO("pendentecancelamento"),
    PENDENTE_REMOCAO("pendenteremocao"),
    ATIVO("ativo"),
    INATIVO("inativo"),
    SUSPENSO("suspenso"),
    AGUARDANDO_LIBERACAO("aguardandoliberacao");

    /**
     * Normalized key that get compares against and toString returns.
     */
    private String text;

    ActivationStatusEnum(String text) {
        this.text = text;
    }

    /**
     * Text matching no key yields INATIVO, never null. A null item throws NullPointerException at
     * toLowerCase.
     */
    public static ActivationStatusEnum get(String item) {
        // Example: "Aguardando Liberação" lowercases to "aguardando liberação" and loses its
        // space, then "çã" becomes "ca", giving "aguardandoliberacao" and so AGUARDANDO_LIBERACAO.
        String cammeled = item.toLowerCase().replace(" ", "").replace("çã", "ca");
        ActivationStatusEnum status;
        status = PENDENTE_DESBLOQUEIO;
        if (status.text.equals(cammeled)) {
            return status;
        }
        status = PENDENTE_CANCELAMENTO;
        if (status.text.equals(cammeled)) {
            return status;
        }
        status = PENDENTE_REMOCAO;
        if (status.text.equals(cammeled)) {
            return status;
        }
        status = SUSPENSO;
        if (status.text.equals(cammeled)) {
            return status;
        }
        status = ATIVO;
        if (status.text.equals(cammeled)) {
            return status;
        }
        status = INATIVO;
        if (status.text.equals(cammeled)) {
            return status;
        }
        status = AGUARDANDO_LIBERACAO;
        if (status.text.equals(cammeled)) {
            return status;
        }
        return INATIVO;
    }

    @Override
    public String toString() {
        return text;
    }
}

/*
 * Defines the analytics tag for each step and outcome of the plan-migration flow, each bundling
 * category, action and label texts with an event key. Many texts hold placeholders such as
 * {SEGMENT}, {PLAN_NAME}, {OPTION_PAYMENT} and {ACCOUNT_DIGITAL}, and nothing in this enum
 * replaces them, so a caller must substitute them before sending. getTagByType maps an event key
 * back to its constant and falls back to UNKNOWN, which carries empty texts.
 */
package com.valrobex.data.entity.changeplan.enumerator;

public enum FirebaseAnalyticsEnum {
    FIRST_STEP_SUCCESS("AppValroBex-{SEGMENT}-Meu-Perfil",
        "{SEGMENT}-Meu-Plano",
        "{SEGMENT}-Quero Mudar Meu Plano",
        "migracao_start"),
    FIRST_STEP_UNKNOWN_CPF("AppValroBex-{SEGMENT}-Migracao-Plano",
        "{SEGMENT}-Seus dados",
        "{SEGMENT}-CPF-Nao-Reconhecido",
        "cpf_nao_reconhecido"),
    FIRST_STEP_UNKNOWN_CPF_CONTINUE("AppValroBex-{SEGMENT}-Seus-Dados",
        "{SEGMENT}-CPF-Nao-reconhecido",
        "{SEGMENT}-Continuar",
        "cpf_nao_reconhecido_continue"),
    FIRST_STEP_UNKNOWN_CPF_CLOSE("AppValroBex-{SEGMENT}-Seus-Dados",
        "{SEGMENT}-CPF-Nao-reconhecido",
        "{SEGMENT}-Fechar",
        "cpf_nao_reconhecido_fechar"),
    FIRST_STEP_CEP_NOT_FOUND("AppValroBex-{SEGMENT}-Seus-Dados",
        "{SEGMENT}-CEP-Nao-encontrado",
        "{SEGMENT}-Fechar",
        "cep_nao_encontrado"),
    SECOND_STEP_SUCCESS("AppValroBex-{SEGMENT}-Migracao-Plano",
        "{SEGMENT}-Seus dados",
        "{SEGMENT}-Confirmar-Seus dados-Sucesso",
        "passo_dois_sucesso"),
    SECOND_STEP_ERROR("AppValroBex-{SEGMENT}-Migracao-Plano",
        "{SEGMENT}-Seus dados",
        "{SEGMENT}-Confirmar-Seus dados-Falha ao Atualizar as Informações",
        "passo_dois_erro"),
    THIRD_STEP_SUCCESS("AppValroBex-{SEGMENT}-Migracao-Plano",
        "{SEGMENT}-",
        "{SEGMENT}-{PLAN_NAME}-Planos TIM Controle-Escolher Oferta-Sucesso",
        "passo_tres_sucesso"),
    THIRD_STEP_ERROR("AppValroBex-{SEGMENT}-Migracao-Plano",
        "{SEGMENT}-",
        "{SEGMENT}-{PLAN_NAME}-Planos TIM Controle-Escolher Oferta-Falha Ao Atualizar as Informacoes",
        "passo_tres_erro"),
    THIRD_STEP_SEE_MORE_BENEFITS("AppValroBex-{SEGMENT}-Migracao-Plano",
        "{SEGMENT}-",
        "-Planos TIM Controle-Ver Mais Benefícios-Sucesso",
        "passo_tres_ver_mais_beneficios"),
    THIRD_STEP_SEE_LESS_BENEFITS("AppValroBex-{SEGMENT}-Migracao-Plano",
        "{SEGMENT}-",
        "-Planos TIM Controle-Ver Menos Benefícios-Sucesso",
        "passo_tres_ver_menos_beneficios"),
    FOURTH_STEP_SUCCESS("AppValroBex-{SEGMENT}-Migracao-Plano",
        "{SEGMENT}-Forma de Pagamento",
        "{SEGMENT}-{OPTION_PAYMENT}-Forma de Pagamento-{ACCOUNT_DIGITAL}-Confirmar-Sucesso",
        "passo_quatro"),
    FIFTH_STEP_SUCCESS("AppValroBex-{SEGMENT}-Migracao-Plano",
        "{SEGMENT}-Estamos Quase Lá",
        "{SEGMENT}-Estamos Quase Lá-Confirmar-Sucesso",
        "passo_cinco_sucesso"),
    FIFTH_STEP_ERROR("AppValroBex-{SEGMENT}-Migracao-Plano",
        "{SEGMENT}-Estamos Quase Lá",
        "{SEGMENT}-Estamos Quase Lá-Confirmar-Falha Ao Atualizar as Informacoes",
        "passo_cinco_erro"),
    MIGRATION_ERROR("AppValroBex-{SEGMENT}-Migracao-Plano",
        "{SEGMENT}-Estamos Quase Lá",
        "{SEGMENT}-Solicitacao-Erro",
        "migration_erro"),
    MIGRATION_SUCCESS("AppValroBex-{SEGMENT}-Migracao-Plano",
        "{SEGMENT}-Confirmar Plano",
        "{SEGMENT}-Confirmar Plano-Confirmar-Sucesso",
        "migracao_sucesso"),
    REQUEST_SUCCESS("AppValroBex-{SEGMENT}-Migracao-Plano",
        "{SEGMENT}-Confirmar Plano",
        "{SEGMENT}-Solicitacao-Concluida",
        "solicitacao_concluida"),
    UNKNOWN("","","","");

    /**
     * These fields are public and not final, so assigning one changes that constant for every user
     * of it for the rest of the process.
     */
    public String category;
    public String action;
    public String label;
    public String eventKey;

    FirebaseAnalyticsEnum(String category, String action, String label, String eventKey){
        this.category = category;
        this.action = action;
        this.label = label;
        this.eventKey = eventKey;
    }

    /**
     * Walks the constants in declaration order and returns the first whose eventKey equals type,
     * ignoring case. For example, "PASSO_DOIS_SUCESSO" gives SECOND_STEP_SUCCESS, while an
     * unmatched key gives UNKNOWN. A null type also gives UNKNOWN, because equalsIgnoreCase(null)
     * is false. The current keys are all distinct, so a new constant that reused an existing key
     * could never be returned here.
     */
    public static FirebaseAnalyticsEnum getTagByType(String type){
        for (FirebaseAnalyticsEnum fae : FirebaseAnalyticsEnum.values()) {
            if(fae.eventKey.equalsIgnoreCase(type)){
                return fae;
            }
        }
        return FirebaseAnalyticsEnum.UNKNOWN;
    }
}

/*
 * Human-readable Portuguese labels for dashboard analytics events. Some are fixed text and others
 * are format patterns with positional placeholders.
 */
package com.lanlevio.module.data.model.dashboard.dashboardanalytic;

public class DashboardAnalyticsLabel {

    public static final String LABEL_CHANGE_ADDRESS = "Atualização de endereço";

    public static final String LABEL_CHANGE_PLAN = "Migração de plano";

    public static final String LABEL_CLIENT_ACTIVE = "Ativacao Cliente";

    public static final String LABEL_OFFER_ACTIVATION = " de oferta";

    public static final String LABEL_OPENING_CHATBOT = "Abertura do Chatbot";

    public static final String LABEL_PAYMENT_ACCOUNT_BILLING = "Cliente direcionado para página do banco para realizar pagamento de fatura";

    public static final String LABEL_QUESTION = "Pergunta";

    public static final String LABEL_REACTIVATION = "Religa em Confianca";

    public static final String LABEL_SEE_ACCOUNT = "Visualizacao da conta";

    public static final String LABEL_WELCOME_STIMULUS_TO_DIGITAL_ACCOUNT = "Alteração de perfil de pagamento";

    /**
     * The positional placeholders make this a String.format pattern:
     * String.format(LABEL_CHANGE_ACCOUNT_TYPE, "A", "B") yields "Alteracao de A para B", and
     * passing fewer than two arguments throws MissingFormatArgumentException.
     */
    public static final String LABEL_CHANGE_ACCOUNT_TYPE = "Alteracao de " + "%1$s" + " para " + "%2$s";

    /**
     * This has the same text as LABEL_CHANGE_ACCOUNT_TYPE, so both produce identical output for
     * identical arguments.
     */
    public static final String LABEL_CHANGE_PAYMENT_METHOD = "Alteracao de " + "%1$s" + " para " + "%2$s";

    /**
     * It takes four placeholders in two from-and-to pairs, as in "Alteracao de A para B e de C
     * para D".
     */
    public static final String LABEL_CHANGE_ACCOUNT_TYPE_AND_PAYMENT_METHOD = "Alteracao de " + "%1$s" + " para " + "%2$s" + " e de " + "%3$s" + " para " + "%4$s";

    public static final String LABEL_CHANGE_PAYMENT_METHOD_AND_CHANGE_ACCOUNT = "Alteracao de " + "%1$s" + " para " + "%2$s" + " e de " + "%3$s" + " para " + "%4$s";

    /**
     * Only the two values vary, followed by a fixed suffix.
     */
    public static final String LABEL_CHANGE_ONLINE_BILL_TO_SUMMARY_OR_DETAIL = "Alteracao de " + "%1$s" + " para " + "%2$s" + " e atualizacao de endereco";

    public static final String LABEL_C6_BANK_NAME = "C6 Bank";

    public static final String LABEL_DEBIT = "Debito";

    public static final String LABEL_CREDIT = "Cartao de Credito";

    public static final String LABEL_VIRTUAL_DEBIT = "Debito Virtual Caixa Elo";

    public static final String LABEL_OTHER_PAYMENT_METHODS = "Outras Formas de Pagamento";

    public static final String LABEL_COPY_PIX = "Copiar Codigo Pix";

    /**
     * There is one protocol-search label for each search mode: by period or by number.
     */
    public static final String LABEL_SEARCH_BY_DATES = "Consulta de Protocolo Por Periodo";

    public static final String LABEL_SEARCH_BY_PROTOCOL = "Consulta de Protocolo Por Numero";

}

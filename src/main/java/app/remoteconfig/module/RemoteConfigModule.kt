/*
 * Maps each remote-config module to the id string sent to the API as the module parameter. Two ids
 * end in a dot, and the repository appends the plan type to an id for gamification settings, so
 * "app.gamefication." plus plan "P" becomes "app.gamefication.P".
 */
package app.remoteconfig.module

enum class RemoteConfigModule(val moduleId: String) {
    APP_ENTRESSAFRA_TOP("app.entressafratop"),
    APP_ENTRESSAFRA("app.entressafra"),
    APP_PAYMENT_RECHARGE("app.payment.recharge"),
    APP_PAYMENT_RECHARGE_BANKS("app.payment.recharge.banks"),
    APP_PAYMENT_PAYNOW("app.payment.invoice"),
    APP_PAYMENT_BANKS("app.payment.banks.android"),
    APP_GAMEFICATION("app.gamefication."),
    APP_BONUS_STACK("app.bonus-stack"),
    APP_HUB_HEADER("app.header-offers"),
    APP_PAYMENT_INVOICE_BANKS("app.payment.invoice.banks"),
    APP_ENTRESSAFRA_STACK("app.bonus-stack."),
    APP_AUTOMATIC_DEBIT_DACC("app.dacc"),
    APP_PAYMENT_INVOICE_OTHER_PAYMENTS("app.payment.invoice.others"),
    APP_PAYMENT_RECHARGE_OTHER_PAYMENTS("app.payment.recharge.others"),
    APP_PUSH_NOTIFICATION_ORDERS("app.push-notification-offers"),
    APP_NATIVE_CHAT_CONFIG("app.nativechat.config"),
    APP_NATIVE_CHAT("app.nativechat"),
    APP_PLAN_DOCUMENT("app.plan-document"),
    /**
     * The only id without the "app." prefix.
     */
    APP_TERMS_OF_USE("terms-conditions");
}

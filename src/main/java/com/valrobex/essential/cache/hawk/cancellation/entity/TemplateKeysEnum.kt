/*
 * Maps each cache template key to a template name; several keys share the name "default".
 */
package com.valrobex.essential.cache.hawk.cancellation.entity

/**
 * Both properties are var, so a constant's key or name can change at runtime.
 */
enum class TemplateKeysEnum(var key: String, var templateName: String) {

    TEMPLATE_CANCELLATION("Cancellation", "default"),
    TEMPLATE_CANCEL_REQUEST("CancelRequest", "default"),
    TEMPLATE_CANCEL_TYPE("CancelType", "canceltype"),
    TEMPLATE_DOCUMENT("Document", "document"),
    TEMPLATE_INFORMATION_LIST("InformationList", "list"),
    TEMPLATE_PROTOCOL("Protocol", "protocol"),
    TEMPLATE_ERROR("Error", "error"),
    TEMPLATE_RESULT("Result", "success")
}

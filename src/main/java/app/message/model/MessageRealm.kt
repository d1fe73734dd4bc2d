package app.message.model

/** A push message as the message inbox keeps it (written from its caller, the FCM service). */
class MessageRealm {
    var title: String? = null
    var subject: String? = null
    var body: String? = null
    var category: String? = null
    var url: String? = null
    var uri: String? = null
    var validade: String? = null
    var template: String? = null
    var superPush: Boolean = false
    var checked: Boolean = false
    var type: String? = null
}

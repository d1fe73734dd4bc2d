/*
 * Kinds of payment entry, each carrying a lowercase text label.
 */
package app.payment.remoteconfig

enum class ContentType (val label:String) {
    TITLE("title"),
    DESCRIPTION("description"),
    ALERT("alert"),
    NAME("name"),
    URL("url");
}

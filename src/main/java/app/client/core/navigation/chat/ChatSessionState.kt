package app.client.core.navigation.chat

/**
 * What the customer-service form submitted for the chat that it opens: the chosen option, reason
 * label, typed text and target url (written from its caller, CustomerServiceActivity).
 */
object ChatSessionState {
    private var submitted = false
    private var url = ""
    private var option = ""
    private var label = ""
    private var text = ""

    fun setSubmitted(submitted: Boolean) {
        this.submitted = submitted
    }

    fun setUrl(url: String) {
        this.url = url
    }

    fun setOption(option: String) {
        this.option = option
    }

    fun setLabel(label: String) {
        this.label = label
    }

    fun setText(text: String) {
        this.text = text
    }

    /** Whether a form submission is waiting for the chat it opened. */
    fun hasOpenChat(): Boolean = submitted
}

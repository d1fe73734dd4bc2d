/*
 * Pairs a title with a description under value equality: two messages are equal when both strings
 * match. hashCode combines them as 31 times the title hash plus the description hash, consistent
 * with equals.
 */
package app.profile.nodependent

class NoDependentMessage(val title: String, val description: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NoDependentMessage) {
            return false
        }
        if (title != other.title) {
            return false
        }
        return if (description != other.description) {
            false
        } else true

    }

    override fun hashCode(): Int {
        return 31 * title.hashCode() + description.hashCode()
    }

    override fun toString(): String {
        return "NoDependentMessage(title=$title, description=$description)"
    }
}

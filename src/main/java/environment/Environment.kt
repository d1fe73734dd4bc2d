/*
 * Reports a fixed environment name, so isProduction always returns true.
 */
package environment

object Environment {

    fun environmentName(): String {
        return "PRD"
    }

    fun isProduction(): Boolean {
        return environmentName() == "PRD"
    }
}

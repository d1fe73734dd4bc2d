/*
 * Error type whose message the presenter shows to the user unchanged.
 */
package changepassword.error

class ChangePasswordException(message: String) : Throwable(message)

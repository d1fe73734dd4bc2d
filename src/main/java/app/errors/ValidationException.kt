package app.errors

/**
 * The server's answer could not be used (no body, or a status other than success and 4xx).
 */
class ValidationException : Exception()

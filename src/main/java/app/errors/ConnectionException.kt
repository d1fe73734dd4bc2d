package app.errors

/**
 * The server refused the request (a 4xx answer).
 */
class ConnectionException : Exception()

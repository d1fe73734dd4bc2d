package app.errors

/**
 * The service answered that it has nothing to give (a 204 answer).
 */
class ServiceException : Exception()

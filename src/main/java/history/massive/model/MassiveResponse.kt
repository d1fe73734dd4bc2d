/*
 * Response type with no fields, so a parsed reply carries no data.
 */
package history.massive.model

class MassiveResponse

/*
 * Base type for use cases, typed by input P and result R; it declares no members to implement.
 */
package app.termsofuse.usecase

abstract class UseCase<in P, R>

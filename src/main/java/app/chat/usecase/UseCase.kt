/*
 * Empty generic base that tags each use case with its parameter and result types.
 */
package app.chat.usecase

abstract class UseCase<in P, out R>

/*
 * Generic base with no members; MessageBalloonMapper extends it with nullable message and balloon
 * types.
 */
package chat.state

abstract class Mapper<S, T>

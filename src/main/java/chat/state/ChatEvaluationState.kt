/*
 * Mutable flags marking whether each of two evaluation questions is answered.
 */
package chat.state

data class ChatEvaluationState(var isFirstQuestionFilled: Boolean = false, var isSecondQuestionFilled :Boolean = false )

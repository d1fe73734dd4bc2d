/*
 * Implementation with no members, registered as the FaqState singleton.
 */
package app.faq.state

class FaqStateImpl : FaqState

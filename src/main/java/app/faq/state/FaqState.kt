/*
 * Empty marker interface for FAQ state, bound to FaqStateImpl through Koin.
 */
package app.faq.state

interface FaqState

/*
 * Event posted on EventBus with accepted set to true after seamless-flow acceptance.
 */
package com.valrobex.feature.termsofuse.data

class SeamlessTermsAcceptanceEvent(val accepted: Boolean = false)

/*
 * An empty Jackson target that accepts any JSON object and ignores every property in it.
 */
package com.valrobex.data.entity.selnenix

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class SelneNixAutomaticDebitDACCResponse

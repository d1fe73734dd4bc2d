/*
 * Empty Jackson response type that accepts any body.
 */
package com.lanlevio.module.data.model.jallerio

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * ignoreUnknown lets Jackson read any JSON object into this class without failing, because it has
 * no properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SelneNixAutomaticDebitDACCResponse

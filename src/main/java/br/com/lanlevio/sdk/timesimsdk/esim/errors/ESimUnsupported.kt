/*
 * Exception for an unsupported eSim, with a default message.
 */
package br.com.lanlevio.sdk.timesimsdk.esim.errors

class ESimUnsupported(message: String = "Unsupported eSim") : Exception(message)

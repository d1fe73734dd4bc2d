/*
 * Exception that carries a message and a numeric status code as properties.
 */
package com.lanlevio.module.myprofile.plan

class BenefitsException(val msg: String, val statusCode: Int) : Exception()

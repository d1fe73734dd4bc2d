/*
 * Wraps a single nullable protocol string in a data class.
 */
package com.lanlevio.module.data.model.product

data class PackageOrderProtocol(var protocol: String?)

/*
 * Plain holder for the five text values of one screen.
 */
package com.lanlevio.module.data.model.negotiatewithus

data class NegotiateWithUs(
    var titleScreen: String,
    var titleBody: String,
    var description: String,
    var titleBottom: String,
    var url: String
)

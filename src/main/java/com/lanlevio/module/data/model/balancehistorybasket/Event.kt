/*
 * Holds one history event, with every field kept as a String, so callers must parse costs and
 * credits before doing arithmetic.
 */
package com.lanlevio.module.data.model.balancehistorybasket

data class Event(
    var recordDate:String,
    var operationCost:String,
    var credit:String,
    var creditReais:String,
    var creditSMSOFF:String,
    var creditSeconds:String,
    var creditTraffic:String,
    var itemDescription:String,
    var callingNumber:String,
    var eventType:String
)

/*
 * Holds one usage record in twenty-nine mutable, non-null String fields, so amounts, dates,
 * durations and traffic volumes are all kept as text, and nothing here parses them.
 */
package com.lanlevio.module.data.model.balancehistorybasket

/**
 * As a data class, equals, hashCode and copy use every field, and all fields are var, so changing
 * one after an instance is stored in a HashSet or HashMap key changes its hash.
 */
data class Traffic(
    var uniqueID: String,
    var callingNumber: String,
    var recordDate: String,
    var calledNumber: String,
    var operationCost: String,
    var callDuration: String,
    var trafficDown: String,
    var trafficUp: String,
    var credit: String,
    var creditReais: String,
    var creditSMSOFF: String,
    var creditSMSON: String,
    var creditSeconds: String,
    var creditTraffic: String,
    var calledOperator: String,
    var costPerMinute: String,
    var localLongDistance: String,
    var calledTec: String,
    var contractPlan: String,
    var debitOrigin: String,
    var itemDescription: String,
    var originDDD: String,
    var destinyDDD: String,
    var chargedDuration: String,
    var callType: String,
    var bonus1ImpactedAmount: String,
    var debitImpactedAmount: String,
    var friendlyDescription: String,
    var eventType: String
)

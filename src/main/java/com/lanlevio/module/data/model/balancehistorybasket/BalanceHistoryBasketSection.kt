/*
 * Groups a list of traffic records under one date, with that date's credit and creditReais text.
 */
package com.lanlevio.module.data.model.balancehistorybasket

data class BalanceHistoryBasketSection(
    var date:String,
    var credit:String,
    var creditReais:String,
    var trafficList:List<Traffic>
)

/*
 * Groups the traffic records and event records of a balance history into one result.
 */
package com.lanlevio.module.data.model.balancehistorybasket

data class BalanceHistoryBasketResult(
    var traffics:List<Traffic>,
    var events:List<Event>
)

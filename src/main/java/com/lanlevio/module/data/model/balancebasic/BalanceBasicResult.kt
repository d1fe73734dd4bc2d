/*
 * Wraps a list of balances and can narrow it to entries of a single type.
 */
package com.lanlevio.module.data.model.balancebasic

data class BalanceBasicResult(
    var balance:List<Balance>
){
    /**
     * Builds a new list in the original order, leaving balance untouched; an empty or unmatched
     * list gives an empty result.
     */
    fun BalanceFilter():List<Balance>{
        val filterList = mutableListOf<Balance>()

        balance.forEach {
            // The comparison is exact and case-sensitive.
            if(it.type == "recarga"){
                filterList.add(it)
            }
        }
        return filterList
    }

}

/*
 * Describes a product through mostly nullable code, price, period and grouping fields plus a list
 * of characteristics, and picks out its first characteristic typed "data".
 */
package com.lanlevio.module.data.model.product

data class ProductObject(var commercialCode: String?, var productPeriod: Int?, var id: String?,
                         var recurringPrice: Double?, var cardinalityGroupName: String?,
                         var dependentsNumber: Int, var priority: Int?, var characteristic: List<CharacteristicObject>){

    /**
     * Uses a case-sensitive match and skips entries whose type is null, so types ["voice", "data",
     * "data"] return the entry at index 1.
     */
    fun filterData(): CharacteristicObject {
        val data_arr: CharacteristicObject =  this.characteristic.filter {
            it.type.equals("data")
        }.get(0)

        return data_arr
    }




}

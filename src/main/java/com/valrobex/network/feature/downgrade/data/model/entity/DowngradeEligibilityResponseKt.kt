/*
 * Narrows a product list to the listed part numbers and lowers each kept price by that entry's
 * amount. It also parses comma-decimal strings.
 */
@file:JvmName("DowngradeEligibilityResponseKt")

package com.valrobex.network.feature.downgrade.data.model.entity

/**
 * If the price is null or not numeric, it is returned unchanged. Otherwise, "100" minus "15" gives
 * "85.0".
 */
fun subtractValueFromICMSDiscount(price: String?, minus: String): String? =
    price?.toDoubleOrNull()?.minus(minus.toDouble())?.toString() ?: price

// Each entry is "partNumber" or "partNumber;discount"; keeps only listed products and applies the discount
fun List<DowngradeProduct>.toFilteredAndICMSDiscountedList(list: List<String>) =
    list.map { partNumberWithValue ->
        partNumberWithValue.split(";")
    }.let { listOfPartNumber ->
        filter { product ->
            listOfPartNumber.map { partNumberFromList -> partNumberFromList.first() }.contains(product.partNumber)
        }.map { product ->
            val partNumberWithValue = listOfPartNumber.first { it.first() == product.partNumber }
            // A plain part number splits to one element. If the same part number appears more than
            // once, the first entry wins.
            if (partNumberWithValue.size == 1) {
                product
            } else {
                product.copy(price = subtractValueFromICMSDiscount(product.price, partNumberWithValue[1]))
            }
        }
    }

internal fun String.transformNegativeValueWithCommaToDouble() = this.trim().replace(",",".").replace("-","").toDouble()

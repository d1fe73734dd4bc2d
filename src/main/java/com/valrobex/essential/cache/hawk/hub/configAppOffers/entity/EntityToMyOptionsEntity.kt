/*
 * Turns a nullable option list into interval-description pairs, reading each key as a start-end
 * range.
 */
package com.valrobex.essential.cache.hawk.hub.configAppOffers.entity

fun List<ItemOptionsEntity>?.transformEntityToMyOptionsEntity(): ArrayList<MyOptionsEntityMap> {
    val optionsList = arrayListOf<MyOptionsEntityMap>()
    // Null or empty input yields four entries with the default interval and an empty description.
    if (this.isNullOrEmpty()) {
        optionsList.add(MyOptionsEntityMap(DEFAULT_INTERVAL, DEFAULT_EMPTY_SENTENCE))
        optionsList.add(MyOptionsEntityMap(DEFAULT_INTERVAL, DEFAULT_EMPTY_SENTENCE))
        optionsList.add(MyOptionsEntityMap(DEFAULT_INTERVAL, DEFAULT_EMPTY_SENTENCE))
        optionsList.add(MyOptionsEntityMap(DEFAULT_INTERVAL, DEFAULT_EMPTY_SENTENCE))
    } else {
        this.forEach {
            try {
                // Needs two dash-separated parts: "10-25" gives 25 - 10 = 15, and any extra parts
                // are ignored.
                val (firstIntNumber, secondInt) = it.key.split("-")
                optionsList.add(MyOptionsEntityMap(secondInt.toInt() - firstIntNumber.toInt(), it.description))
            } catch (ex: IndexOutOfBoundsException) {
                optionsList.add(MyOptionsEntityMap(DEFAULT_INTERVAL, it.description))
            } catch (ex: NumberFormatException) {
                optionsList.add(MyOptionsEntityMap(DEFAULT_INTERVAL, it.description))
            }
        }
    }
    return optionsList
}

private const val DEFAULT_INTERVAL = 15

private const val DEFAULT_EMPTY_SENTENCE = ""

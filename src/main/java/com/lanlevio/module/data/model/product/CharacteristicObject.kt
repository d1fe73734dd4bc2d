/*
 * A typed key/value entry whose four fields may all be null; ProductObject.filterData selects
 * entries by type.
 */
package com.lanlevio.module.data.model.product

data class CharacteristicObject(var type: String?, var id: String?, var key: String?, var value: String?)

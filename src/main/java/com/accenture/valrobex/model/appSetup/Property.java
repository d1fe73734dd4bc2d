package com.accenture.valrobex.model.appSetup;

import com.j256.ormlite.table.DatabaseTable;

/**
 * A module's key/value property; the same record as the config model's Property, stored in the
 * same table.
 */
@DatabaseTable(tableName = "Property")
public class Property extends com.lanlevio.module.data.model.config.Property {
}

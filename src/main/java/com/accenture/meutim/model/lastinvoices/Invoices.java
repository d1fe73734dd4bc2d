package com.accenture.meutim.model.lastinvoices;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * One of the line's last invoices as the database schema keeps it (the "Invoices" table, one row
 * per invoice under the line's msisdn); its callers read none of its values (written from its
 * callers: DatabaseSchema, MyAccountsDTO, LastAccountViewHolder).
 */
@DatabaseTable(tableName = "Invoices")
public class Invoices implements Serializable {

    @DatabaseField(generatedId = true)
    private long id;

    @DatabaseField(columnName = "msisdn")
    private long msisdn;
}

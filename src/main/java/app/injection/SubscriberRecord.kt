/*
 * ORMLite base record whose msisdn column is the table id, defaulting to 0 until set.
 */
package app.injection

import com.j256.ormlite.field.DatabaseField

abstract class SubscriberRecord {

    @DatabaseField(id = true)
    var msisdn: Long = 0

}

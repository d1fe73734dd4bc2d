package com.valrobex.essential.cache.hawk.init

import android.content.Context

import com.orhanobut.hawk.Hawk

object ModuleHawk {
    /**
     * Initialize the library
     */
    fun init(context:Context) {
        // This must run before any other call here, because every method uses Hawk's storage.
        Hawk.init(context).build()
    }

    /**
     * Returns true if the key exists in the storage
     */
    fun contains(key: String): Boolean = Hawk.contains(key)

    fun delete(key: String) {
        if(Hawk.contains(key)) {
            Hawk.delete(key)
        }
    }

    /**
     * This clears every key, including those of all repositories that share this storage.
     */
    fun deleteAll() = Hawk.deleteAll()

    operator fun <T> get(key: String): T = Hawk.get(key)

    /**
     * Stores the value under the given key
     */
    fun <T> put(key: String, data: T): Boolean = Hawk.put(key,data)
}

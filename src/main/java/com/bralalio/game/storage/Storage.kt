package com.bralalio.game.storage

import com.bralalio.game.data.model.game.MostPlayedGame

/**
 * Key-value store behind UserManagerHelper. Getters of a key that was never written return "",
 * 0, false, or "[]" for an array.
 */
interface Storage {
    fun getString(key: String): String
    fun getInt(key: String): Int
    fun getBoolean(key: String): Boolean

    /**
     * The stored list as JSON text.
     */
    fun getArray(key: String): String
    fun setString(key: String, value: String)
    fun setInt(key: String, value: Int)
    fun setBoolean(key: String, value: Boolean)
    fun setArray(key: String, value: List<MostPlayedGame>)

    /**
     * Stored as JSON text, so getString reads it back.
     */
    fun setArrayListDragAndDrop(key: String, value: ArrayList<Int>)
    fun remove(key: String)
}

/*
 * Reads and writes single values in one SharedPreferences file named user_storage, which is opened
 * once in the constructor. Every setter saves with apply. Both list setters turn the list into
 * JSON and store it through setString.
 */
package com.bralalio.game.storage

import android.content.Context
import com.bralalio.game.data.model.game.MostPlayedGame
import com.google.gson.Gson
import javax.inject.Inject

/**
 * Storage in the app's private SharedPreferences file; lists are kept as JSON text.
 */
class SharedPreferencesStorage @Inject constructor(context: Context) : Storage {

    private val sharedPreferences = context.getSharedPreferences("user_storage", Context.MODE_PRIVATE)

    /**
     * The elvis covers a key whose stored value is null.
     */
    override fun getString(key: String): String = sharedPreferences.getString(key, "") ?: ""

    override fun getInt(key: String): Int = sharedPreferences.getInt(key, 0)

    override fun getBoolean(key: String): Boolean = sharedPreferences.getBoolean(key, false)

    /**
     * Defaults to "[]" so a list that was never written parses as an empty JSON array.
     */
    override fun getArray(key: String): String = sharedPreferences.getString(key, "[]") ?: "[]"

    override fun setString(key: String, value: String) {
        // apply changes the in-memory values at once and writes to disk in the background.
        sharedPreferences.edit().putString(key, value).apply()
    }

    override fun setInt(key: String, value: Int) {
        // A key must be read with the getter of the type it was written with, or SharedPreferences
        // throws ClassCastException.
        sharedPreferences.edit().putInt(key, value).apply()
    }

    override fun setBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    override fun setArray(key: String, value: List<MostPlayedGame>) {
        setString(key, Gson().toJson(value))
    }

    override fun setArrayListDragAndDrop(key: String, value: ArrayList<Int>) {
        // For example, positions 3, 1, 2 are stored as the text [3,1,2].
        setString(key, Gson().toJson(value))
    }

    override fun remove(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }
}

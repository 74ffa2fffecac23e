/*
 * Room entity stored in table user_detail_first, keyed by user_id, which is saved in column id.
 */
package com.bralalio.game.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user_detail_first")
data class User(
    val distance: Int,
    val profile_picture: String,
    @PrimaryKey
    @ColumnInfo(name = "id")
    val user_id: Int,
    val user_name: String
)

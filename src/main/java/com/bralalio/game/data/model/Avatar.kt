/*
 * Room entity for the avatars table, keyed by avatar_id, with caption stored in the avatar_caption
 * column.
 */
package com.bralalio.game.data.model

import androidx.room.Entity

@Entity(primaryKeys = ["avatar_id"], tableName = "avatars")
data class Avatar(
    val avatar_id: Int,
    @androidx.room.ColumnInfo(name = "avatar_caption")
    val caption: String,
    val url: String
)

package com.bralalio.game.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.bralalio.game.data.local.dao.GamesDao
import com.bralalio.game.data.local.dao.RankDao
import com.bralalio.game.data.local.dao.RankLocaleDao
import com.bralalio.game.data.local.dao.SearchDao
import com.bralalio.game.data.model.game.GameInfo

/**
 * Only GameInfo is registered as an entity. Changing its schema requires raising version and
 * supplying a migration.
 */
@Database(entities = [GameInfo::class,], version = 1)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun gamesHistoryDao(): GamesDao
    abstract fun rankDao(): RankDao
    abstract fun rankLocaleDao(): RankLocaleDao
    abstract fun searchPlayerHistoryDao(): SearchDao
}

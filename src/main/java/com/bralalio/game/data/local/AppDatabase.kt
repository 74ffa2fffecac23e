package com.bralalio.game.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.bralalio.game.data.local.dao.GamesDao
import com.bralalio.game.data.local.dao.RankDao
import com.bralalio.game.data.local.dao.RankLocaleDao
import com.bralalio.game.data.local.dao.SearchDao
import com.bralalio.game.data.model.User
import com.bralalio.game.data.model.game.GameInfo
import com.bralalio.game.data.model.rank.RankLocalePayload
import com.bralalio.game.data.model.rank.RankPayload

/**
 * The play history (games), the saved global and local ranks (ranks, rank_local) and the recent
 * searches (user_detail_first). Changing a schema requires raising version and supplying a
 * migration.
 */
@Database(entities = [GameInfo::class, RankPayload::class, RankLocalePayload::class, User::class], version = 1)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun gamesHistoryDao(): GamesDao
    abstract fun rankDao(): RankDao
    abstract fun rankLocaleDao(): RankLocaleDao
    abstract fun searchPlayerHistoryDao(): SearchDao
}

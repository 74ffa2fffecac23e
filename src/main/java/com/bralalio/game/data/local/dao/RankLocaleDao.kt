/*
 * Room access to the rank_local table, shaped like the ranks DAO but using game_id in every lookup
 * and delete; getAll yields LiveData that is refreshed when the table changes.
 */
package com.bralalio.game.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.bralalio.game.data.model.rank.RankLocalePayload

@Dao
interface RankLocaleDao {

    @Query("DELETE FROM rank_local")
    suspend fun nukeRanks()

    @Query("SELECT * FROM rank_local")
    fun getAll(): LiveData<List<RankLocalePayload>>

    /**
     * Returns the given game_id when a row has it and null otherwise, so it works as a presence
     * test.
     */
    @Query("SELECT game_id FROM rank_local WHERE game_id = :id")
    suspend fun getRankGameId(id: Int?): Int?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRank(rank: RankLocalePayload): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateRank(rank: RankLocalePayload): Int

    @Query("DELETE FROM rank_local WHERE game_id = :id")
    suspend fun removeRankById(id: Int?)

}

/*
 * Room access to the ranks table through rank_id, with suspend writes and lookups and a LiveData
 * view of every row that updates as the table changes.
 */
package com.bralalio.game.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.bralalio.game.data.model.rank.RankPayload

@Dao
interface RankDao {

    @Query("DELETE FROM ranks")
    suspend fun nukeRanks()

    @Query("SELECT * FROM ranks")
    fun getAll(): LiveData<List<RankPayload>>

    @Query("SELECT rank_id FROM ranks WHERE rank_id = :id")
    suspend fun getRankGameId(id: Int?): Int?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRank(rank: RankPayload): Long

    /**
     * Returns how many rows were changed, which is zero when nothing matched.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateRank(rank: RankPayload): Int

    @Query("DELETE FROM ranks WHERE rank_id = :id")
    suspend fun removeRankById(id: Int?)


}

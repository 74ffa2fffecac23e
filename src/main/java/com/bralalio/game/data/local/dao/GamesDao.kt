/*
 * Room access to the games table: suspend calls insert, update, delete and look up ids, while
 * getAll returns LiveData that Room refreshes whenever the table changes.
 */
package com.bralalio.game.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.bralalio.game.data.model.game.GameInfo

@Dao
interface GamesDao {

    @Query("DELETE FROM games")
    suspend fun nukeGameHistory()

    @Query("SELECT * FROM games")
    fun getAll(): LiveData<List<GameInfo>>

    /**
     * Returns null when no row matches, so callers can use it as an existence check; a null id
     * compares as SQL NULL and matches nothing.
     */
    @Query("SELECT game_id FROM games WHERE game_id = :id")
    suspend fun getGameId(id: Int?): Int?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGame(game: GameInfo): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateGame(game: GameInfo): Int

    @Query("DELETE FROM games WHERE game_id = :id")
    suspend fun removeGamesById(id: Int?)

    /**
     * Null when the table is empty.
     */
    @Query("SELECT game_id FROM games ORDER BY game_id DESC LIMIT 1")
    suspend fun getLastId(): Int?

}

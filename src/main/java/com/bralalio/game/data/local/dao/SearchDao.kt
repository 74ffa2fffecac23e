/*
 * Room access to user_detail_first, which holds User rows saved as recent searches; an insert
 * replaces any conflicting row, and getAll returns the list as LiveData.
 */
package com.bralalio.game.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.bralalio.game.data.model.User

@Dao
interface SearchDao {

    @Query("SELECT * FROM user_detail_first")
    fun getAll(): LiveData<List<User>?>

    @Query("SELECT id FROM user_detail_first WHERE id = :id")
    suspend fun getPlayerId(id: Int?): Int?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecentSearch(user: User): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateRecentSearch(user: User): Int

    /**
     * A null id deletes nothing, because SQL equality with NULL is never true.
     */
    @Query("DELETE FROM user_detail_first WHERE id = :id")
    suspend fun removeRecentSearchById(id: Int?)

}

/*
 * Keeps the history of searched players in the database, reading, adding and removing entries by
 * the user's user_id.
 */
package com.bralalio.game.data.repository

import com.bralalio.game.data.local.AppDatabase
import com.bralalio.game.data.model.User

import javax.inject.Inject

class RecentSearchRepository @Inject constructor(
    private val db: AppDatabase
) {
    /**
     * Looks up the stored entry by user_id, not by the whole User object.
     */
    suspend fun getRecentById(user: User) =
        db.searchPlayerHistoryDao().getPlayerId(user.user_id)

    suspend fun insertRecentSearch(user: User) =
        db.searchPlayerHistoryDao().insertRecentSearch(user)

    /**
     * Deletes by user_id.
     */
    suspend fun removeRecentSearchById(user: User) =
        db.searchPlayerHistoryDao().removeRecentSearchById(user.user_id)

    fun getRecentSearch() = db.searchPlayerHistoryDao().getAll()
}

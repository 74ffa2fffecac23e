/*
 * Wraps the DAO for locally stored rank payloads, keyed by gameId, so callers can add, change,
 * look up, delete or clear them.
 */
package com.bralalio.game.data.repository

import com.bralalio.game.data.local.AppDatabase
import com.bralalio.game.data.model.rank.RankLocalePayload

import javax.inject.Inject

class RankLocaleRepository @Inject constructor(
    private val db: AppDatabase
) {
    suspend fun insertRank(rank: RankLocalePayload) = db.rankLocaleDao().insertRank(rank)
    suspend fun updateRank(rank: RankLocalePayload) = db.rankLocaleDao().updateRank(rank)
    /**
     * Removal matches on gameId alone, deleting whatever row carries that id.
     */
    suspend fun removeRank(rank: RankLocalePayload) = db.rankLocaleDao().removeRankById(rank.gameId)
    suspend fun nukeAllRank() = db.rankLocaleDao().nukeRanks()
    /**
     * A null rank or null gameId gives null and skips the query.
     */
    suspend fun getRankGameId(rank: RankLocalePayload?) =
        rank?.gameId?.let { db.rankLocaleDao().getRankGameId(it) }
    fun getSavedRank() = db.rankLocaleDao().getAll()
}

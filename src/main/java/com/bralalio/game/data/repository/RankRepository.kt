/*
 * Wraps the DAO for rank payloads keyed by gameId, giving insert, update, lookup, delete and full
 * clear through suspend calls.
 */
package com.bralalio.game.data.repository

import com.bralalio.game.data.local.AppDatabase
import com.bralalio.game.data.model.rank.RankPayload

import javax.inject.Inject

class RankRepository @Inject constructor(
    private val db: AppDatabase
) {
    suspend fun insertRank(rank: RankPayload) = db.rankDao().insertRank(rank)
    suspend fun updateRank(rank: RankPayload) = db.rankDao().updateRank(rank)
    /**
     * Only gameId selects the row to delete.
     */
    suspend fun removeRank(rank: RankPayload) = db.rankDao().removeRankById(rank.gameId)
    suspend fun nukeAllRank() = db.rankDao().nukeRanks()
    /**
     * Yields null without a query when the rank or its gameId is null.
     */
    suspend fun getRankGameId(rank: RankPayload?) = rank?.gameId?.let { db.rankDao().getRankGameId(it) }
    fun getSavedRank() = db.rankDao().getAll()
}

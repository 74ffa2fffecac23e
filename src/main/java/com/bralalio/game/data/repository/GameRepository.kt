/*
 * Wraps the Room DAO for stored games so callers insert, update, look up, delete or wipe GameInfo
 * rows without touching the database directly.
 */
package com.bralalio.game.data.repository

import com.bralalio.game.data.local.AppDatabase
import com.bralalio.game.data.model.game.GameInfo

import javax.inject.Inject

class GameRepository @Inject constructor(
    private val db: AppDatabase
) {
    suspend fun insertGames(games: GameInfo) = db.gamesHistoryDao().insertGame(games)
    suspend fun updateGames(game: GameInfo) = db.gamesHistoryDao().updateGame(game)
    /**
     * Deletion goes by id only, so the other fields of the passed game are ignored.
     */
    suspend fun removeGame(game: GameInfo) = db.gamesHistoryDao().removeGamesById(game.id)
    /**
     * Returns null without touching the database when the game or its id is null.
     */
    suspend fun getGameId(game: GameInfo?) = game?.id?.let { db.gamesHistoryDao().getGameId(it) }
    suspend fun getLastId() = db.gamesHistoryDao().getLastId()
    suspend fun nukeAllGame() = db.gamesHistoryDao().nukeGameHistory()
    fun getGames() = db.gamesHistoryDao().getAll()
    /**
     * Runs the same getAll query as getGames.
     */
    fun getSavedGames() = db.gamesHistoryDao().getAll()
}

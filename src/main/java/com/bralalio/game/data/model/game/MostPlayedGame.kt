package com.bralalio.game.data.model.game

/**
 * Per-game play statistics: total plays plus win, loss and draw counts.
 */
data class MostPlayedGame(
    val draw_count: Int,
    val game: GameInfo,
    val game_play_count: Int,
    val losing_count: Int,
    val winning_count: Int
)

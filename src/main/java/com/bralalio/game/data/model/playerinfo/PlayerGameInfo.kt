/*
 * Holds a player's game statistics and level, plus most-played games both as a list and as a
 * separate string.
 */
package com.bralalio.game.data.model.playerinfo

import com.bralalio.game.data.model.game.MostPlayedGame

/**
 * recent_played_game is typed Any, so callers must check its runtime type before using it.
 */
data class PlayerGameInfo(
    val drawing_count: Int,
    val game_experience: Int,
    val game_played_count: Int,
    val losing_count: Int,
    val most_played_games: List<MostPlayedGame>,
    val recent_played_game: Any,
    val user_level: Int,
    val user_level_name: String,
    val winning_count: Int,
    val most_played_games_string: String
)

/*
 * Holds a user's game statistics: win, loss and draw counts, experience, level and the most-played
 * games.
 */
package com.bralalio.game.data.model.user

import com.bralalio.game.data.model.game.MostPlayedGame

/**
 * recent_played_game is typed Any, so its shape is not fixed by this class.
 */
data class UserGameInfo(
    val drawing_count: Int,
    val game_experience: Int,
    val game_played_count: Int,
    val losing_count: Int,
    val most_played_games: List<MostPlayedGame>,
    val recent_played_game: Any,
    val user_level: Int,
    val user_level_name: String,
    val winning_count: Int
)

/*
 * Two mutable win tallies, opponent and user, both starting at zero.
 */
package com.bralalio.game.data.model

data class WinCount(
    var opponent_win_count: Int = 0,
    var user_win_count: Int = 0
)

package com.bralalio.game.interfaces

import com.bralalio.game.data.model.game.GameInfo

/**
 * Callback given the clicked item's list position and its GameInfo.
 */
interface ListGamesClickListener {
    fun onItemClick(position: Int, gameInfo: GameInfo)
}

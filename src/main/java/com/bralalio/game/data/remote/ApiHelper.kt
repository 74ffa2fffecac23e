/*
 * Declares the remote call that yields the game list as one Rx Single.
 */
package com.bralalio.game.data.remote

import com.bralalio.game.data.model.game.GameInfo

import io.reactivex.Single

interface ApiHelper {
    fun getGamesServer(): Single<List<GameInfo>>
}

/*
 * Fetches the game list from the server with an authenticated GET and maps the JSON array to
 * GameInfo objects inside an RxJava Single.
 */
package com.bralalio.game.data.remote

import com.rx2androidnetworking.Rx2AndroidNetworking
import com.bralalio.game.data.model.game.GameInfo
import com.bralalio.game.manager.user.UserManager

import io.reactivex.Single

import javax.inject.Inject

class AppApiHelper @Inject constructor(
    private val userManager: UserManager,
) : ApiHelper {

    override fun getGamesServer(): Single<List<GameInfo>> {
        // The token is read from UserManager each time this method is called, so a changed token
        // applies to the next request.
        return Rx2AndroidNetworking.get("https://api.gamehub.example/api/game/")
            .addHeaders("Authorization", "Bearer ${userManager.getUserToken()}")
            .build()
            .getObjectListSingle(GameInfo::class.java)
    }
}

/*
 * Loads game lists, genres and per-game play counts from the game API, and keeps saved games in a
 * local repository, exposing each result as read-only LiveData for the UI. Each network method
 * builds a one-off HttpManager subclass. Its responseSuccess parses the JSON "payload" field with
 * Gson and posts to a private MutableLiveData, while responseError posts the raw body to an error
 * holder. Local saves and clears run in viewModelScope coroutines through GameRepository. Callers
 * start a load by calling a set or get method, then observe the matching property at the bottom.
 */
package com.bralalio.game.ui.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.bralalio.game.data.model.game.GameGenreInfo
import com.bralalio.game.data.model.game.GameInfo
import com.bralalio.game.data.repository.GameRepository
import com.bralalio.game.manager.HttpManager
import com.bralalio.game.manager.user.UserManager
import kotlinx.coroutines.launch

class GameViewModel(
    private val userManager: UserManager,
    private val gameRepo : GameRepository
) : BaseViewModel() {

    // for all data set
    private val listAllGamesData = MutableLiveData<ArrayList<GameInfo>>()
    private val listGamesByGenreData = MutableLiveData<ArrayList<GameInfo>>()
    private val listGenreData = MutableLiveData<ArrayList<GameGenreInfo>>()

    /**
     * Receives the raw body when a list request fails, or when it succeeds without a usable
     * payload.
     */
    private val errorMessage = MutableLiveData<String>()

    //get map counter
    private val gameCounterData = MutableLiveData<ArrayList<Int>>()

    // for entry id
    private var newIdInsertedData = MutableLiveData<Long>()


    /**
     * Runs once per instance: reads the last stored id from the repository in a coroutine and
     * posts it as a Long, or null when the repository returns none.
     */
    init {
      viewModelScope.launch {
            newIdInsertedData.postValue(gameRepo.getLastId()?.toLong())
      }
    }

    /**
     * Requests active games with tempToken. On success the payload array is deserialized and
     * reversed before posting, so a payload of [A, B, C] reaches listAllGames as [C, B, A].
     */
    fun setAllGames(){
        object : HttpManager() {
            override fun responseSuccess(response: String?) {
                super.responseSuccess(response)

                if (response != null){
                    val jsonObject = JsonParser.parseString(response).asJsonObject
                    val payload = jsonObject.get("payload")
                    if (payload != null && !payload.isJsonNull){
                        val list: ArrayList<GameInfo> =
                            Gson().fromJson(
                                payload.toString(),
                                object : TypeToken<ArrayList<GameInfo>>() {}.type
                            )
                        list.reverse()
                        listAllGamesData.postValue(list)
                        return
                    }
                }
                // Reached when the body is null or has no non-null payload; the whole body,
                // possibly null, is posted as the error.
                errorMessage.postValue(response)
            }

            override fun responseError(response: String?) {
                super.responseError(response)

                if (response != null){
                    errorMessage.postValue(response)
                }
            }

        }.getWithAuth("https://api.gamehub.example/api/game/?isActive=1", null, userManager.tempToken)
    }

    /**
     * Same flow as setAllGames, but for genres that have games, without reversing, and posting to
     * genreList.
     */
    fun setGenreGame(){
        object : HttpManager() {
            override fun responseSuccess(response: String?) {
                super.responseSuccess(response)

                if (response != null){
                    val jsonObject = JsonParser.parseString(response).asJsonObject
                    val payload = jsonObject.get("payload")
                    if (payload != null && !payload.isJsonNull){
                        val list: ArrayList<GameGenreInfo> =
                            Gson().fromJson(
                                payload.toString(),
                                object : TypeToken<ArrayList<GameGenreInfo>>() {}.type
                            )
                        listGenreData.postValue(list)
                        return
                    }
                }
                errorMessage.postValue(response)
            }

            override fun responseError(response: String?) {
                super.responseError(response)

                if (response != null){
                    errorMessage.postValue(response)
                }
            }

        }.getWithAuth("https://api.gamehub.example/api/game-genre/game-exist",null, userManager.tempToken)
    }

    /**
     * Failures here post to the inherited message, so they reach message_2 observers rather than
     * errorMessage. This request sends userToken, not tempToken.
     */
    fun setGameByGenre(genreId: Int){
        object : HttpManager() {
            override fun responseSuccess(response: String?) {
                super.responseSuccess(response)

                // Unlike the other two loaders, a null body on success posts nothing at all.
                if (response != null){
                    val jsonObject = JsonParser.parseString(response).asJsonObject
                    val payload = jsonObject.get("payload")
                    if (payload != null && !payload.isJsonNull){
                        val list: ArrayList<GameInfo> =
                            Gson().fromJson(
                                payload.toString(),
                                object : TypeToken<ArrayList<GameInfo>>() {}.type
                            )
                        // Reversed like setAllGames, so both game lists share the same order.
                        list.reverse()
                        listGamesByGenreData.postValue(list)
                    }else{
                        message.postValue(response)
                    }
                }

            }

            override fun responseError(response: String?) {
                super.responseError(response)
                if (response != null){
                    message.postValue(response)
                }
            }

        }.getWithAuth("https://api.gamehub.example/api/game?genre=$genreId", null,  userManager.userToken)
    }

    /**
     * Stores the game locally. If the repository has no id for it, it is inserted; otherwise the
     * existing entry is removed and the game inserted again, replacing the stored copy.
     */
    fun saveGame(game: GameInfo) = viewModelScope.launch {
        gameRepo.getGameId(game).apply {
           if (this == null){
               gameRepo.insertGames(game)
           }else{
               gameRepo.removeGame(game)
               gameRepo.insertGames(game)
           }
        }
    }

    fun leaveGameRoom(){
        // No callbacks are overridden, so the result of the leave request is not reported to any
        // LiveData.
        object: HttpManager(){}.postWithUser("https://api.gamehub.example/api/game-session/leave-game-room", null, userManager.tempToken)
    }

    fun clearGameHistory() = viewModelScope.launch {
        gameRepo.nukeAllGame()
    }

    /**
     * Issues one play-count request per id using userToken and collects the counts into a shared
     * list. Counts are appended in the order responses arrive, so a position in counterGame
     * matches the id at the same position only when responses return in request order.
     */
    fun getPlayCounterGame(gameId: ArrayList<Int>){
        val list : ArrayList<Int> = ArrayList()

        for (i in gameId.indices){
            object : HttpManager() {
                override fun responseSuccess(response: String?) {
                    super.responseSuccess(response)

                    if (response != null){
                        val counter = JsonParser.parseString(response).asJsonObject.getAsJsonObject("payload").get("game_play_count").asInt

                        // The lock guards the list against concurrent callbacks, and each post
                        // sends a copy, so observers never hold the list that is still being
                        // appended to.
                        synchronized(list) {
                            list.add(counter)
                            gameCounterData.postValue(ArrayList(list))
                        }
                    }
                }

                override fun responseError(response: String?) {
                    super.responseError(response)
                    if (response != null){
                        errorMessage.postValue(response)
                    }
                }
            }.getWithAuth("https://api.gamehub.example/api/game-info/play-count/${gameId[i]}", null, userManager.userToken)
        }
        // Posts a snapshot right after the requests are issued; for an empty gameId this is the
        // only post, and it carries an empty list.
        gameCounterData.postValue(synchronized(list) { ArrayList(list) })
    }
    /**
     * Each read calls the repository again instead of caching one LiveData.
     */
    val savedGame : LiveData<List<GameInfo>>
        get() = gameRepo.getSavedGames()

    val counterGame : LiveData<ArrayList<Int>>
        get() = gameCounterData

    val listAllGames : LiveData<ArrayList<GameInfo>>
        get() = listAllGamesData

    val genreList : LiveData<ArrayList<GameGenreInfo>>
        get() = listGenreData

    val gamesByGenre : LiveData<ArrayList<GameInfo>>
        get() = listGamesByGenreData
}

/*
 * Loads players for the discover screen and runs username searches, publishing results through
 * LiveData for a screen to observe. setRandomPlayer builds a paged request that may carry a gender
 * filter. Its success callback parses the reply with Gson and hands it to handleRandomPlayer,
 * which advances discoverPage and either replaces or extends the stored DiscoverFriend before it
 * is posted to randomPlayer. searchPlayer(username) posts the parsed payload to the searchPlayer
 * LiveData. saveRecentSearch writes a chosen user to the recent-search repository inside
 * viewModelScope.
 */
package com.bralalio.game.ui.main.discover

import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.bralalio.game.data.model.Search
import com.bralalio.game.data.model.friend.DiscoverFriend
import com.bralalio.game.data.model.friend.User
import com.bralalio.game.data.repository.RecentSearchRepository
import com.bralalio.game.manager.HttpManager
import com.bralalio.game.manager.user.UserManager
import kotlinx.coroutines.launch

class DiscoverPeopleViewModel(
    private val userManager: UserManager,
    private val recentSearchRepo: RecentSearchRepository
) : ViewModel() {

    /**
     * Holds the users gathered across pages so far; randomPlayer is given this same object, which
     * is extended in place on each further page.
     */
    private var discoverResponse: DiscoverFriend? = null

    private val _randomPlayer = MutableLiveData<DiscoverFriend>()
    val randomPlayer: LiveData<DiscoverFriend>
        get() = _randomPlayer

    private val _searchPlayer = MutableLiveData<Search>()
    val searchPlayer: LiveData<Search>
        get() = _searchPlayer

    val recentSearch = recentSearchRepo.getRecentSearch()

    /**
     * The page the next request asks for: 1 for a first load, then advanced in handleRandomPlayer
     * after each page that arrives.
     */
    var discoverPage = 1
    private val errorMessage = MutableLiveData<String>()
    fun setRandomPlayer(latitude: Double?, longitude: Double?, gender: String?, isNextPage: Boolean = false) {
        // A fresh load restarts at page 1; a next-page call keeps the page that handleRandomPlayer
        // left.
        if (!isNextPage) discoverPage = 1

        val lat = "lat=${latitude}&"
        val long = "lng=${longitude}"
        // Gender maps to the server filter: "Female" sends 2, "Male" sends 1, and anything else,
        // null included, sends no filter.
        val url: String?

        if (gender == "Female") {
            url = "https://api.playhub.example/api/player/friend/discover?$lat$long&page=${discoverPage}&page_size=40&gender-filter=2"
        } else if (gender == "Male") {
            url = "https://api.playhub.example/api/player/friend/discover?$lat$long&page=${discoverPage}&page_size=40&gender-filter=1"
        } else {
            url = "https://api.playhub.example/api/player/friend/discover?$lat$long&page=${discoverPage}&page_size=40"
        }

        // Callbacks publish with postValue, which LiveData accepts from any thread.
        val http = object : HttpManager() {
            override fun responseSuccess(response: String?) {
                super.responseSuccess(response)

                if (response != null) {
                    val responseObject = JsonParser.parseString(response).asJsonObject
                    val random =
                        Gson().fromJson<DiscoverFriend>(
                            responseObject.toString(),
                            object : TypeToken<DiscoverFriend?>() {}.type
                        )

                    if (random.payload.users.isNullOrEmpty()) Log.e("Error", "responseSuccess: null"
                    )
                    // A page with no users posts null to randomPlayer and returns before
                    // handleRandomPlayer, so discoverPage is not advanced and the stored list
                    // stays as it was.
                    if (random.payload.users.isNullOrEmpty()) {
                        _randomPlayer.postValue(null)
                        return
                    } else {
                        if (random.payload.users.isNotEmpty()) {
                            random.payload.users.toMutableList().reverse()
                        }
                    }

                    _randomPlayer.postValue(handleRandomPlayer(random, isNextPage))
                } else {
                    errorMessage.postValue(response)
                }
            }

            override fun responseError(response: String?) {
                super.responseError(response)
                if (response != null) {
                    errorMessage.postValue(response)
                }
            }
        }

        http.getWithAuth(url, null, userManager.getUserToken())
    }

    /**
     * Each page advances the page for the next request. A further page (isNextPage) is added to the
     * stored response; a first page replaces it.
     */
    fun handleRandomPlayer(response: DiscoverFriend, isNextPage: Boolean): DiscoverFriend {
        // Worked example: a first load asks for page 1 and leaves discoverPage at 2; a next-page
        // call then asks for page 2 and leaves it at 3.
        discoverPage++

        if (discoverResponse == null || !isNextPage) {
            discoverResponse = response
        } else {
            // The cast relies on the stored users list being an ArrayList, which is what Gson
            // builds for a List field; the new users are appended to it in place.
            val listUser = discoverResponse?.payload?.users as ArrayList<User>?
            listUser?.addAll(response.payload.users)
        }
        return discoverResponse ?: response
    }

    fun searchPlayer(username: String) {
        val http = object : HttpManager() {
            override fun responseSuccess(response: String?) {
                super.responseSuccess(response)
                if (response != null) {
                    val payload =
                        JsonParser.parseString(response).asJsonObject.get("payload")

                    // A missing or JSON-null payload is treated as an error instead of a result.
                    if (payload == null || payload.isJsonNull) {
                        errorMessage.postValue(response)
                        return
                    }

                    val usersArray = payload.asJsonObject.get("users").asJsonArray

                    // An empty result is posted as well; the observer then says "No user found".
                        // Search is parsed from the payload object, not from the whole response.
                        val search =
                            Gson().fromJson<Search>(
                                payload.toString(),
                                object : TypeToken<Search>() {}.type
                            )

                        _searchPlayer.postValue(search)

                }
            }

            override fun responseError(response: String?) {
                super.responseError(response)
                if (response != null) {
                    errorMessage.postValue(response)
                }
            }
        }

        // Uri.encode keeps the username in one path segment: "a b" becomes "a%20b", and a slash is
        // escaped as well.
        val url = "https://api.playhub.example/api/user/search/${Uri.encode(username)}"

        http.getWithAuth(url, null, userManager.getUserToken())

    }

    /**
     * Runs in viewModelScope, so the work stops if the ViewModel is cleared, and the returned Job
     * lets a caller wait for it.
     */
    fun saveRecentSearch(user: com.bralalio.game.data.model.User) = viewModelScope.launch {
        val dataFromDB = recentSearchRepo.getRecentById(user)
        if (dataFromDB == null) {
            recentSearchRepo.insertRecentSearch(user)
        } else {
            // Move an existing entry to the top by re-inserting it
            recentSearchRepo.removeRecentSearchById(user)
            recentSearchRepo.insertRecentSearch(user)
        }
    }
}

/*
 * Fetches global and local leaderboards and a rank JSON document over authenticated HTTP, and
 * stores saved ranks in two repositories. Each fetch method builds a URL from the game id and
 * creates a one-off HttpManager. Its success callback parses the body with Gson and posts the
 * result to a private MutableLiveData, which a getter exposes read-only. Non-null error bodies go
 * to the inherited message LiveData. Save and clear methods run repository calls in
 * viewModelScope, so they are cancelled when the ViewModel is cleared.
 */
package com.bralalio.game.ui.main.rank

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.bralalio.game.data.model.rank.RankInfo
import com.bralalio.game.data.model.rank.RankJson
import com.bralalio.game.data.model.rank.RankLocaleInfo
import com.bralalio.game.data.model.rank.RankLocalePayload
import com.bralalio.game.data.model.rank.RankPayload
import com.bralalio.game.data.repository.RankLocaleRepository
import com.bralalio.game.data.repository.RankRepository
import com.bralalio.game.manager.HttpManager
import com.bralalio.game.manager.user.UserManager
import com.bralalio.game.ui.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RankViewModel(
    private val userManager: UserManager,
    private val rankRepo: RankRepository,
    private val rankLocaleRepo: RankLocaleRepository
    ): BaseViewModel() {
    /**
     * Backing state for rankList; it holds null after any global response whose rankingData was
     * missing or empty.
     */
    private val mutableRankList = MutableLiveData<RankInfo>()
    /**
     * Backing state for jsonRank; it receives every parsed rank-json response without filtering.
     */
    private val mutableJsonRank = MutableLiveData<RankJson>()
    private val mutableRankListLocale = MutableLiveData<RankLocaleInfo>()

    /**
     * Requests the global ranking for gameId. A missing or empty rankingData posts null, so
     * observers of rankList must handle null.
     */
    fun setRankList(gameId: String) {
        // gameId is inserted as-is into the game_id query parameter.
        val url = "https://api.game.example/api/leaderboard/global-rank?game_id=$gameId"
        val client = object: HttpManager() {
            override fun responseSuccess(response: String?) {
                super.responseSuccess(response)
                if (response != null) {
                    // A body that is not a JSON object makes asJsonObject throw inside the
                    // callback, before anything is posted.
                    val element = JsonParser.parseString(response).asJsonObject
                    val data = Gson().fromJson<RankInfo>(element.toString(), object: TypeToken<RankInfo?>() {}.type)

                    if (data.payload.rankingData.isNullOrEmpty()) {
                        Log.e("Error", "responseSuccess: null")
                    }

                    // isNullOrEmpty treats an omitted field and "rankingData": [] the same way,
                    // and both post null.
                    if (data.payload.rankingData.isNullOrEmpty()) {
                        mutableRankList.postValue(null)
                    } else {
                        if (data.payload.rankingData.isNotEmpty()) {
                            data.payload.rankingData.toMutableList().reverse()
                        }
                        mutableRankList.postValue(data)
                    }
                } else {
                    message.postValue(response)
                }
            }

            override fun responseError(response: String?) {
                super.responseError(response)

                // Null error bodies are dropped, so this path only sends non-null text to message.
                if (response != null) {
                    message.postValue(response)
                }
            }
        }
        // userToken is read when setRankList is called, so the token current at request time is
        // sent.
        client.getWithAuth(url, null, userManager.userToken)
    }

    /**
     * Unlike the leaderboard methods, this one posts the parsed object without checking its
     * contents, and the Int id goes into the URL path.
     */
    fun setJsonRank(gameId: Int) {
        val url = "https://api.game.example/api/v1/rank-json/by-id/$gameId"
        val client = object: HttpManager() {
            override fun responseSuccess(response: String?) {
                super.responseSuccess(response)

                if (response != null) {
                    val element = JsonParser.parseString(response).asJsonObject
                    val data = Gson().fromJson<RankJson>(element.toString(), object: TypeToken<RankJson?>() {}.type)

                    mutableJsonRank.postValue(data)
                } else {
                    message.postValue(response)
                }
            }

            override fun responseError(response: String?) {
                super.responseError(response)

                if (response != null) {
                    message.postValue(response)
                }
            }
        }
        client.getWithAuth(url, null, userManager.userToken)
    }

    /**
     * Same flow as setRankList against the local leaderboard, posting to rankListLocale.
     */
    fun setRankLocaleList(gameId: String) {
        val url = "https://api.game.example/api/leaderboard/local-rank?game_id=$gameId"
        val client = object: HttpManager() {
            override fun responseSuccess(response: String?) {
                super.responseSuccess(response)
                if (response != null) {
                    val element = JsonParser.parseString(response).asJsonObject
                    val data = Gson().fromJson<RankLocaleInfo>(element.toString(), object: TypeToken<RankLocaleInfo?>() {}.type)

                    if (data.payload.rankingData.isNullOrEmpty()) {
                        Log.e("Error", "responseSuccess: null")
                    }

                    if (data.payload.rankingData.isNullOrEmpty()) {
                        mutableRankListLocale.postValue(null)
                    } else {
                        if (data.payload.rankingData.isNotEmpty()) {
                            data.payload.rankingData.toMutableList().reverse()
                        }
                        mutableRankListLocale.postValue(data)
                    }
                } else {
                    message.postValue(response)
                }
            }

            override fun responseError(response: String?) {
                super.responseError(response)

                if (response != null) {
                    message.postValue(response)
                }
            }
        }
        client.getWithAuth(url, null, userManager.userToken)
    }

    // Replaces any rank already saved for the same game
    fun saveRank(rank: RankPayload) = viewModelScope.launch {
        // A non-null result means a row already exists for this rank, which selects the
        // remove-then-insert branch.
        val getRank = rankRepo.getRankGameId(rank)
        if (getRank == null) {
            rankRepo.insertRank(rank)
        } else {
            // Both calls run in order in the same coroutine, so the removal finishes before the
            // insert starts.
            rankRepo.removeRank(rank)
            rankRepo.insertRank(rank)
        }
    }

    /**
     * Same lookup and replace flow as saveRank, applied to the local-rank repository.
     */
    fun saveRankLocale(rank: RankLocalePayload) = viewModelScope.launch {
        val getRank = rankLocaleRepo.getRankGameId(rank)
        if (getRank == null) {
            rankLocaleRepo.insertRank(rank)
        } else {
            rankLocaleRepo.removeRank(rank)
            rankLocaleRepo.insertRank(rank)
        }
    }

    /**
     * The returned Job lets a caller wait for the wipe before it reloads savedRankLocale.
     */
    fun clearRankLocale() = viewModelScope.launch {
        rankLocaleRepo.nukeAllRank()
    }

    fun clearRank() = viewModelScope.launch {
        rankRepo.nukeAllRank()
    }

    /**
     * The getter calls getSavedRank on every access, so each read may yield a separate LiveData;
     * observe one instance.
     */
    val savedRank: LiveData<List<RankPayload>> get() {
        return rankRepo.getSavedRank()
    }

    val savedRankLocale: LiveData<List<RankLocalePayload>> get() {
        return rankLocaleRepo.getSavedRank()
    }

    /**
     * Read-only view of mutableRankList; observers must accept null, as described for setRankList.
     */
    val rankList: LiveData<RankInfo> get() {
        return mutableRankList
    }

    val rankListLocale: LiveData<RankLocaleInfo> get() {
        return mutableRankListLocale
    }

    val jsonRank: LiveData<RankJson> get() {
        return mutableJsonRank
    }
}

/*
 * Keeps a locally stored bad-word list in step with a text file on the server, and sends a
 * purchase token to upgrade the user's account. setBadWords downloads the file, and isLatestUpdate
 * compares its first line with element 0 of Helper.getBadWords() to decide whether to rewrite the
 * list stored under badwords. upgradeUserAccount posts the token together with the user's token
 * and only logs the reply's message.
 */
package com.bralalio.game.ui.main.main

import android.util.Log
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.StringRequestListener
import com.google.gson.JsonParser
import com.bralalio.game.manager.HttpManager
import com.bralalio.game.manager.user.UserManager
import com.bralalio.game.ui.base.viewmodel.BaseViewModel
import com.bralalio.game.utils.Helper
import io.paperdb.Paper
import org.json.JSONObject

class MainActivityViewModel(private val userManager: UserManager) : BaseViewModel() {
    fun setBadWords() {
        AndroidNetworking.get("https://api.game.example/assets/badword/bad_word.txt")
            .build()
            .getAsString(object : StringRequestListener {
                override fun onResponse(response: String?) {
                    response?.let {
                        val badWords = ArrayList<String>()
                        val split = it.toString().split("\n")
                        Log.d("TEST", "onResponse: ${split}")
                        // The first line of the list holds its version.
                        if (!isLatestUpdate(split[0])) {
                            // The whole list, version line included, is replaced; nothing is
                            // merged with the old entries.
                            Paper.book().delete("badwords")
                            for (item in split) {
                                var word = item
                                // Every double asterisk is removed, so "b**d" becomes "bd", while
                                // a lone asterisk as in "a*b" stays.
                                if (item.contains("*")) {
                                    word = item.replace("**", "")
                                }
                                badWords.add(word)
                            }
                            Paper.book().write<List<String>>("badwords", badWords)
                        }
                    }
                }

                override fun onError(anError: ANError?) {

                }
            })
    }

    private fun isLatestUpdate(version: String): Boolean {
        val data = Helper.getBadWords()
        // With no stored list the check is false, so the first download always writes one.
        return if (data.isNotEmpty()) data[0] == version else false
    }

    fun upgradeUserAccount(purchaseToken: String) {
        val requestBody = JSONObject()
        try {
            requestBody.put("purchase_token", purchaseToken)
        } catch (e: Exception) {
            Log.e("MainViewModel", "upgradeUserAccount: ${e.message}")
        }

        object : HttpManager() {
            override fun responseSuccess(response: String?) {
                super.responseSuccess(response)
                // The success reply is expected to hold payload.message as a string; it is only
                // logged, and nothing is posted to the UI.
                response?.let {
                    Log.d(
                        "MainViewModel",
                        "responseSuccess: ${
                            JsonParser.parseString(it).asJsonObject["payload"].asJsonObject["message"].asString
                        }"
                    )
                }

            }

            override fun responseError(response: String?) {
                super.responseError(response)
            }
        }.postWithUser("https://api.game.example/api/user/upgrade-user-account", requestBody.toString(), userManager.getUserToken())
    }
}

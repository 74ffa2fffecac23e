/*
 * Wraps the AndroidNetworking client in a base class whose subclasses get results by overriding
 * responseSuccess and responseError. No request method returns anything, so each outcome arrives
 * later through those hooks. Every request sends the same deviceType, Accept, Content-Type and
 * Accept-Language headers, and the token variants add a bearer Authorization header. The GET
 * methods take query-parameter maps and have their own listener, which calls both hooks on each
 * response. POST, PUT and DELETE turn a JSON string into a body and share stringResponse, which
 * calls only one hook.
 */
package com.bralalio.game.manager

import android.util.Log

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.ANRequest
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.StringRequestListener
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import java.util.ArrayList
import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

open class HttpManager {

    companion object {
        /**
         * Log tag used by the default responseError.
         */
        const val HTTP_MANAGER = "Network Request"
    }

    /**
     * Shared by POST, PUT and DELETE. Success goes only to responseSuccess and failure only to
     * responseError, with the error body, which is null when the ANError or its body is null.
     */
    private val stringResponse: StringRequestListener = object : StringRequestListener {
        override fun onResponse(response: String?) {
            responseSuccess(response)
        }

        override fun onError(anError: ANError?) {
            responseError(anError?.errorBody)
        }
    }

    /**
     * The default does nothing. Overrides get the raw body, and on GET failures they get null.
     */
    protected open fun responseSuccess(response: String?) {
        //open for overriding from per class.
    }

    /**
     * The default logs only non-null bodies. The GET methods call this with null after every
     * success, so an override must read null as "no error".
     */
    protected open fun responseError(response: String?) {
        if (response != null) {
            Log.d(HTTP_MANAGER, response.toString())
        }
    }

    /**
     * Sends a GET without credentials. Each map in param adds all of its entries as query
     * parameters, so a list holding mapOf("page" to "2") and mapOf("size" to "10") adds both. A
     * null or empty list adds none.
     */
    fun getWithoutAuth(url: String, param: ArrayList<Map<String, String>>?) {
        val builder: ANRequest.GetRequestBuilder = AndroidNetworking.get(url)
        builder.addHeaders("deviceType", "android")
        builder.addHeaders("Accept", "application/json")
        builder.addHeaders("Content-Type", "application/json;charset=UTF-8")
        // The header carries only the language code of the device's default locale, not its
        // region.
        builder.addHeaders("Accept-Language", Locale.getDefault().language)

        if (param != null) {
            if (param.size > 0) {
                for (i in param) {
                    builder.addQueryParameter(i)
                }
            }
        }

        // Both hooks run on each outcome, in this order. On success, responseSuccess gets the
        // body, then responseError gets null. On failure, responseSuccess gets null, then
        // responseError gets the error body.
        builder.build().getAsString(object : StringRequestListener {
            override fun onResponse(response: String?) {
                responseSuccess(response)
                responseError(null)
            }

            override fun onError(anError: ANError?) {
                responseSuccess(null)
                responseError(anError?.errorBody)
            }
        })
    }

    /**
     * Same as getWithoutAuth but adds the token. A null token is sent as the literal text "Bearer
     * null", because Kotlin string templates render null as "null".
     */
    fun getWithAuth(url: String, param: ArrayList<Map<String, String>>?, token: String?) {
        val builder: ANRequest.GetRequestBuilder = AndroidNetworking.get(url)
        builder.addHeaders("Authorization", "Bearer $token")
        builder.addHeaders("deviceType", "android")
        builder.addHeaders("Accept", "application/json")
        builder.addHeaders("Content-Type", "application/json;charset=UTF-8")
        builder.addHeaders("Accept-Language", Locale.getDefault().language)


        if (param != null) {
            if (param.size > 0) {
                for (i in param) {
                    builder.addQueryParameter(i)
                }
            }
        }

        builder.build().getAsString(object : StringRequestListener {
            override fun onResponse(response: String?) {
                responseSuccess(response)
                responseError(null)
            }

            override fun onError(anError: ANError?) {
                responseSuccess(null)
                responseError(anError?.errorBody)
            }
        })
    }

    /**
     * Sends a POST with the bearer token. Gson parses the string: an object becomes a JSONObject
     * body and an array a JSONArray body. A primitive, a JSON null or a null string adds no body.
     * Malformed text makes parseString throw on the caller's thread before any request is built.
     */
    fun postWithUser(url: String, json: String?, token: String?) {
        val builder: ANRequest.PostRequestBuilder = AndroidNetworking.post(url)
        builder.addHeaders("Authorization", "Bearer $token")
        builder.addHeaders("deviceType", "android")
        builder.addHeaders("Accept", "application/json")
        builder.addHeaders("Content-Type", "application/json;charset=UTF-8")
        builder.addHeaders("Accept-Language", Locale.getDefault().language)

        if (json != null) {
            val jsonElement: JsonElement = JsonParser.parseString(json)
            if (jsonElement.isJsonObject) {
                val jsonObject: JsonObject = jsonElement.asJsonObject
                // The Gson tree is written back to text and parsed into org.json types, because
                // those are the body types this builder takes.
                builder.addJSONObjectBody(JSONObject(jsonObject.toString()))

            } else if (jsonElement.isJsonArray) {
                val jsonArray: JsonArray = jsonElement.asJsonArray
                builder.addJSONArrayBody(JSONArray(jsonArray.toString()))
            }
        }

        // The result comes back through stringResponse, so only one hook fires.
        builder.build().getAsString(stringResponse)
    }

    /**
     * Same as postWithUser but without an Authorization header.
     */
    fun postWithoutToken(url: String, json: String?) {
        val builder: ANRequest.PostRequestBuilder = AndroidNetworking.post(url)
        builder.addHeaders("deviceType", "android")
        builder.addHeaders("Accept", "application/json")
        builder.addHeaders("Content-Type", "application/json;charset=UTF-8")
        builder.addHeaders("Accept-Language", Locale.getDefault().language)


        if (json != null) {
            val jsonElement: JsonElement = JsonParser.parseString(json)
            if (jsonElement.isJsonObject) {
                val jsonObject: JsonObject = jsonElement.asJsonObject
                builder.addJSONObjectBody(JSONObject(jsonObject.toString()))

            } else if (jsonElement.isJsonArray) {
                val jsonArray: JsonArray = jsonElement.asJsonArray
                builder.addJSONArrayBody(JSONArray(jsonArray.toString()))

            }
        }

        builder.build().getAsString(stringResponse)
    }

    /**
     * Sends a PUT with the bearer token, using the same parsing and body rules as postWithUser.
     */
    fun putWithUser(url: String, json: String?, token: String?) {
        val builder: ANRequest.PutRequestBuilder = AndroidNetworking.put(url)
        builder.addHeaders("Authorization", "Bearer $token")
        builder.addHeaders("deviceType", "android")
        builder.addHeaders("Accept", "application/json")
        builder.addHeaders("Content-Type", "application/json;charset=UTF-8")
        builder.addHeaders("Accept-Language", Locale.getDefault().language)


        if (json != null) {
            val jsonElement: JsonElement = JsonParser.parseString(json)
            if (jsonElement.isJsonObject) {
                val jsonObject: JsonObject = jsonElement.asJsonObject
                builder.addJSONObjectBody(JSONObject(jsonObject.toString()))

            } else if (jsonElement.isJsonArray) {
                val jsonArray: JsonArray = jsonElement.asJsonArray
                builder.addJSONArrayBody(JSONArray(jsonArray.toString()))

            }
        }

        builder.build().getAsString(stringResponse)
    }

    /**
     * Sends a DELETE with the bearer token and an optional JSON body, parsed by the same rules as
     * postWithUser.
     */
    fun deleteWithUser(url: String, json: String?, token: String?) {
        val builder: ANRequest.DeleteRequestBuilder = AndroidNetworking.delete(url)
        builder.addHeaders("Authorization", "Bearer $token")
        builder.addHeaders("deviceType", "android")
        builder.addHeaders("Accept", "application/json")
        builder.addHeaders("Content-Type", "application/json;charset=UTF-8")
        builder.addHeaders("Accept-Language", Locale.getDefault().language)

        if (json != null) {
            val jsonElement: JsonElement = JsonParser.parseString(json)
            if (jsonElement.isJsonObject) {
                val jsonObject: JsonObject = jsonElement.asJsonObject
                builder.addJSONObjectBody(JSONObject(jsonObject.toString()))

            } else if (jsonElement.isJsonArray) {
                val jsonArray: JsonArray = jsonElement.asJsonArray
                builder.addJSONArrayBody(JSONArray(jsonArray.toString()))

            }
        }

        builder.build().getAsString(stringResponse)
    }
}

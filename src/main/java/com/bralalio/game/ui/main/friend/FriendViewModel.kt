/*
 * Fetches friend-related data from a REST backend and publishes the parsed results as LiveData for
 * the friend screens. Each public method builds an anonymous HttpManager subclass, fires one GET
 * or POST with the user's token, and handles the reply in responseSuccess or responseError.
 * Successful replies are parsed with Gson or JsonParser and posted to one backing MutableLiveData.
 * Error text goes to the inherited message LiveData. Requests are independent and need no call
 * order, and a repeat call simply posts a newer value over the old one. The online-status and
 * friend-list methods hit the same endpoint but fill different LiveData with differently shaped
 * lists.
 */
package com.bralalio.game.ui.main.friend

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.bralalio.game.data.model.block.BlockListResponse
import com.bralalio.game.data.model.friend.Friend
import com.bralalio.game.data.model.friend.FriendInfo
import com.bralalio.game.data.model.game.InviteGameResponse
import com.bralalio.game.data.model.user.Payload
import com.bralalio.game.manager.HttpManager
import com.bralalio.game.manager.user.UserManager
import com.bralalio.game.ui.base.viewmodel.BaseViewModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The UserManager is read at each call for the current token, so a token refreshed between calls
 * is picked up by the next request.
 */
class FriendViewModel(
  private val userManager: UserManager
) : BaseViewModel() {

  /**
   * Each private mutable holder is written only from this class's callbacks through postValue,
   * which may be called from a background thread; views observe the read-only properties below.
   */
  private val _friendRequests = MutableLiveData<ArrayList<FriendInfo>>()
  private val _sentFriendRequests = MutableLiveData<ArrayList<FriendInfo>>()
  private val _friendList = MutableLiveData<ArrayList<FriendInfo>>()
  private val _friendSuggestionByPhone = MutableLiveData<ArrayList<Payload>>()
  private val _inviteFriends = MutableLiveData<InviteGameResponse>()
  private val _isFriends = MutableLiveData<Boolean>()
  private val _blockedList = MutableLiveData<BlockListResponse>()
  private val _friendsOnlineStatus = MutableLiveData<ArrayList<Friend>>()


  val blockedList: LiveData<BlockListResponse> get() = _blockedList
  val friendList: LiveData<ArrayList<FriendInfo>> get() = _friendList
  val friendsOnlineStatus: LiveData<ArrayList<Friend>> get() = _friendsOnlineStatus
  val sentFriendRequests: LiveData<ArrayList<FriendInfo>> get() = _sentFriendRequests
  val friendRequests: LiveData<ArrayList<FriendInfo>> get() = _friendRequests
  /**
   * Java callers see this getter as getIsFriend instead of the default isFriend name Kotlin gives
   * to is-prefixed properties.
   */
  @get:JvmName("getIsFriend")
  val isFriend: LiveData<Boolean> get() = _isFriends
  val inviteResponse: LiveData<InviteGameResponse> get() = _inviteFriends
  val friendSuggestionByPhone: LiveData<ArrayList<Payload>> get() = _friendSuggestionByPhone


  fun setOnlineFriendsStatus() {
    // Falls back to the temporary token when the user token is null or empty, so this request can
    // go out before sign-in completes; the other methods pass userToken as is.
    val token = userManager.userToken.takeUnless { it.isNullOrEmpty() }?:userManager.tempToken
    object : HttpManager() {
      override fun responseSuccess(response: String?) {
        super.responseSuccess(response)
        if (response != null) {
          // Parsing assumes a JSON object with a payload array; each entry must hold a friend
          // object with all four fields.
          val obj = JsonParser.parseString(response).asJsonObject
          val payload = obj.get("payload").asJsonArray
          if (payload.size() == 0) {
            _friendsOnlineStatus.postValue(null)
          }
          // Only the nested friend object of each entry is kept, copied field by field into a
          // Friend.
          var friendList= arrayListOf<Friend>()
          for (index in 0 until payload.size()) {
            val item = payload.get(index).asJsonObject
            val friend = Friend()
            item.get("friend").asJsonObject.also {
              friend.id = it.get("id").asInt
              friend.username = it.get("username").asString
              friend.is_online = it.get("is_online").asBoolean
              friend.profile_picture = it.get("profile_picture").asString
            }
            friendList.add(friend)
          }
          // Online friends are moved to the front, since true sorts above false in descending
          // order. The sort is stable, so the server's order is kept within each group: [A
          // offline, B online, C offline] becomes [B, A, C].
          if(friendList.size > 1) {
            friendList.sortByDescending { it.is_online }
          }
          _friendsOnlineStatus.postValue(friendList)
        }else{
          message.postValue(response)
        }
      }

      override fun responseError(response: String?) {
        super.responseError(response)
        if (response != null) {
          message.postValue(response)
        }
      }

    }.getWithAuth("https://api.game.example/api/player/friend/get-all", null, token)
  }

   /**
    * Unlike setOnlineFriendsStatus, this keeps the whole FriendInfo entries and always sends
    * userToken.
    */
   fun setFriendList() {
    object : HttpManager() {
      override fun responseSuccess(response: String?) {
        super.responseSuccess(response)
        if (response != null) {
          val jsonObject = JsonParser.parseString(response).asJsonObject
          val payload = jsonObject.get("payload")
          // The payload is serialized back to text and decoded with a TypeToken, because a generic
          // list type cannot be passed to Gson as a plain class.
          val listFriend = Gson().fromJson<ArrayList<FriendInfo>>(
            payload.toString(),
            object : TypeToken<ArrayList<FriendInfo>>() {}.type
          ) as ArrayList<FriendInfo>
          // Keep only the first entry per username to remove duplicates
          val set = HashSet<String?>()
          val distinctFriendList = ArrayList<FriendInfo>()

          for (item in listFriend) {
            // A missing friend or username yields a null key, and the HashSet accepts null once.
            // So only the first such entry survives: usernames [a, null, a, null] keep entries 1
            // and 2.
            val username = item.friend?.username
            if (set.add(username)) {
              distinctFriendList.add(item)
            }
          }
          // Post the distinct list of friends
          _friendList.postValue(distinctFriendList)
        }else{
          message.postValue(response)
        }
      }

      override fun responseError(response: String?) {
        super.responseError(response)
        if (response != null) {
          message.postValue(response)
        }
      }

    }.getWithAuth("https://api.game.example/api/player/friend/get-all", null, userManager.userToken)
  }

  /**
   * A missing or JSON-null payload is not treated as an empty list. The raw response goes to
   * message instead, and friendRequests keeps its previous value.
   */
  fun setFriendRequest() {
    object : HttpManager() {
      override fun responseSuccess(response: String?) {
        super.responseSuccess(response)

        if (response != null) {
          val jsonObject = JsonParser.parseString(response).asJsonObject
          val payload = jsonObject.get("payload")
          if (payload == null || payload.isJsonNull) return message.postValue(response)

          val listFriend = Gson().fromJson<ArrayList<FriendInfo>>(
            payload.toString(),
            object : TypeToken<ArrayList<FriendInfo>>() {}.type
          ) as ArrayList<FriendInfo>

          _friendRequests.postValue(listFriend)
        }else{
          message.postValue(response)
        }
      }

      override fun responseError(response: String?) {
        super.responseError(response)
        if (response != null) {
          message.postValue(response)
        }
      }

    }.getWithAuth("https://api.game.example/api/player/friend/request/received", null, userManager.userToken)
  }

   /**
    * The caller picks the endpoint, and only the request id is sent in the body, so the same
    * method serves any endpoint that takes friend_request_id.
    */
   fun friendRequestResponse(
    requestId: Int,
    url: String
  ) {
    val body = JSONObject()
    body.put("friend_request_id", requestId)
    object : HttpManager() {
      override fun responseSuccess(response: String?) {
        super.responseSuccess(response)
        if (response != null) {
          // The local value shadows the callback parameter; only the server's http_message text is
          // shown to the user, not the whole body.
          val response =
            JsonParser.parseString(response).asJsonObject.get("http_message").asString
          message.postValue(response)
        }
      }

      override fun responseError(response: String?) {
        super.responseError(response)
        if (response != null) {
          message.postValue(response)
        }
      }

    }.postWithUser(url, json = body.toString(), token = userManager.userToken)
  }

  fun setFriendSuggestionByContact(contacts: ArrayList<String>) {
    val body = JSONObject()
    // An empty contact list sends the body {} with no phone_list key at all, rather than an empty
    // array.
    if (contacts.isNotEmpty()) {
      body.put("phone_list", JSONArray(contacts))
    }
    object : HttpManager() {
      override fun responseSuccess(response: String?) {
        super.responseSuccess(response)
        if (response != null) {
          val jsonObject = JsonParser.parseString(response).asJsonObject
          // Suggestions sit two levels deep, under payload and then UserData.
          val payload = jsonObject.get("payload").asJsonObject
          val getPayload = payload.get("UserData")
          // A JSON-null UserData posts null, so observers can tell no matches apart from an update
          // that never arrived.
          if (!getPayload.isJsonNull) {
            val friendSuggestionByPhone: ArrayList<Payload> = Gson().fromJson<ArrayList<Payload>>(
              getPayload.toString(),
              object : TypeToken<ArrayList<Payload>>() {}.type
            )
            _friendSuggestionByPhone.postValue(friendSuggestionByPhone)
          } else {
            _friendSuggestionByPhone.postValue(null)
          }

        }
      }

      override fun responseError(response: String?) {
        super.responseError(response)
        if (response != null) {
          message.postValue(response)
        }
      }
    }.postWithUser("https://api.game.example/api/user/by-phone-list", json = body.toString(), token = userManager.userToken)
  }

  /**
   * The answer is posted to the isFriend LiveData instead of being returned, so callers must
   * observe it.
   */
  fun isFriend(playerId: Int) {
    object : HttpManager() {
      override fun responseSuccess(response: String?) {
        super.responseSuccess(response)
        if (response != null) {
          val jsonObject = JsonParser.parseString(response).asJsonObject
          // payload must be an object holding a boolean is_friend; any other shape throws while
          // parsing.
          val payload: JsonElement =
            jsonObject.get("payload").asJsonObject
          val isFriend =
            payload.asJsonObject["is_friend"].asBoolean
          _isFriends.postValue(isFriend)
        }
      }

      override fun responseError(response: String?) {
        super.responseError(response)
        if (response != null) {
          message.postValue(response)
        }
      }

    }.getWithAuth("https://api.game.example/api/player/friend/check-friend/" + playerId, null, userManager.userToken)
  }

  /**
   * JSONObject.put declares JSONException. With org.json, putting a null value removes the key, so
   * a null friendId or gameId is left out of the body.
   */
  @Throws(JSONException::class)
  fun sendGameInvitation(friendId: Int?, gameId: Int?) {
    val body = JSONObject()
    body.put("target_id", friendId)
    body.put("game_id", gameId)
    object : HttpManager() {
      override fun responseSuccess(response: String?) {
        super.responseSuccess(response)
        if (response != null) {
          val jsonObject = JsonParser.parseString(response).asJsonObject
          // The whole response object, not just its payload, is mapped onto InviteGameResponse.
          if (!jsonObject.isJsonNull) {
            val inviteResponseBody =
              Gson().fromJson(jsonObject, InviteGameResponse::class.java)
            _inviteFriends.postValue(inviteResponseBody)
          }
        }
      }

      override fun responseError(response: String?) {
        super.responseError(response)
        if (response != null) {
          message.postValue(response)
        }
      }

    }.postWithUser(url = "https://api.game.example/api/game-session/invite-player", json = body.toString(), token = userManager.userToken)
  }

   /**
    * Observers receive the full response wrapper, since the entire top-level object is decoded
    * into BlockListResponse.
    */
   fun setBlockList() {
    object : HttpManager() {
      override fun responseSuccess(response: String?) {
        super.responseSuccess(response)
        if (response != null) {
          val convertObject = JsonParser.parseString(response).asJsonObject
          // This lookup requires payload.users to be an array; any other shape throws before the
          // conversion below runs.
          val getUsers =
            convertObject["payload"].asJsonObject["users"].asJsonArray
          if (!convertObject.isJsonNull) {
            val blocked = Gson().fromJson(
              convertObject.toString(),
              object : TypeToken<BlockListResponse?>() {}.type
            ) as BlockListResponse
            _blockedList.postValue(blocked)
          }else{
            message.postValue(response)
          }
        }else{
          message.postValue(response)
        }
      }

      override fun responseError(response: String?) {
        super.responseError(response)
        if (response != null) {
          message.postValue(response)
        }
      }

    }.getWithAuth("https://api.game.example/api/user/block-list", null, userManager.userToken)
  }

   /**
    * On success the server's payload.message text becomes the user message. On error, payload is
    * read as a plain string instead.
    */
   fun unBlockUser(userId: Int) {
    val body = JSONObject()
    body.put("player_id", userId)
    object : HttpManager() {
      override fun responseSuccess(response: String?) {
        super.responseSuccess(response)
        if (response != null) {
          // The success reply must nest message inside a payload object; the error handler below
          // expects payload itself to be a string.
          val msg = JsonParser.parseString(response).asJsonObject.get("payload").asJsonObject["message"].asString
          message.postValue(msg)
        }
      }

      override fun responseError(response: String?) {
        super.responseError(response)
        if (response != null) {
          val msg = JsonParser.parseString(response).asJsonObject.get("payload").asString
          message.postValue(msg)
        }
      }
    }.postWithUser("https://api.game.example/api/user/unblock", json = body.toString(), token = userManager.userToken)
  }

   /**
    * This mirrors unBlockUser: it sends the same player_id body to the block endpoint and reads
    * the same reply shapes.
    */
   fun blockFriend(playerId: Int) {
    val body = JSONObject()
    body.put("player_id", playerId)

    object : HttpManager() {
      override fun responseSuccess(response: String?) {
        super.responseSuccess(response)
        if (response != null) {
          val msg = JsonParser.parseString(response).asJsonObject.get("payload").asJsonObject["message"].asString
          message.postValue(msg)
        }
      }

      override fun responseError(response: String?) {
        super.responseError(response)
        if (response != null) {
          val msg = JsonParser.parseString(response).asJsonObject.get("payload").asString
          message.postValue(msg)
        }
      }
    }.postWithUser("https://api.game.example/api/user/block", json = body.toString(), token = userManager.userToken)

  }

}

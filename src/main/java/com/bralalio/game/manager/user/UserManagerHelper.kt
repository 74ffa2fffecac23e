/*
 * Persists the signed-in player's profile, game statistics, friend count, tokens and app flags as
 * separate key-value entries in the injected Storage, and rebuilds model objects from those
 * entries on every read. No field caches anything, so each getter reads Storage afresh and each
 * setter writes through at once. Login state is derived from stored entries: isUserLoggedIn and
 * getUserToken both rebuild the PlayerDetail and look at its id and userToken. logOut clears the
 * profile, language and ad entries and then signs out of Firebase Auth; game and social entries
 * have their own clear methods.
 */
package com.bralalio.game.manager.user

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.bralalio.game.data.model.playerinfo.PlayerDetail
import com.bralalio.game.data.model.playerinfo.PlayerGameInfo
import com.bralalio.game.data.model.playerinfo.PlayerSocialInfo
import com.bralalio.game.storage.Storage
import javax.inject.Inject

class UserManagerHelper @Inject constructor(private val storage: Storage) : UserManager {

    override fun getUserToken(): String {
        return getToken()
    }

    /**
     * Reads fifteen keys and passes them by position, so their order must match the PlayerDetail
     * constructor, and each key name must match the one setUserInfo writes.
     */
    override fun getUserInfo(): PlayerDetail {
        return PlayerDetail(
            storage.getInt("id"),
            storage.getString("registeredId"),
            storage.getString("username"),
            storage.getString("firstName"),
            storage.getString("lastName"),
            storage.getString("email"),
            storage.getString("phoneNumber"),
            storage.getString("profile_picture"),
            storage.getString("bio"),
            storage.getString("badge"),
            storage.getString("birthday"),
            storage.getInt("user_experience"),
            storage.getInt("gender"),
            storage.getString("userToken"),
            storage.getInt("accountStatus")
        )
    }

    override fun setUserInfo(playerInfo: PlayerDetail) {
        storage.setInt("id", playerInfo.id)
        storage.setString("registeredId", playerInfo.registeredId)
        // Null optional fields are skipped rather than removed, so a null username leaves whatever
        // an earlier call stored under that key.
        playerInfo.username?.let {
            storage.setString("username", it)
        }
        playerInfo.firstName?.let {
            storage.setString("firstName", it)
        }
        playerInfo.lastName?.let {
            storage.setString("lastName", it)
        }

        playerInfo.email?.let {
            storage.setString("email", it)
        }

        playerInfo.phoneNumber?.let {
            storage.setString("phoneNumber", it)
        }

        playerInfo.profile_picture?.let {
            storage.setString("profile_picture", it)
        }

        playerInfo.bio?.let {
            storage.setString("bio", it)
        }

        playerInfo.badge?.let {
            storage.setString("badge", it)
        }

        playerInfo.birthday?.let {
            storage.setString("birthday", it)
        }

        playerInfo.accountStatus.let {
            storage.setInt("accountStatus", it)
        }

        // The !! throws NullPointerException when user_experience or gender is null; the earlier
        // keys are already written by then, so storage ends up partly updated.
        storage.setInt("user_experience", playerInfo.user_experience!!)
        storage.setInt("gender", playerInfo.gender!!)
        storage.setString("userToken", playerInfo.userToken)
    }

    override fun getScore(): String {
        return storage.getString("score")
    }

    override fun setScore(score: String) {
        storage.setString("score", score)
    }

    /**
     * Only a count is kept, so the friend list always comes back empty and the second argument is
     * the stored count text.
     */
    override fun getSocialInfo(): PlayerSocialInfo {
        return PlayerSocialInfo(
            emptyList(),
            storage.getString("friend")
        )
    }

    override fun setSocialInfo(socialInfo: PlayerSocialInfo) {
        // Stores the list size as text, e.g. a list of three friends is saved as "3", which
        // getSocialInfo hands back unchanged.
        storage.setString("friend", socialInfo.friend.size.toString())
    }

    /**
     * No key backs the fifth and sixth arguments, so they are always emptyList() and an empty
     * string; the other eight values come from the keys setGameInfo writes.
     */
    override fun getGameInfo(): PlayerGameInfo {
        return PlayerGameInfo(
            storage.getInt("drawing_count"),
            storage.getInt("game_experience"),
            storage.getInt("game_played_count"),
            storage.getInt("losing_count"),
            emptyList(),
            "",
            storage.getInt("user_level"),
            storage.getString("user_level_name"),
            storage.getInt("winning_count"),
            storage.getArray("most_played_games")
        )
    }

    override fun setGameInfo(gameInfo: PlayerGameInfo) {
        storage.setInt("drawing_count", gameInfo.drawing_count)
        storage.setInt("game_experience", gameInfo.game_experience)
        storage.setInt("game_played_count", gameInfo.game_played_count)
        storage.setInt("losing_count", gameInfo.losing_count)
        storage.setArray("most_played_games", gameInfo.most_played_games)
        storage.setInt("user_level", gameInfo.user_level)
        storage.setString("user_level_name", gameInfo.user_level_name)
        storage.setInt("winning_count", gameInfo.winning_count)
    }

    override fun clearGameInfo() {
        storage.remove("drawing_count")
        storage.remove("game_experience")
        storage.remove("game_played_count")
        storage.remove("losing_count")
        storage.remove("most_played_games")
        storage.remove("user_level")
        storage.remove("user_level_name")
        storage.remove("winning_count")
    }

    /**
     * Removes the profile keys plus tempToken and isPurchased; isGuestUser, score, friend,
     * sending_key, location, drag-and-drop and game keys stay, so they must be cleared separately.
     */
    override fun clearUserInfo() {
        storage.remove("userToken")
        storage.remove("id")
        storage.remove("username")
        storage.remove("firstName")
        storage.remove("lastName")
        storage.remove("email")
        storage.remove("phoneNumber")
        storage.remove("registeredId")
        storage.remove("profile_picture")
        storage.remove("bio")
        storage.remove("badge")
        storage.remove("birthday")
        storage.remove("user_experience")
        storage.remove("gender")
        storage.remove("tempToken")
        storage.remove("accountStatus")
        storage.remove("isPurchased")
    }

    override fun clearSocialInfo() {
        storage.remove("friend")
    }

    /**
     * Local entries are removed before Firebase.auth.signOut() is called, and game and social
     * entries are left in place.
     */
    override fun logOut() {
        clearUserInfo()
        clearDefaultLanguage()
        clearShowAds()
        Firebase.auth.signOut()
    }

    override fun isUserLoggedIn(): Boolean {
        // Both a positive id and a non-empty userToken are required; each getUserInfo call
        // re-reads all fifteen keys.
        return getUserInfo().id > 0 && getUserInfo().userToken.isNotEmpty()
    }

    override fun purchasedHistory(purchasedValue: String, date: String) {
        storage.setString("purchased", purchasedValue)
        storage.setString("date", date)
    }

    override fun getTempToken(): String {
        return storage.getString("tempToken")
    }

    override fun setTempToken(token: String) {
        storage.setString("tempToken", token)
    }

    /**
     * Shares the "id" key with getUserInfo and setUserInfo, so setting a temporary id also changes
     * the id that isUserLoggedIn checks.
     */
    override fun getTempId(): Int {
        return storage.getInt("id")
    }

    override fun setTempId(id: Int) {
        storage.setInt("id", id)
    }

    override fun setDefaultLanguage(value: Boolean) {
        storage.setBoolean("default_language", value)
    }

    override fun getDefaultLanguage(): Boolean {
        return storage.getBoolean("default_language")
    }

    override fun clearDefaultLanguage() {
        storage.remove("default_language")
    }

    override fun setUserPurchased(isPurchased: Boolean) {
        storage.setBoolean("isPurchased", isPurchased)
    }

    override fun isUserPurchased(): Boolean {
        return storage.getBoolean("isPurchased")
    }

    override fun isGuestUser(): Boolean {
        return storage.getBoolean("isGuestUser")
    }

    override fun setGuestUser(isGuestUser: Boolean) {
        storage.setBoolean("isGuestUser", isGuestUser)
    }

    override fun getSendingKey(): String {
        return storage.getString("sending_key")
    }

    override fun setSendingKey(roomKey: String) {
        storage.setString("sending_key", roomKey)
    }

    override fun getLat(): String {
        return storage.getString("latitude")
    }

    /**
     * Both branches write the latitude key, so an empty string overwrites any earlier latitude
     * instead of keeping it.
     */
    override fun setLat(lat: String) {
        if (lat.isNotEmpty()) {
            storage.setString("latitude", lat)
        } else {
            storage.setString("latitude", "")
        }
    }

    /**
     * Written with setArrayListDragAndDrop, but getDragAndDropPosition reads the same key back
     * with getString.
     */
    override fun setDragAndDropPosition(position: ArrayList<Int>) {
        storage.setArrayListDragAndDrop("drag_and_drop_positions", position)
    }

    override fun getLong(): String {
        return storage.getString("longitude")
    }

    override fun setLong(long: String) {
        if (long.isNotEmpty()) {
            storage.setString("longitude", long)
        } else {
            storage.setString("longitude", "")
        }
    }

    override fun setShowAds(show: Boolean) {
        storage.setBoolean("show_ads", show)
    }

    override fun getShowAds(): Boolean {
        return storage.getBoolean("show_ads")
    }

    override fun clearShowAds() {
        storage.remove("show_ads")
    }

    override fun getDragAndDropPosition(): String {
        return storage.getString("drag_and_drop_positions")
    }

    /**
     * Yields an empty string unless isUserLoggedIn passes; otherwise the PlayerDetail is rebuilt
     * from storage once more to read the token.
     */
    private fun getToken(): String {
        return if (isUserLoggedIn()) {
            getUserInfo().let {
                if (it.userToken.isEmpty()) {
                    return getTempToken()
                }
                return it.userToken
            }
        } else {
            ""
        }
    }
}
